/*
 * Stand-in for SecureSharedPreferences (com.github.rtoshiro.secure), which no registry here
 * serves. Only the members that SharedHelper calls, under the names it calls them by: values
 * are kept AES-encrypted in a plain SharedPreferences file, under hashed keys.
 */
package com.github.rtoshiro.secure;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecureSharedPreferences {
    /** The preferences file that holds the encrypted entries. */
    public final SharedPreferences e;
    private final SecretKeySpec key;

    public SecureSharedPreferences(Context context) {
        e = context.getSharedPreferences(context.getPackageName() + "_secure", Context.MODE_PRIVATE);
        key = new SecretKeySpec(Arrays.copyOf(sha256(context.getPackageName()), 16), "AES");
    }

    /**
     * The stored value of key as type (String, Integer, Boolean, Long or Float), or null. With
     * hashedKey the entry is looked up under its hashed key, else under the plain key.
     */
    public Object a(Class<?> type, String key, boolean hashedKey) {
        String text = read(hashedKey ? hash(key) : key);
        if (text == null) return null;
        if (type == Integer.class) return Integer.valueOf(text);
        if (type == Boolean.class) return Boolean.valueOf(text);
        if (type == Long.class) return Long.valueOf(text);
        if (type == Float.class) return Float.valueOf(text);
        return text;
    }

    /** The stored string of key, or defValue. */
    public String b(String key, String defValue) {
        Object value = a(String.class, key, true);
        return value == null ? defValue : (String) value;
    }

    private String read(String storedKey) {
        String stored = e.getString(storedKey, null);
        if (stored == null) return null;
        try {
            byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, 12));
            return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            return null;
        }
    }

    private String encrypt(String text) {
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] data = Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, data, iv.length, sealed.length);
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static String hash(String key) {
        return Base64.encodeToString(sha256(key), Base64.NO_WRAP);
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Writes encrypted values under hashed keys. */
    public class Editor {
        private final SharedPreferences.Editor editor = e.edit();

        public Editor putString(String key, String value) {
            editor.putString(hash(key), encrypt(value));
            return this;
        }

        public Editor putInt(String key, int value) {
            return putString(key, String.valueOf(value));
        }

        public Editor putBoolean(String key, boolean value) {
            return putString(key, String.valueOf(value));
        }

        public void apply() {
            editor.apply();
        }
    }
}
