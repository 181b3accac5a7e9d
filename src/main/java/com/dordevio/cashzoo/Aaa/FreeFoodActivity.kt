/*
 * onCreate requests the giveaway codes. setupGiveawayData takes a codes reply, showing the
 * tutorial link and building the list. Claiming goes through onClaimNowClicked, which sends the
 * typed code with updateGiveawayCodeAsync. updateGiveawayData takes a claim reply: it stores any
 * new points, rebuilds the list from that same reply and then shows success or error. The points
 * label is read from SharedHelper on every resume and again whenever a claim reply carries points.
 */
package com.dordevio.cashzoo.Aaa

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordevio.cashzoo.Adapters.FreeFoodAdapter
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.RedirectHelper
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomApi.ApiHelper
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel
import com.dordevio.cashzoo.ResponseModel.HomeDataModel
import com.dordevio.cashzoo.databinding.ActivityFreeFoodBinding
import com.valmenex.ActivityRunnable
import com.valmenex.ConfirmPayClickListener
import com.valmenex.FreeFoodClickListener

/**
 * Giveaway codes: the list of codes on offer (copy a code, or follow its action) and a field to
 * claim a code for points.
 */
class FreeFoodActivity : AppCompatActivity() {
    lateinit var binding: ActivityFreeFoodBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HelperUtils.setupWindow(this)
        binding = ActivityFreeFoodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(FreeFoodClickListener(this, 0))
        binding.ivHistory.setOnClickListener(FreeFoodClickListener(this, 1))
        binding.layoutPoints.setOnClickListener(FreeFoodClickListener(this, 2))
        binding.btnClaim.setOnClickListener(ConfirmPayClickListener(4, this, binding))
        // Letters are spaced out only while the field holds text.
        binding.etInput.doAfterTextChanged { ActivityRunnable(binding, 16).run() }
        ApiHelper(this).getGiveawayCodeAsync()
    }

    override fun onResume() {
        super.onResume()
        HelperUtils.setPoints(binding.tvPoints)
    }

    fun setupGiveawayData(model: CommonResponseModel) {
        // The link is only ever made visible here, so a later reply without a url leaves it shown
        // with the earlier listener.
        if (!HelperUtils.isStringNullOrEmpty(model.tutorialVideoUrl)) {
            binding.tvTutorial.visibility = View.VISIBLE
            binding.tvTutorial.setOnClickListener(ConfirmPayClickListener(3, this, model))
        }
        // A reply without a list returns here and leaves any list already shown in place.
        val codes: List<HomeDataModel> = model.giveawayCodes ?: return
        binding.rvCodes.layoutManager = LinearLayoutManager(this)
        // A new adapter is made on each call, and its clicks index into codes, the list from this
        // reply.
        binding.rvCodes.adapter = FreeFoodAdapter(this, codes, object : FreeFoodAdapter.ClickListener {
            override fun onItemClick() = Unit

            override fun onButtonClick(position: Int) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // The code is copied as plain text; the first argument is only the clip's label.
                clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", codes[position].promoCode))
                Toast.makeText(this@FreeFoodActivity, "Copied!", Toast.LENGTH_SHORT).show()
            }

            override fun onActionClick(position: Int) {
                val code = codes[position]
                // The row's own fields decide where RedirectHelper sends the user.
                RedirectHelper.redirect(this@FreeFoodActivity, code.screenNumber, code.viewTitle, code.targetUrl,
                    code.uniqueId, code.taskIdentifier, code.imageUrl, code.eventName)
            }
        })
    }

    fun updateGiveawayData(model: CommonResponseModel) {
        if (!HelperUtils.isStringNullOrEmpty(model.earnedPoints)) {
            // Saved first so that setPoints below reads the new value; the !! holds because the
            // check above rules out null.
            SharedHelper.getInstance().putString("EarnedPoints", model.earnedPoints!!)
            HelperUtils.setPoints(binding.tvPoints)
        }
        // Claim replies carry the code list too, so the list is rebuilt from this reply before the
        // outcome is shown.
        setupGiveawayData(model)
        // Only "1" counts as success. Any other status, null included, shows the error dialog with
        // the whole reply.
        if (model.responseStatus == "1") {
            // The field is cleared only on success, so a wrong code stays in place to be
            // corrected.
            binding.etInput.setText("")
            DialogHelper.showSuccessMessageDialog(this, getString(R.string.app_name), model.message)
        } else {
            DialogHelper.showErrorMessageDialog(this, getString(R.string.app_name), model)
        }
    }

    companion object {
        @JvmStatic
        fun onFirstClick(activity: FreeFoodActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onSecondClick(activity: FreeFoodActivity, view: View) {
            if (HelperUtils.isNetworkAvailable(activity, true)) {
                activity.startActivity(Intent(activity, AnimalFoodHistoryActivity::class.java)
                    .putExtra("type", "19").putExtra("title", "Giveaway Code History"))
            }
        }

        @JvmStatic
        fun onThirdClick(activity: FreeFoodActivity, view: View) {
            if (HelperUtils.isNetworkAvailable(activity, true)) {
                // Tapping the points badge opens the wallet, but only when online.
                activity.startActivity(Intent(activity, AnimalWalletActivity::class.java))
            }
        }

        @JvmStatic
        fun onTutorialClicked(activity: FreeFoodActivity, model: CommonResponseModel, view: View) {
            // The !! holds because this listener is attached only after tutorialVideoUrl was found
            // non-empty.
            HelperUtils.openLink(activity, model.tutorialVideoUrl!!)
        }

        @JvmStatic
        fun onClaimNowClicked(activity: FreeFoodActivity, binding: ActivityFreeFoodBinding, view: View) {
            // Trimmed, so spaces around a pasted code are not sent and a blank field gets the
            // toast.
            val code = binding.etInput.text.toString().trim()
            if (code.isEmpty()) {
                Toast.makeText(activity, "Please enter code", Toast.LENGTH_SHORT).show()
            } else if (HelperUtils.isNetworkAvailable(activity, true)) {
                // The keyboard is hidden only when a request is about to be sent.
                HelperUtils.hideKeyboard(view)
                ApiHelper(activity).updateGiveawayCodeAsync(code)
            }
        }
    }
}
