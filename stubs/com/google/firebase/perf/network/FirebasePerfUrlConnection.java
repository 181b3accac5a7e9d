/*
 * Stand-in for FirebasePerfUrlConnection (com.google.firebase:firebase-perf), which no registry
 * here serves: it opens the URL's stream as the library does, and hands a connection back as it is,
 * without recording network metrics.
 */
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {
    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
