/*
 * Lottie result listener whose behaviour depends on kind. With kind 0 it treats the result as a
 * failure. It logs network and I/O failures as warnings and throws an IllegalStateException for
 * any other error. Any other kind ignores the result.
 */
package com.valmenex;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;
import com.dordevio.cashzoo.AppHelpers.HelperUtils;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

public final class LottieErrorListener implements LottieListener {
    public final int kind;

    public LottieErrorListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onResult(java.lang.Object obj) {
        boolean isNetworkError = false;
        java.lang.Throwable th;
        switch (kind) {
            case 0:
                th = (java.lang.Throwable) obj;
                // The listed types cover socket, channel, interrupted-I/O, protocol, SSL,
                // unknown-host and unknown-service failures. For example, an UnknownHostException
                // only logs a warning.
                if ((th instanceof SocketException) || (th instanceof ClosedChannelException) || (th instanceof InterruptedIOException) || (th instanceof ProtocolException) || (th instanceof SSLException) || (th instanceof UnknownHostException) || (th instanceof UnknownServiceException)) {
                    isNetworkError = true;
                }
                if (!isNetworkError) {
                    // Any throwable not listed above is wrapped and rethrown from onResult, so it
                    // reaches the code that delivers the Lottie result.
                    throw new IllegalStateException("Unable to parse composition", th);
                }
                Logger.warning("Unable to load composition.", th);
                return;
            default:
                // Every non-zero kind casts the result and then drops it.
                th = (java.lang.Throwable) obj;
                return;
        }
    }
}
