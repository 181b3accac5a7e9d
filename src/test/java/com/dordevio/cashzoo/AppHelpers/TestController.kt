package com.dordevio.cashzoo.AppHelpers

import android.content.ComponentName
import android.content.Intent
import com.google.android.gms.measurement.AppMeasurementService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The Application under Robolectric (it takes "Test" + the manifest's class name): Controller, once
 * the manifest's AppMeasurementService answers a bind as on a device. Robolectric binds no service
 * by itself, and Firebase Analytics without Play services asks that service, e.g. for the app
 * instance id the login sends.
 */
class TestController : Controller() {
    override fun onCreate() {
        // Registered before super.onCreate, so a bind made while Controller starts already finds
        // the service.
        val service = Robolectric.buildService(AppMeasurementService::class.java).create().get()
        val binder = service.onBind(Intent("com.google.android.gms.measurement.START"))
        shadowOf(this).setComponentNameAndServiceForBindService(ComponentName(this, AppMeasurementService::class.java), binder)
        super.onCreate()
    }
}
