/*
 * Static helpers wrap Android image and cursor calls. Two helpers set an ImageDecoder to allocate
 * pixels in hardware or software memory, one builds a named CursorWindow of the given size, and
 * two only reach ImageDecoder.Source.
 */
package com.valmenex;

import android.database.CursorWindow;
import android.graphics.ImageDecoder;

import java.nio.ByteBuffer;

public abstract class ImageDecoderHelper {
    public static void setHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static CursorWindow createCursorWindow(String name, long limit) {
        return new CursorWindow(name, limit);
    }

    public static void checkSource(Object source) {
        // The cast throws ClassCastException for any non-Source object, while null passes.
        ImageDecoder.Source src = (ImageDecoder.Source) source;
    }

    public static void createImageSource(ByteBuffer buffer) {
        ImageDecoder.createSource(buffer);
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
