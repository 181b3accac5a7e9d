/*
 * Turns a server status string into callbacks on an AppInterfaces.Status listener, or logs the
 * user out instead.
 */
package com.dordevio.cashzoo.CustomApi

import android.app.Activity

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces

object StatusHelper {
    /**
     * Dispatches a server status code to the matching callbacks, stores a returned
     * token and fires a returned in-app messaging event.
     */
    @JvmStatic
    fun handleResponse(activity: Activity?, statusCode: String?,
                       event: String?, serverToken: String?, status: AppInterfaces.Status) {
        // The checks are substring matches: a code containing "5" logs out and fires nothing else.
        // Otherwise each of 1, 0 and 2 that is present fires its callback, so "12" calls onFinish,
        // then onStart. A null code throws here.
        if (statusCode!!.contains("5")) {
            HelperUtils.logout(activity!!)
        } else {
            // onCancel runs first on every non-logout path.
            status.onCancel()
            if (!HelperUtils.isStringNullOrEmpty(serverToken)) SharedHelper.getInstance().putString("userToken", serverToken!!)
            if (statusCode.contains("1")) status.onFinish()
            if (statusCode.contains("0")) status.onError()
            if (statusCode.contains("2")) status.onStart()
            if (!HelperUtils.isStringNullOrEmpty(event)) FirebaseInAppMessaging.getInstance().triggerEvent(event!!)
        }
    }
}
