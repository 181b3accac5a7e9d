/*
 * Shows a consent screen with three choices. Agreeing stores two flags through SharedHelper, opens
 * AnimalLoginActivity and closes this screen. Disagreeing ends the whole process. The privacy link
 * opens WebViewActivity with a URL and title extra. onCreate wires the click handlers after
 * inflating the binding, and each handler passes the activity and clicked view to a companion
 * function.
 */
package com.dordevio.cashzoo.Aaa

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.databinding.ActivityAnimalConsentBinding
import kotlin.system.exitProcess

class AnimalConsentActivity : AppCompatActivity() {

    /**
     * lateinit, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAnimalConsentBinding

    private fun clickEvent() {
        binding.btnAgree.setOnClickListener { view: View ->
            Companion.goToLogin(
                this,
                view
            )
        }
        binding.btnDisagree.setOnClickListener { view: View ->
            Companion.exitApp(
                this,
                view
            )
        }
        binding.txtPrivacyPolicy.setOnClickListener { view: View ->
            Companion.openPrivacyPolicy(
                this,
                view
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HelperUtils.setupWindow(this)
        binding = ActivityAnimalConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after binding is assigned, because every listener is attached through binding.
        this.clickEvent()
    }

    companion object {
        fun openPrivacyPolicy(consentLoginActivity: AnimalConsentActivity, view: View) {
            // When the network check returns false, the tap does nothing here.
            if (HelperUtils.isNetworkAvailable(consentLoginActivity, true)) {
                try {
                    val intent = Intent(consentLoginActivity, WebViewActivity::class.java)
                    intent.putExtra("URL", "https://app-host.example/Api/Privacy.html")
                    intent.putExtra("Title", "Privacy Policy")
                    consentLoginActivity.startActivity(intent)
                } catch (e: Exception) {
                    // A failure to start the web view is only logged, and the user stays on the
                    // consent screen.
                    e.printStackTrace()
                }
            }
        }

        fun exitApp(consentLoginActivity: AnimalConsentActivity, view: View) {
            // finishAffinity closes this task's activities first, then exitProcess(0) terminates
            // the process, so no code after it runs.
            consentLoginActivity.finishAffinity()
            exitProcess(0)
        }

        fun goToLogin(consentLoginActivity: AnimalConsentActivity, view: View) {
            SharedHelper.getInstance().putBoolean2("userContest", true)
            SharedHelper.getInstance().putBoolean2("CHECKED", true)
            consentLoginActivity.startActivity(
                Intent(
                    consentLoginActivity,
                    AnimalLoginActivity::class.java
                )
            )
            // Finishing keeps Back from the login screen from returning to consent.
            consentLoginActivity.finish()
        }
    }
}
