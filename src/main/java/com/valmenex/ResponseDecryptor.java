package com.valmenex;

/**
 * A request to the SDK's server whose reply ResponseCallback reads with the request's own cipher.
 */
public class ResponseDecryptor {
    /**
     * One cipher per request, so its reply is read with that same instance.
     */
    public final CryptoHelper cipher = new CryptoHelper();
}
