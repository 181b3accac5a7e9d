/*
 * Checks page text against the hosting activity's error keywords and, on the first
 * case-insensitive match, switches the WebView to the bundled offline asset page. It runs as a
 * Runnable, so the caller decides which thread it runs on, and it reads the WebView's current URL
 * directly.
 */
package com.valmenex;

public final class BlockedUrlChecker implements Runnable {
    public final OfferWallBridge holder;
    public final String text;

    public BlockedUrlChecker(final OfferWallBridge holder, final String text) {
        this.holder = holder;
        this.text = text;
    }

    @Override
    public final void run() {
        final String text = this.text;
        final OfferWallBridge holder = this.holder;
        while (true) {
            Label_0030: {
                try {
                    // Skips the check for null or empty text, for a WebView with no URL yet, and
                    // when the offline page is already shown, so that page is not reloaded over
                    // itself.
                    if (!AppUtils.isNullOrEmpty(text) && holder.activity.webView.getUrl() != null && !holder.activity.webView.getUrl().equals("file:///android_asset/playtime_ads_no_internet.html")) {
                        for (int i = 0; i < holder.activity.errorKeywords.size(); ++i) {
                            // Both sides are lower-cased, so a keyword matches anywhere in the
                            // text regardless of case; only the first match loads the page.
                            if (text.toLowerCase().contains(((String)holder.activity.errorKeywords.get(i)).toLowerCase())) {
                                holder.activity.webView.loadUrl("file:///android_asset/playtime_ads_no_internet.html");
                                break Label_0030;
                            }
                        }
                    }
                    return;
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            return;
        }
    }
}
