package com.valmenex.models;

/**
 * Every reply of the SDK's server: one encrypted JSON text (CryptoHelper).
 */
public final class ApiResponse {
    /**
     * There is no setter, so the field is filled by reflection and its name is the JSON key it
     * reads.
     */
    private String encrypt;

    public final String getEncrypt() {
        return encrypt;
    }
}
