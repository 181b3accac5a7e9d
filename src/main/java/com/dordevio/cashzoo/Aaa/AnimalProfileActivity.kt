/*
 * Fills the header once from the user JSON stored under "User_Details" and reads the points label
 * again on every resume. Feedback, logout and account deletion each pass
 * HelperUtils.isNetworkAvailable first, which shows its own dialog when offline. The feedback
 * dialog is kept in supportDialog so that sendUserFeedback can close it once a reply is handed
 * over. onSupportSubmitClick reads the email and mobile number from animalDetails, so both are
 * null when no details were parsed.
 */
package com.dordevio.cashzoo.Aaa

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomApi.ApiHelper
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.AnimalDetailResponse
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel
import com.dordevio.cashzoo.databinding.ActivityAnimalProfileBinding
import com.dordevio.cashzoo.databinding.DialogSupportLayoutBinding
import com.valmenex.DialogDismissListener
import com.valmenex.DialogRedirectClickListener

/**
 * The "me" screen: the stored user details and points, feedback, rating, logout and account
 * deletion. Feedback, logout and deletion need a login.
 */
class AnimalProfileActivity : AppCompatActivity() {
    lateinit var binding: ActivityAnimalProfileBinding
    /**
     * Set only in onCreate; when fromJson yields null the header keeps the layout's values.
     */
    var animalDetails: AnimalDetailResponse? = null
    var supportDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HelperUtils.setupWindow(this)
        binding = ActivityAnimalProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Parsed once per creation, so details saved later reach this screen only when it is
        // created again.
        animalDetails = Gson().fromJson(SharedHelper.getInstance().getString("User_Details", ""), AnimalDetailResponse::class.java)
        animalDetails?.let {
            // listOfNotNull drops a missing part, so a user with only a first name shows just that
            // name with no trailing space, and with neither part the label is empty.
            binding.tvName.text = listOfNotNull(it.userFirstName, it.userLastName).joinToString(" ")
            binding.tvEmail.text = it.userEmailId
            binding.ivProfile.loadImage(this, it.userProfileImage)
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.tvFeedback.setOnClickListener { if (HelperUtils.isNetworkAvailable(this, true)) showSupportDialog() }
        binding.tvRateApp.setOnClickListener { DialogHelper().showRateAppDialog(this) }
        binding.tvLogout.setOnClickListener { if (HelperUtils.isNetworkAvailable(this, true)) DialogHelper.showUserLogoutDialog(this) }
        binding.tvDeleteAccount.setOnClickListener { if (HelperUtils.isNetworkAvailable(this, true)) DialogHelper.showUserDeleteDialog(this) }
    }

    override fun onResume() {
        super.onResume()
        // Read here rather than in onCreate so that the label shows the stored points again after
        // returning from another screen.
        HelperUtils.setPoints(binding.tvPoints)
    }

    private fun showSupportDialog() {
        val dialog = Dialog(this, android.R.style.Theme_Light)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent window background leaves only the inflated layout visible.
        dialog.window!!.setBackgroundDrawableResource(R.color.color_transparent)
        val supportBinding = DialogSupportLayoutBinding.inflate(layoutInflater)
        dialog.setContentView(supportBinding.root)
        supportBinding.semiBoldText.text = "Feedback"
        supportBinding.editText.hint = "Please enter feedback"
        supportBinding.linearFirst.visibility = View.GONE
        supportBinding.linearSecond.visibility = View.VISIBLE
        supportBinding.buttonSecond.text = "Submit"
        supportBinding.buttonSecond.setOnClickListener(DialogRedirectClickListener(this, supportBinding, dialog, 0))
        supportBinding.imageView.setOnClickListener(DialogDismissListener(dialog, 1))
        // Each call replaces the reference with the new dialog, so sendUserFeedback dismisses the
        // latest one.
        supportDialog = dialog
        dialog.show()
    }

    fun sendUserFeedback(model: CommonResponseModel) {
        // Does nothing when no feedback dialog was ever opened.
        supportDialog?.dismiss()
        DialogHelper.showSuccessMessageDialog(this, getString(R.string.app_name), model.message)
    }

    companion object {
        @JvmStatic
        fun onSupportSubmitClick(activity: AnimalProfileActivity, binding: DialogSupportLayoutBinding, dialog: Dialog, view: View) {
            // Trimmed, so feedback made only of spaces counts as empty and gets the toast instead
            // of a request.
            val feedback = binding.editText.text.toString().trim()
            if (feedback.isEmpty()) {
                Toast.makeText(activity, "Please enter feedback", Toast.LENGTH_SHORT).show()
            } else if (HelperUtils.isNetworkAvailable(activity, true)) {
                // The email and mobile number come from animalDetails and are null when no user
                // details were parsed.
                ApiHelper(activity).support(activity.animalDetails?.userEmailId, feedback, activity.animalDetails?.userMobileNumber, "", "", "", "")
            }
        }

        @JvmStatic
        fun onSupportDialogDismissClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }
    }
}
