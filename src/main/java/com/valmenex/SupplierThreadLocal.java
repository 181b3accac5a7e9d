/*
 * A ThreadLocal whose per-thread starting value comes from the supplier, which is called on a
 * thread's first get, or on its first get after remove.
 */
package com.valmenex;

import java.util.function.Supplier;

public final class SupplierThreadLocal extends ThreadLocal {
    public final Supplier supplier;

    public SupplierThreadLocal(Supplier utf8Supplier) {
        this.supplier = utf8Supplier;
    }

    @Override
    public final Object initialValue() {
        return this.supplier.get();
    }
}
