package com.dordevio.cashzoo.AppHelpers

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Records each page of the promo link; a market:// or intent:// link ends the promo at once.
 */
class PromoOfferWebViewClient(private val helper: PromoOfferHelper) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Every started page, redirects included, replaces the fallback link.
        helper.lastUrl = url
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (url.startsWith("market://") || url.startsWith("intent://")) {
            helper.lastUrl = url
            helper.mainOfferLoad()
            // True keeps the WebView from loading a scheme it cannot show; the link opens outside
            // the app instead.
            return true
        }
        return false
    }
}
