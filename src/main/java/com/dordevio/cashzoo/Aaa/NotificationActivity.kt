/*
 * Both buttons end in openHome, which starts MainParkActivity with a copy of this screen's extras
 * and then finishes. On Android 13 and later, Allow asks for POST_NOTIFICATIONS, and the
 * permission result, granted or not, leads to openHome. Earlier versions have no such runtime
 * permission, so Allow goes home at once.
 */
package com.dordevio.cashzoo.Aaa

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.databinding.ActivityNotificationBinding
import com.valmenex.NotificationClickListener

/**
 * Asks for the notification permission after login (Android 13 and later). Either answer goes on
 * to the home screen with this screen's extras, so "isFromLogin" still reloads the home data.
 */
class NotificationActivity : AppCompatActivity() {
    lateinit var binding: ActivityNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HelperUtils.setupWindow(this)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnAllow.setOnClickListener(NotificationClickListener(this, 0))
        binding.btnNotNow.setOnClickListener(NotificationClickListener(this, 1))
    }

    /**
     * Neither requestCode nor grantResults is checked, so a denial, or an instant answer after an
     * earlier permanent denial, still goes home.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        openHome()
    }

    fun openHome() {
        startActivity(Intent(this, MainParkActivity::class.java).putExtras(intent))
        // Finishing keeps this screen out of the back stack behind the home screen.
        finish()
    }

    companion object {
        @JvmStatic
        fun onAllowClick(activity: NotificationActivity, view: View) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
            } else {
                activity.openHome()
            }
        }

        @JvmStatic
        fun onNotNowClick(activity: NotificationActivity, view: View) {
            activity.openHome()
        }
    }
}
