/*
 * Splash screen that, on creation, records launch counts, stores notification extras and, once,
 * the install referrer in the shared preferences singleton, then plays a Lottie animation. When
 * the animation ends, a 100 ms delayed post sends the user to the consent, login or main screen
 * through commonIntent. These steps share state only through SharedHelper keys: notification()
 * runs before splashIntent() so that "isFromNotification" is already set when the animation end
 * chooses a branch.
 */
package com.dordevio.cashzoo.Aaa

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.databinding.ActivityAppStartBinding
import kotlin.system.exitProcess
import org.json.JSONException
import org.json.JSONObject

class AppStartActivity : AppCompatActivity() {

    var shared: SharedHelper = SharedHelper.getInstance()
    lateinit var binding: ActivityAppStartBinding
    var handler: Handler? = null
    var referrerClient: InstallReferrerClient? = null

    /**
     * Drops any pending delayed routing post so no screen opens after leaving, then ends the whole
     * process rather than only finishing this activity.
     */
    public override fun onBackPressed() {
        handler?.removeCallbacksAndMessages(null)
        super.onBackPressed()
        exitProcess(0)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HelperUtils.setupWindow(this)
        binding = ActivityAppStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onCreateMethods()
    }

    /**
     * The first three calls finish before the animation starts, but the referrer result arrives
     * asynchronously and may be saved after routing has already happened.
     */
    private fun onCreateMethods() {
        dateAppInstall()
        notification()
        referChecker()
        splashIntent()
    }

    private fun splashIntent() {
        binding.lottieAnimation.playAnimation()
        binding.lottieAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The handler exists only from here on, which is why onBackPressed uses a safe
                // call on it.
                handler = Handler(Looper.getMainLooper())
                // Notification launches and logged-out users reset openSteps and
                // mainAdapterPosition to 0 before routing; logged-in normal launches keep those
                // stored values and go through loginIntent. Both paths end in commonIntent.
                if (shared.getBoolean("isFromNotification", false) || !shared.getBoolean("isLogin", false)) {
                    handler!!.postDelayed({
                        shared.putInt2(0, "openSteps") // 0 means no steps
                        shared.putInt2(0, "mainAdapterPosition") // 0  first page
                        commonIntent()
                    }, 100)
                } else {
                    handler!!.postDelayed({ loginIntent() }, 100)
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }

    private fun notification() {
        try {
            val bundle = intent.extras
            // Extras count as a notification when "bundle" is non-blank, or when "Notification_Id"
            // trims to a positive integer: "  7 " passes, "0" fails. A non-numeric id throws
            // NumberFormatException, which the outer catch turns into isFromNotification false.
            if (bundle != null && ((bundle.containsKey("bundle") && bundle.getString(
                    "bundle"
                )!!
                    .trim { it <= ' ' }.isNotEmpty()) ||
                        (bundle.containsKey("Notification_Id") && bundle.getString(
                            "Notification_Id"
                        )!!
                            .trim { it <= ' ' }
                            .isNotEmpty() && Integer.parseInt(
                            bundle.getString("Notification_Id")!!
                                .trim { it <= ' ' }) > 0)
                        )
            ) {
                shared.putBoolean2("isFromNotification", true)
                val json = JSONObject()
                val keys = bundle.keySet()
                for (key in keys) {
                    try {
                        // A JSONException on one key is swallowed so the remaining extras are
                        // still copied.
                        json.put(key, JSONObject.wrap(bundle[key]))
                    } catch (e: JSONException) {
                    }
                }
                // When "bundle" holds valid JSON, that payload is stored as it is in place of the JSON
                // built from all extras, and the method returns early.
                if (HelperUtils.isValidJson(bundle.getString("bundle")) == true) {
                    val stringData = bundle.getString("bundle")
                    shared.putString("notificationData", stringData!!)
                    return
                }
                shared.putString("notificationData", json.toString())
            } else {
                shared.putBoolean2("isFromNotification", false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            shared.putBoolean2("isFromNotification", false)
        }
    }

    fun loginIntent() {
        try {
            handler!!.removeCallbacksAndMessages(null)
            commonIntent()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun referChecker() {
        // The flag is set before the connection result is known, so a failed or unavailable
        // referrer service is not retried on later launches.
        if (!shared.getBoolean("isReferralChecked", false)) {
            shared.putBoolean2("isReferralChecked", true)
            referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient!!.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        // Only OK reads referrer data; every other code just closes the
                        // connection.
                        InstallReferrerClient.InstallReferrerResponse.OK -> referData()
                        else -> referrerClient!!.endConnection()
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {

                }
            })
        }
    }

    private fun referData() {
        try {
            val response: ReferrerDetails? = referrerClient!!.installReferrer
            if (response != null) {
                val referrer: String? = response.installReferrer
                if (referrer != null) {
                    // The referrer is parsed as a query string, split at the first '=' of each
                    // segment. For example, "utm_source=app_referral&utm_content=abc" gives
                    // ReferData "abc". Segments with no '=' or a leading '=' are skipped, and for
                    // a repeated key the last value wins.
                    val segments = referrer.split("&")
                    val paramMap = mutableMapOf<String, String>()
                    for (segment in segments) {
                        val index = segment.indexOf("=")
                        if (index > 0) {
                            paramMap[segment.substring(0, index)] = segment.substring(index + 1)
                        }
                    }
                    if (paramMap["utm_source"] == "app_referral") {
                        shared.putString("ReferData", paramMap["utm_content"] ?: "")
                    }
                    // The full raw referrer string is stored whatever its source.
                    shared.putString("UTM_Source", referrer)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on both success and failure, so the connection is always released after a read
            // attempt.
            referrerClient!!.endConnection()
        }
    }

    private fun dateAppInstall() {
        val appOpenStartDate = shared.getString("appOpenDate", "")
        val currentDate = HelperUtils.getCurrentDate()
        // On the same date todayOpen goes up by one. When the stored date is empty or differs,
        // todayOpen resets to 1 and totalOpen goes up. totalOpen therefore counts date changes,
        // not launches: two opens on day A and one on day B leave todayOpen 1 and totalOpen 2.
        if (appOpenStartDate.isNotEmpty() && appOpenStartDate == currentDate) {
            val openCount = SharedHelper.getInt(shared, "todayOpen") + 1
            shared.putInt2(openCount, "todayOpen")
        } else {
            shared.putString("appOpenDate", currentDate)
            shared.putInt2(1, "todayOpen")
            val totalOpenCount = SharedHelper.getInt(shared, "totalOpen") + 1
            shared.putInt2(totalOpenCount, "totalOpen")
        }

    }

    fun commonIntent() {
        try {

            val intent: Intent?
            if (!shared.getBoolean("isLogin" , false)){
                if (!shared.getBoolean("userContest", false)) {
                    intent = Intent(this, AnimalConsentActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                } else {
                    intent = Intent(this, AnimalLoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }else{
                intent = Intent(this, MainParkActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
