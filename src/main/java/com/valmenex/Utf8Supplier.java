package com.valmenex;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.function.Supplier;

/**
 * Supplier used to seed SupplierThreadLocal, so each thread gets its own instance.
 */
public final class Utf8Supplier implements Supplier {
    @Override
    public final Object get() {
        return Utf8Old.a();
    }
}
