package com.valmenex;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

/**
 * Forwards configuration, Integer, multi-window or picture-in-picture events to FragmentManager by
 * kind; each cast must match the kind, or it throws.
 */
public final class FragmentManagerConsumer implements Consumer {
    public final int kind;
    public final FragmentManager manager;

    public FragmentManagerConsumer(FragmentManager fragmentManager, int i) {
        this.kind = i;
        this.manager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        FragmentManager fragmentManager = this.manager;
        switch (i) {
            case 0:
                FragmentManager.d(fragmentManager, (Configuration) obj);
                return;
            case 1:
                FragmentManager.a(fragmentManager, (Integer) obj);
                return;
            case 2:
                FragmentManager.c(fragmentManager, (MultiWindowModeChangedInfo) obj);
                return;
            default:
                FragmentManager.b(fragmentManager, (PictureInPictureModeChangedInfo) obj);
                return;
        }
    }
}
