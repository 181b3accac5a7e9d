package com.valmenex;

import androidx.constraintlayout.core.utils.GridCore;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import java.io.File;
import java.util.Comparator;

/**
 * One comparator class for several unrelated element types; each type expects its own argument
 * class, or the cast throws.
 */
public final class ComparatorDispatcher implements Comparator {
    // Selects which comparison compare() performs.
    public final int type;

    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return GridCore.a((String) obj, (String) obj2);
            case 1:
                // Uses Double.compareTo, so NaN sorts after all other values and -0.0 before 0.0.
                return ((Double) obj).compareTo((Double) obj2);
            case 2:
                return CrashlyticsReportPersistence.c((File) obj, (File) obj2);
            case 3:
                return CrashlyticsReportPersistence.a((File) obj, (File) obj2);
            // Every type above 3 compares ThickContent values.
            default:
                return InAppMessageStreamManager.q((CampaignProto.ThickContent) obj, (CampaignProto.ThickContent) obj2);
        }
    }

    public ComparatorDispatcher(int type) {
        this.type = type;
    }
}
