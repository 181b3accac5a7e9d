package com.dordevio.cashzoo.AppHelpers

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebView

/**
 * A promo link opens in a WebView dialog; the first store link it reaches, or else the last page
 * after 8 seconds, is opened outside the app and the dialog closes.
 */
class PromoOfferHelper {
    /**
     * Last page started in the promo WebView, or the store link that ended it; null means there is
     * nothing to open.
     */
    var lastUrl: String? = null

    fun mainOfferLoad() {
        // Clears every pending post on the shared handler, so the timed fallback cannot open a
        // link a second time.
        handler.removeCallbacksAndMessages(null)
        if (!context.isFinishing && dialogLoaderOffer.isShowing) dialogLoaderOffer.dismiss()
        // With no link recorded, only the dialog closes.
        val url = lastUrl ?: return
        try {
            context.startActivity(
                if (url.startsWith("intent://")) Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                else Intent(Intent.ACTION_VIEW, Uri.parse(url))
            )
        } catch (e: Exception) {
            // A link no installed app can handle is only logged.
            e.printStackTrace()
        }
    }

    companion object {
        lateinit var context: Activity
        lateinit var dialogLoaderOffer: Dialog
        lateinit var webLoader: WebView
        var handler = Handler(Looper.getMainLooper())
    }
}
