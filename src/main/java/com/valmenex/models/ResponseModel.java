package com.valmenex.models;

/**
 * The decrypted reply of the SDK's server: status "1" is success, message tells why not.
 */
public final class ResponseModel {
    private String status;
    private String message;
    private String uuid;
    private String errorKeywords;
    private String consentTitle;
    private String consentMessage;
    private int isRestrictVpn;

    public final String getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }

    public final String getUuid() {
        return uuid == null ? "" : uuid;
    }

    public final String getErrorKeywords() {
        return errorKeywords == null ? "" : errorKeywords;
    }

    public final String getConsentTitle() {
        return consentTitle == null ? "" : consentTitle;
    }

    public final String getConsentMessage() {
        return consentMessage == null ? "" : consentMessage;
    }

    public final int getIsRestrictVpn() {
        return isRestrictVpn;
    }
}
