package com.valmenex;

import android.content.Context;
import android.util.Base64;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The SDK's request and reply encoding: AES/CBC with a random IV in front of the cipher text, in
 * Base64. The key is the SHA-256 of the setting valmenex_cipher_key, which the SDK's server shares.
 */
public final class CryptoHelper {
    private final SecretKeySpec key;

    public CryptoHelper() {
        try {
            Context context = ValmeNex.getInstance().getContext();
            byte[] secret = context.getString(R.string.valmenex_cipher_key).getBytes(StandardCharsets.UTF_8);
            // SHA-256 always gives 32 bytes, so this is an AES-256 key whatever the setting's
            // length. The SDK's context must be set first or this fails.
            key = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(secret), "AES");
        } catch (Exception e) {
            throw new IllegalStateException("The SDK's cipher key cannot be read", e);
        }
    }

    public final String encrypt(String text) throws Exception {
        byte[] iv = new byte[16];
        // A fresh IV each call, so the same text encrypts differently every time.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // Layout: 16 IV bytes, then the cipher text. Example: 20 text bytes pad to 32, so 48
        // bytes, or 64 Base64 characters.
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /** The plain bytes of an encrypted text (UTF-8 JSON in every reply). */
    public final byte[] decrypt(String text) throws Exception {
        byte[] data = Base64.decode(text, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The first 16 bytes are taken as the IV; shorter data, or a wrong key, makes this throw.
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(data, 0, 16));
        return cipher.doFinal(data, 16, data.length - 16);
    }

    /** An encrypted text made fit for a URL query or a form field sent as already encoded. */
    public static String encode(String text) throws Exception {
        // Base64 output holds '+', '/' and '=', which a query would misread; '+' becomes "%2B".
        return URLEncoder.encode(text, "UTF-8");
    }

    public static String toPayload(String text) throws Exception {
        return encode(text);
    }
}
