/*
 * Application subclass that, on start, initialises Firebase, subscribes the device to messaging
 * topics, records the installed version name in SharedHelper and then configures OneSignal.
 */
package com.dordevio.cashzoo.AppHelpers

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal

open class Controller : Application() {
    companion object {
        /**
         * Holds the Application once onCreate has run; null before that.
         */
        var mContext: Context? = null
    }
    private val oneSignalKey = "YOUR_ONESIGNAL_APP_ID"
    override fun onCreate() {
        super.onCreate()
        mContext = this

        FirebaseApp.initializeApp(this)

        try {
            FirebaseMessaging.getInstance().subscribeToTopic("global")
            val packageName = this.packageName
            val versionName =
                packageManager.getPackageInfo(packageName, 0).versionName
            // A version name of 2.1 gives the topic globalV2.1.
            FirebaseMessaging.getInstance().subscribeToTopic("globalV$versionName")
            SharedHelper.getInstance().putString("AppVersion", versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this@Controller)
        OneSignal.setAppId(oneSignalKey)
    }
    init {
        System.loadLibrary("cashzoo")
    }
}
