/*
 * Stand-in for the Playtime offerwall SDK's catalog listener (io.privonor.sdk), which no registry
 * here serves.
 */
package io.privonor.sdk;

public interface PlaytimeCatalogListener {
    void onCatalogOpened(String type);

    void onCatalogClosed(String type);
}
