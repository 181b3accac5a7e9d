/*
 * Stand-in for the Playtime SDK's network error (io.privonor.core.net.ErrorResponse), which no
 * registry here serves: a request's failure as the backend answered it, with its status code.
 */
package io.privonor.core.net;

public class ErrorResponse extends Exception {
    public final int statusCode;

    public ErrorResponse(int statusCode, String message) {
        super(statusCode + " " + message);
        this.statusCode = statusCode;
    }
}
