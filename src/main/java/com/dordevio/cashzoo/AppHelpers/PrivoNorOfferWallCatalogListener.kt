/*
 * Catalog listener that configurePrivoNor registers just before starting the catalog intent; when
 * the catalog opens it reports that both to the Privonor SDK and to HelperUtils analytics.
 */
package com.dordevio.cashzoo.AppHelpers

import android.app.Activity
import io.privonor.sdk.Playtime
import io.privonor.sdk.PlaytimeCatalogListener
import io.privonor.sdk.PlaytimeNotInitializedException
import io.privonor.sdk.PlaytimeParams

/**
 * Sends a user event each time the Privonor catalog opens, using the params it was built with.
 */
internal class PrivoNorOfferWallCatalogListener(
    activity: Activity,
    params: PlaytimeParams
) :
    PlaytimeCatalogListener {
    private val activity: Activity
    private val params: PlaytimeParams

    init {
        this.activity = activity
        this.params = params
    }

    override fun onCatalogOpened(type: String) {
        try {
            val activity = activity
            Playtime.sendUserEvent(activity, 14, null, params)
            HelperUtils.logEvent(activity, "PrivoNorOpen", "Offerwall Opened")
        } catch (playtimeNotInitializedException: PlaytimeNotInitializedException) {
            // An uninitialised SDK here is rethrown wrapped in RuntimeException, so it escapes the
            // callback instead of being swallowed.
            throw RuntimeException(playtimeNotInitializedException)
        }
    }

    override fun onCatalogClosed(type: String) {}
}
