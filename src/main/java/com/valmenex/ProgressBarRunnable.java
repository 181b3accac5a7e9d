package com.valmenex;

import androidx.core.widget.ContentLoadingProgressBar;

/**
 * Runnable that defers one of four ContentLoadingProgressBar calls, selected by type.
 */
public final class ProgressBarRunnable implements Runnable {
    // Selects which progress bar call run() performs.
    public final int type;
    public final ContentLoadingProgressBar progressBar;

    public ProgressBarRunnable(ContentLoadingProgressBar contentLoadingProgressBar, int type) {
        this.type = type;
        this.progressBar = contentLoadingProgressBar;
    }

    public final void run() {
        int type = this.type;
        ContentLoadingProgressBar contentLoadingProgressBar = this.progressBar;
        // Types 0–2 pick d, b and a; any other value picks c.
        switch (type) {
            case 0:
                ContentLoadingProgressBar.d(contentLoadingProgressBar);
                return;
            case 1:
                ContentLoadingProgressBar.b(contentLoadingProgressBar);
                return;
            case 2:
                ContentLoadingProgressBar.a(contentLoadingProgressBar);
                return;
            default:
                ContentLoadingProgressBar.c(contentLoadingProgressBar);
                return;
        }
    }
}
