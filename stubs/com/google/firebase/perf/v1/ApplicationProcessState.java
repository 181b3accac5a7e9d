/*
 * Stand-in for ApplicationProcessState (com.google.firebase:firebase-perf), which no registry here
 * serves. com.valmenex.GaugeRunnable only passes one along.
 */
package com.google.firebase.perf.v1;

public class ApplicationProcessState {
}
