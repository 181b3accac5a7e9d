/*
 * Runnable posted by OfferwallJsBridge.showHTML on the UI thread. It searches the page HTML for
 * the activity's error keywords, ignoring case. On the first match it loads the bundled offline
 * page.
 */
package com.valmenex;

public final class UrlBlockCheck implements java.lang.Runnable {
    public final com.valmenex.OfferwallJsBridge bridge;
    public final java.lang.String html;

    public UrlBlockCheck(com.valmenex.OfferwallJsBridge offerwallJsBridge, java.lang.String str) {
        this.bridge = offerwallJsBridge;
        this.html = str;
    }

    @Override
    public final void run() {
        try {
            // Empty HTML, a web view with no URL and the offline page itself are all skipped.
            // Skipping the offline page stops it from reloading itself when it contains a keyword.
            if (!AppUtils.isNullOrEmpty(this.html) && this.bridge.activity.webView.getUrl() != null && !this.bridge.activity.webView.getUrl().equals("file:///android_asset/playtime_ads_no_internet.html")) {
                for (int i = 0; i < this.bridge.activity.errorKeywords.size(); i++) {
                    if (this.html.toLowerCase().contains(((String) this.bridge.activity.errorKeywords.get(i)).toLowerCase())) {
                        this.bridge.activity.webView.loadUrl("file:///android_asset/playtime_ads_no_internet.html");
                        return;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, for example from a null keyword, is only logged, and the page stays
            // as it is.
            e.printStackTrace();
        }
    }
}
