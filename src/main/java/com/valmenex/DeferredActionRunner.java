package com.valmenex;

/**
 * Runs the deferred action picked by actionId; any other id does nothing.
 */
public final class DeferredActionRunner implements Runnable {
    public final int actionId;

    @Override
    public final void run() {
        switch (this.actionId) {
            case 2:
                AppUtils.runPendingWork();
                return;
        }
    }

    public DeferredActionRunner(int i) {
        this.actionId = i;
    }
}
