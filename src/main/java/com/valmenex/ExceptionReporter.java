/*
 * Defers reporting a protection exception until run is called, so the report happens on whichever
 * thread invokes run.
 */
package com.valmenex;

import io.privonor.protection.PrivonorProtectionException;
import io.privonor.protection.PrivonorProtectionLibrary;

/**
 * Hands the stored exception to PrivonorProtectionLibrary.g when run.
 */
public final class ExceptionReporter implements Runnable {
    /**
     * Typed as Exception, although the constructor accepts only PrivonorProtectionException.
     */
    public final Exception exception;

    public ExceptionReporter(PrivonorProtectionException exception) {
        this.exception = exception;
    }

    @Override
    public final void run() {
        PrivonorProtectionLibrary.g.a(this.exception);
    }
}
