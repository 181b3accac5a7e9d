/*
 * Static one-line wrappers around platform and java.nio calls, covering job constraints, typeface
 * creation and temporary file setup.
 */
package com.valmenex;

import android.app.job.JobInfo;
import android.graphics.Typeface;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

public abstract class SystemApiCompat {
    public static void applyBatteryNotLowRequirement(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    public static void applyStorageNotLowRequirement(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }

    public static Typeface.Builder createTypefaceBuilder(FileDescriptor fileDescriptor) {
        return new Typeface.Builder(fileDescriptor);
    }

    /**
     * Files.createTempFile uses ".tmp" as the suffix when it is given null, and throws IOException
     * if the file cannot be created.
     */
    public static Path createTempFileForBackedStream(Path path, FileAttribute<?>[] fileAttributeArr) throws IOException {
        return Files.createTempFile(path, "FileBackedOutputStream", null, fileAttributeArr);
    }

    /**
     * "rw-------" grants read and write to the owner and nothing to the group or to others.
     */
    public static Set createOwnerOnlyPermissions() {
        return PosixFilePermissions.fromString("rw-------");
    }

    /**
     * Has an empty body and does nothing when called.
     */
    public static void noOp() {
    }
}
