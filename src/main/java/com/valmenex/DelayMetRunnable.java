package com.valmenex;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

/**
 * Runnable that selects a DelayMetCommandHandler static method by kind, so several call sites can
 * share one class.
 */
public final class DelayMetRunnable implements Runnable {
    public final int kind;
    public final DelayMetCommandHandler handler;

    public DelayMetRunnable(final DelayMetCommandHandler handler, final int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and any unknown value call b; kinds 2 and 3 call a. Adding a kind without a
        // case silently falls into b.
        switch (this.kind) {
            case 0: {
                DelayMetCommandHandler.b(this.handler);
                break;
            }
            case 1: {
                DelayMetCommandHandler.b(this.handler);
                break;
            }
            case 2: {
                DelayMetCommandHandler.a(this.handler);
                break;
            }
            case 3: {
                DelayMetCommandHandler.a(this.handler);
                break;
            }
            default: {
                DelayMetCommandHandler.b(this.handler);
                break;
            }
        }
    }
}
