/*
 * Declares a final class whose static initializer only calls Collections.emptyList.
 */
package io.privonor.sdk.custom;

import java.util.Collections;

public final class PlaytimeCampaignResponse {

    static {
        Collections.emptyList();
    }
}
