/*
 * Runs one of a RoomTrackingLiveData's two runnables on demand: mode 0 runs its refresh runnable,
 * and any other mode runs its invalidation runnable.
 */
package com.valmenex;

import androidx.room.RoomTrackingLiveData;

public final class RoomLiveDataRunnable implements Runnable {
    public final int mode;
    public final RoomTrackingLiveData data;

    public RoomLiveDataRunnable(RoomTrackingLiveData roomTrackingLiveData, int mode) {
        this.mode = mode;
        this.data = roomTrackingLiveData;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.data.getRefreshRunnable().run();
                return;
            default:
                this.data.getInvalidationRunnable().run();
                return;
        }
    }
}
