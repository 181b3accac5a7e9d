/*
 * Stand-in for an item of the privonor protection library (io.privonor), which no registry here
 * serves. Only the member that com.valmenex.MaxPriorityOperator reads, under the name it reads it
 * by: b is the item's priority.
 */
package io.privonor.protection.core;

public class y {
    public int b;
}
