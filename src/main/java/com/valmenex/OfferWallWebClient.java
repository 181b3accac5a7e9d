package com.valmenex;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmenex.activity.PlaytimeOfferWallActivity;

/**
 * The offerwall's web view client: store and intent links open outside; a finished page ends the
 * loading placeholder, hands its HTML to the bridge (showHTML, checked for error keywords) and, on
 * the first visit, asks for the user's consent.
 */
public final class OfferWallWebClient extends WebViewClient {
    public final PlaytimeOfferWallActivity activity;
    private boolean consentAsked;

    public OfferWallWebClient(PlaytimeOfferWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Store and intent links go to AppUtils.openUrl; returning true stops the web view from
        // loading them itself.
        if (url.startsWith("market://") || url.startsWith("intent://")) {
            AppUtils.openUrl(activity, url);
            return true;
        }
        return false;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.shimmerLayout.setVisibility(View.GONE);
        AppUtils.dismissLoader();
        try {
            // Runs inside the page: window.Android.showHTML receives the whole document's markup,
            // wrapped again in an html element.
            view.loadUrl("javascript:window.Android.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
        } catch (Exception e) {
            e.printStackTrace();
        }
        PrefsStore prefs = new PrefsStore(activity);
        // consentAsked limits the dialog to one per client, though every finished page reaches
        // here. It also needs a stored consent title and an activity that is not finishing.
        if (!consentAsked && !prefs.prefs.getBoolean("IS_CONSENT_GIVEN", false) && !AppUtils.isNullOrEmpty(prefs.getString("CONSENT_TITLE"))
                && !activity.isFinishing()) {
            consentAsked = true;
            AppUtils.showConsentDialog(activity, prefs.getString("CONSENT_TITLE"), prefs.getString("CONSENT_MESSAGE"));
        }
    }
}
