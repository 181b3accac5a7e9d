/*
 * Runs a login screen that signs a user in with Google, exchanges the Google ID token for a
 * Firebase session, and passes the resulting profile to ApiHelper.userLogin. onCreate styles the
 * window and then, in order, starts an advertising ID lookup, requests Firebase instance and
 * messaging IDs, and builds the sign-in client and the screen's handlers. A click on the referral
 * layout checks the optional referral code and launches the Google sign-in intent. The result then
 * flows through onSignInResult, firebaseAuthWithGoogle and onGoogleSignInComplete. signInModel is
 * the shared record those callbacks fill in before it is sent, and loginIntent picks the next
 * screen based on notification permission.
 */
package com.dordevio.cashzoo.Aaa

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomApi.ApiHelper
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.SignInDetailsModel
import com.dordevio.cashzoo.databinding.ActivityAnimalLoginBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnimalLoginActivity : AppCompatActivity() {
    lateinit var binding: ActivityAnimalLoginBinding

    lateinit var userAuth: FirebaseAuth
    lateinit var googleSignInClient: GoogleSignInClient
    lateinit var signInOptions: GoogleSignInOptions
    /**
     * Shared record filled by several callbacks (instance ID, referral code, Google profile) and
     * sent whole to userLogin. It is created in clickEvents, so any code touching it must run
     * after that.
     */
    lateinit var signInModel: SignInDetailsModel
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window flags and colors are set before setContentView.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the status and navigation bar colors take
        // effect.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        window.navigationBarColor = getColor(R.color.navigationBarColor)
        window.statusBarColor = getColor(R.color.statusBarColor)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding = ActivityAnimalLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onCreateMethods()
    }

    /**
     * The order matters: firebaseIds registers listeners that write into signInModel, which
     * clickEvents creates. This is safe only because Task listeners without an executor are posted
     * to the main thread, so they run after this synchronous onCreate chain finishes.
     */
    private fun onCreateMethods() {
        adsId()
        firebaseIds()
        clickEvents()
    }

    private fun adsId() {
        // getAdvertisingIdInfo blocks and may not be called on the main thread, hence
        // Dispatchers.IO. A null id is stored as an empty string. If the call throws, the "AdID"
        // key is left untouched.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                SharedHelper.getInstance().putString("AdID", adInfo.id ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun firebaseIds() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Both IDs arrive asynchronously. The instance ID goes into signInModel, while the
        // messaging token is stored under "FCMregId" in SharedHelper. A failed task leaves the
        // value unchanged.
        firebaseAnalytics.appInstanceId.addOnCompleteListener(::onInstanceIdResult)
        FirebaseMessaging.getInstance().token.addOnCompleteListener(::onFcmTokenResult)
    }

    private fun onInstanceIdResult(task: Task<String?>) {
        if (task.isSuccessful) {
            signInModel.instanceId = task.result
        }
    }

    private fun onFcmTokenResult(task: Task<String>) {
        if (task.isSuccessful) {
            SharedHelper.getInstance().putString("FCMregId", task.result)
        }
    }

    private fun clickEvents() {
        // Any Firebase session left from an earlier run is cleared here, so every login on this
        // screen starts signed out.
        userAuth = FirebaseAuth.getInstance()
        userAuth.signOut()
        signInModel = SignInDetailsModel()
        val signInBuilder =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        // requestIdToken makes the Google account carry an ID token, which firebaseAuthWithGoogle
        // needs. Without it, idToken is null and onSignInResult falls into its reset path.
        signInOptions =
            signInBuilder
                .requestIdToken(resources.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

        googleSignInClient = GoogleSignIn.getClient(this, signInOptions)

        binding.run {
            edtReferCode.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // This posts a call to isValidReferralCode before each text change and
                        // discards its Boolean result.
                        edtReferCode.post(::isValidReferralCode)
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable) {}
                },
            )

            // A referral code stored earlier under "ReferData" prefills the field. setText also
            // fires the TextWatcher above.
            if (SharedHelper.getInstance().getString("ReferData", "").isNotEmpty()) {
                try {
                    edtReferCode.setText(
                        SharedHelper.getInstance().getString("ReferData", ""),
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Passed as a method reference, so the tapped layout becomes the view given to
            // onReferralClick for hiding the keyboard.
            edtReferLayout.setOnClickListener(::onReferralClick)

            @Suppress("DEPRECATION")
            val text =
                SpannableString(
                    resources.getString(R.string.privacyString),
                )
            val clickableSpanPrivacy =
                object : ClickableSpan() {
                    // The page opens only if HelperUtils.isNetworkAvailable returns true. Any
                    // failure while starting WebViewActivity is printed and ignored.
                    override fun onClick(p0: View) {
                        if (HelperUtils.isNetworkAvailable(this@AnimalLoginActivity, true)) {
                            try {
                                startActivity(
                                    Intent(
                                        this@AnimalLoginActivity,
                                        WebViewActivity::class.java,
                                    ).apply {
                                        putExtra(
                                            "URL",
                                            "https://app.example/Api/Privacy.html",
                                        )
                                        putExtra(
                                            "Title",
                                            "Privacy Policy",
                                        )
                                        putExtra(
                                            "Source",
                                            "UserConsent",
                                        )
                                    },
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // super applies the default link underline and color first, and the lines
                        // after it override them with the accent color and bold type. The terms
                        // span below repeats the same styling.
                        super.updateDrawState(ds)
                        ds.color =
                            resources.getColor(R.color.colorAccent)
                        ds.typeface = Typeface.DEFAULT_BOLD
                        ds.isUnderlineText = true
                        ds.linkColor =
                            resources.getColor(R.color.colorAccent)
                    }
                }

            val clickableSpanTerms =
                object : ClickableSpan() {
                    override fun onClick(p0: View) {
                        if (HelperUtils.isNetworkAvailable(this@AnimalLoginActivity, true)) {
                            try {
                                startActivity(
                                    Intent(
                                        this@AnimalLoginActivity,
                                        WebViewActivity::class.java,
                                    ).apply {
                                        putExtra(
                                            "URL",
                                            "https://app.example/Api/TermsConditions.html",
                                        )
                                        putExtra(
                                            "Title",
                                            "Terms & Condition",
                                        )
                                        putExtra(
                                            "Source",
                                            "UserConsent",
                                        )
                                    },
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color =
                            resources.getColor(R.color.colorAccent)
                        ds.typeface = Typeface.DEFAULT_BOLD
                        ds.isUnderlineText = true
                        ds.linkColor =
                            resources.getColor(R.color.colorAccent)
                    }
                }
            // The span bounds are fixed character indexes into R.string.privacyString (start
            // inclusive, end exclusive). If that string's wording changes, these numbers must
            // change with it.
            text.setSpan(clickableSpanPrivacy, 38, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(
                clickableSpanTerms,
                57,
                75,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            btnGoogleSignIn.text = text
            // Without LinkMovementMethod, a TextView does not pass touches to ClickableSpan, so
            // neither link would respond.
            btnGoogleSignIn.movementMethod = LinkMovementMethod.getInstance()
            btnGoogleSignIn.highlightColor =
                resources.getColor(R.color.colorAccent)
        }
    }

    /**
     * Nothing happens unless SharedHelper holds true for "CHECKED". A valid code with a network
     * connection leads to a progress dialog and the Google sign-in flow. An invalid code shows an
     * info dialog and stops.
     */
    fun onReferralClick(view: View) {
        if (SharedHelper.getInstance().getBoolean("CHECKED", false)) {
            HelperUtils.hideKeyboard(view)
            if (isValidReferralCode()) {
                // The field text is stored as validation looked at it, that is the
                // trimmed text.
                signInModel.referralCode = binding.edtReferCode.text.toString().trim()
                if (HelperUtils.isNetworkAvailable(this@AnimalLoginActivity, true)) {
                    DialogHelper.showWebViewDialog(this@AnimalLoginActivity)
                    signUp()
                }
            } else {
                val alertText = getString(R.string.app_name)
                DialogHelper.showInfoDialog(
                    this,
                    alertText,
                    "Please enter valid referral code",
                    false,
                )
            }
        }
    }

    private fun signUp() {
        // The result of this intent is delivered to onSignInResult through
        // someActivityResultLauncher.
        val signUpIntent = googleSignInClient.signInIntent
        someActivityResultLauncher.launch(signUpIntent)
    }

    private fun onSignInResult(result: ActivityResult) {
        // getResult throws ApiException when Google sign-in failed or was cancelled. A null
        // idToken throws at the !! operator. Both cases land in the catch, which dismisses the
        // dialog and signs out of Firebase and Google.
        val task: Task<GoogleSignInAccount> =
            GoogleSignIn.getSignedInAccountFromIntent(result.data)
        try {
            val googleAccount = task.getResult(ApiException::class.java)
            val token = googleAccount.idToken
            firebaseAuthWithGoogle(token!!)
            DialogHelper.showWebViewDialog(this)
        } catch (e: Exception) {
            DialogHelper.dismissCurrentDialog()
            FirebaseAuth.getInstance().signOut()
            googleSignInClient.signOut()
        }
    }

    /**
     * Registered as a property initializer, so it is created during construction. Activity result
     * launchers must be registered before the activity reaches STARTED.
     */
    private val someActivityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            onSignInResult(result)
        }

    private fun firebaseAuthWithGoogle(idToken: String) {
        // Only the ID token is used to build the credential; the access token argument is null.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        // Because the listener is bound to this activity, it is removed when the activity stops,
        // and the callback does not run after that.
        userAuth.signInWithCredential(credential).addOnCompleteListener(
            this,
            ::onGoogleSignInComplete,
        )
    }

    private fun onGoogleSignInComplete(task: Task<AuthResult>) {
        try {
            if (task.isSuccessful) {
                // The user is read before signOut, because signing out clears currentUser. The
                // profile is copied into signInModel, and neither the Firebase nor the Google
                // session is kept. If user is null, the model goes to userLogin without email,
                // photo or name being set here.
                val user = userAuth.currentUser
                FirebaseAuth.getInstance().signOut()
                googleSignInClient.signOut()

                if (user != null) {

                    signInModel.emailId = user.email ?: ""
                    signInModel.profileImage =
                        user.photoUrl?.toString()?.trim()?.replace("s96-c", "s256-c") ?: ""
                    // This splits on runs of spaces. "Ann Lee" gives Ann / Lee. "Ann Marie Lee"
                    // gives Ann / Marie Lee. "Ann" gives Ann / "". A null display
                    // name gives "" / "".
                    val name =
                        user.displayName?.trim()?.split(Regex(" +")) ?: arrayListOf("")
                    signInModel.firstName = name.getOrElse(0) { "" }
                    signInModel.lastName = name.drop(1).joinToString(" ")
                }
                DialogHelper.dismissCurrentDialog()
                signInModel.captchaToken = ""
                // This is the hand-off point. The model now holds the instance ID, the referral
                // code and the Google profile, with an empty captchaToken.
                ApiHelper(this).userLogin(signInModel)
            } else {
                handleSignOut()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * These are the same three reset steps as the failure branch of onSignInResult.
     */
    private fun handleSignOut() {
        DialogHelper.dismissCurrentDialog()
        FirebaseAuth.getInstance().signOut()
        googleSignInClient.signOut()
    }

    /**
     * Examples: "ABC123" is valid. "abc123" fails because lower-case letters are rejected. "AB12"
     * fails on length 4, and "  " trims to empty and is valid. Character.isDigit and isUpperCase
     * also accept non-ASCII digits and capitals.
     */
    fun isValidReferralCode(): Boolean {
        val referType = binding.edtReferCode.text.toString().trim()
        // An empty code is valid; otherwise it must be 6-10 digits or upper-case letters
        var isValid = true
        if (referType.isNotEmpty()) {
            isValid = false

            if (referType.length in 6..10) {
                isValid =
                    referType.chars()
                        .allMatch { c -> Character.isDigit(c) || Character.isUpperCase(c) }
            }
        }
        return isValid
    }

    /**
     * On Android 13 and later, posting notifications needs the runtime POST_NOTIFICATIONS
     * permission. Without it, the user is sent to NotificationActivity instead of
     * MainParkActivity. Every branch marks the intent with "isFromLogin" and calls finishAffinity,
     * so Back cannot return to this login screen.
     */
    fun loginIntent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS,
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                startActivity(
                    Intent(this, MainParkActivity::class.java)
                        .putExtra("isFromLogin", true),
                )
                finishAffinity()
            } else {
                startActivity(
                    Intent(this, NotificationActivity::class.java)
                        .putExtra("isFromLogin", true),
                )
                finishAffinity()
            }
        } else {
            startActivity(
                Intent(this, MainParkActivity::class.java).putExtra("isFromLogin", true),
            )
            finishAffinity()
        }
    }
}
