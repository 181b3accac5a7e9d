package com.valmenex.database;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One offer the user clicked on the offerwall (a row of the PartnerApps table): its app, whether
 * it is installed or completed, and the URL that marks a web offer's conversion.
 */
@Entity(tableName = "PartnerApps")
public final class PartnerApps {
    /**
     * Two offers with the same task_offer_id can't both be stored.
     */
    @PrimaryKey
    public int task_offer_id;
    public String task_offer_name;
    public String package_id;
    public int is_installed;
    public String install_time;
    public int conversion_id;
    public String last_completion_time;
    public String offer_type_id;
    public int is_completed;
    /**
     * Not a constructor parameter. Room sets the public field after construction, and a
     * PartnerApps built in code starts at 0.
     */
    public long click_time;
    public String destination_url;
    public int destination_url_match_type;
    /** The offer's install payout as the offerwall sends it; not stored. */
    @Ignore
    public String install_payout;

    /**
     * Leaves click_time at 0 and install_payout null. Callers set them afterwards when they need
     * them.
     */
    public PartnerApps(int task_offer_id, String task_offer_name, String package_id, int is_installed, String install_time,
                       int conversion_id, String last_completion_time, String offer_type_id, int is_completed,
                       String destination_url, int destination_url_match_type) {
        this.task_offer_id = task_offer_id;
        this.task_offer_name = task_offer_name;
        this.package_id = package_id;
        this.is_installed = is_installed;
        this.install_time = install_time;
        this.conversion_id = conversion_id;
        this.last_completion_time = last_completion_time;
        this.offer_type_id = offer_type_id;
        this.is_completed = is_completed;
        this.destination_url = destination_url;
        this.destination_url_match_type = destination_url_match_type;
    }
}
