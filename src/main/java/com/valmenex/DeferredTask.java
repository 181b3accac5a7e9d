package com.valmenex;

import androidx.work.WorkRequest;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class DeferredTask implements Runnable {
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final Object second;
    public final int selector;
    public final Object third;

    public DeferredTask(Object arg, Object arg2, Object arg3, Serializable arg4, Object arg5, int callbackType) {
        this.selector = callbackType;
        this.first = arg;
        this.second = arg2;
        this.third = arg3;
        this.fourth = arg4;
        this.fifth = arg5;
    }

    @Override
    public final void run() {
        int callbackType = this.selector;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (callbackType) {
            case 0:
                WorkerUpdater.a(((WorkManagerImpl) first), ((String) second), ((OperationImpl) third), ((Function0) fourth), ((WorkRequest) fifth));
                return;
            case 1: {
                io.privonor.core.net.d executor = (io.privonor.core.net.d) first;
                io.privonor.core.net.o task = (io.privonor.core.net.o) second;
                io.privonor.core.net.c_2 currentThread = (io.privonor.core.net.c_2) third;
                io.privonor.core.net.c_2 callbackThread = (io.privonor.core.net.c_2) fourth;
                io.privonor.core.net.i callback = (io.privonor.core.net.i) fifth;
                try {
                    task.run();
                    Object result = task.get();
                    if (callback != null) {
                        if (currentThread == callbackThread) {
                            callback.a(result);
                        }
                        executor.b(callbackThread).execute(new CallbackDispatchRunnable(19, callback, result));
                    }
                } catch (Exception exception) {
                    if (callback != null) {
                        if (currentThread == callbackThread) {
                            callback.b(exception);
                        }
                        executor.b(callbackThread).execute(new CallbackDispatchRunnable(20, callback, exception));
                    }
                }
                return;
            }
            default: {
                io.privonor.protection.core.b_2 executor = (io.privonor.protection.core.b_2) first;
                io.privonor.protection.core.i task = (io.privonor.protection.core.i) second;
                io.privonor.protection.core.a_2 currentThread = (io.privonor.protection.core.a_2) third;
                io.privonor.protection.core.a_2 callbackThread = (io.privonor.protection.core.a_2) fourth;
                io.privonor.protection.core.g callback = (io.privonor.protection.core.g) fifth;
                try {
                    task.run();
                    Object result = task.get();
                    if (callback != null) {
                        if (currentThread == callbackThread) {
                            callback.a(result);
                        }
                        executor.b(callbackThread).execute(new CallbackDispatchRunnable(21, callback, result));
                    }
                } catch (Exception exception) {
                    if (callback != null) {
                        if (currentThread == callbackThread) {
                            callback.onFailure(exception);
                        }
                        executor.b(callbackThread).execute(new CallbackDispatchRunnable(22, callback, exception));
                    }
                }
                return;
            }
        }
    }
}
