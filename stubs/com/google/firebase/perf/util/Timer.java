/*
 * Stand-in for Timer (com.google.firebase:firebase-perf), which no registry here serves.
 * com.valmenex.MemoryGaugeRunnable only passes one along.
 */
package com.google.firebase.perf.util;

public class Timer {
}
