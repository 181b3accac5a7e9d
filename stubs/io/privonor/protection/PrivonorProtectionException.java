/*
 * Stand-in for PrivonorProtectionException of the privonor protection library (io.privonor),
 * which no registry here serves. com.valmenex.ExceptionReporter takes one to report.
 */
package io.privonor.protection;

public class PrivonorProtectionException extends Exception {
}
