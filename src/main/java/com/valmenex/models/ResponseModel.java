package com.valmenex.models;

import com.valmenex.database.PartnerApps;

import java.util.ArrayList;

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
    /**
     * 0 when the reply has no such key, since the field is never set then.
     */
    private int isRestrictVpn;
    /** The server's time of an install confirmation, yyyy-MM-dd HH:mm:ss. */
    private String currentTime;
    /** A sync's offers of the user, and the time the latest ongoing one was added. */
    private ArrayList<PartnerApps> offers;
    private String latest_offer;

    /**
     * May be null, as may getMessage, getCurrentTime, getOffers and getLatest_offer.
     * "1".equals(getStatus()) stays false on null.
     */
    public final String getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }

    /**
     * These four getters give "" instead of null, so callers can test isEmpty() without a null
     * check.
     */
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

    public final String getCurrentTime() {
        return currentTime;
    }

    public final ArrayList<PartnerApps> getOffers() {
        return offers;
    }

    public final void setOffers(ArrayList<PartnerApps> offers) {
        this.offers = offers;
    }

    public final String getLatest_offer() {
        return latest_offer;
    }
}
