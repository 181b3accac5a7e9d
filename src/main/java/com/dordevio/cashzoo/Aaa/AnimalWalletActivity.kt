/*
 * Shows the user's points balance and a list of redeem types, and links to history screens.
 * onCreate inflates the view binding and reads cached home and user JSON through SharedHelper. It
 * then shows the points and starts the redeem API call behind a loading dialog. setupWithdrawType
 * fills the list from a redeem type response once one is passed in, and each accepted tap on a row
 * opens the redeem list screen.
 */
package com.dordevio.cashzoo.Aaa

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dordevio.cashzoo.Adapters.RedeemTypeAdapter
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomApi.ApiHelper
import com.dordevio.cashzoo.CustomApi.AppCipher
import com.dordevio.cashzoo.CustomApi.CallApi
import com.dordevio.cashzoo.CustomApi.WithdrawTypeAsyncCallback
import com.dordevio.cashzoo.ResponseModel.AnimalDetailResponse
import com.dordevio.cashzoo.ResponseModel.AnimalRedeemTypeResponse
import com.dordevio.cashzoo.ResponseModel.MainResponseModel
import com.dordevio.cashzoo.ResponseModel.RedeemTypeList
import com.dordevio.cashzoo.databinding.ActivityAnimalWalletBinding
import com.valmenex.AnimalWalletClickListener
import org.json.JSONObject

class AnimalWalletActivity : AppCompatActivity() {
    /**
     * Time from SystemClock.elapsedRealtime of the last accepted tap on a redeem type row; only
     * taps at least 1000 ms later go through.
     */
    var lastClickTime: Long = 0
    var mainResponseModel: MainResponseModel ?= null
    var animalDetailResponse: AnimalDetailResponse ?= null
     /**
      * Assigned in onCreate before onCreateMethods runs, so every later binding access sees it
      * set.
      */
     lateinit var  binding: ActivityAnimalWalletBinding

    companion object{
        /**
         * Static entry points that take the activity explicitly; the history ones pass a type code
         * and a screen title.
         */
        @JvmStatic
        fun goBack(activity: AnimalWalletActivity, view: View?) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun openPointsHistory(activity: AnimalWalletActivity, view: View?) {
            activity.redirectToHistory("0","Points History")
        }

        @JvmStatic
        fun openRedeemHistory(activity: AnimalWalletActivity, view: View?) {
            activity.redirectToHistory("17","Redeem History")
        }

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HelperUtils.setupWindow(this@AnimalWalletActivity)
        binding  = ActivityAnimalWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onCreateMethods()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the balance is reread from the shared store; on
        // first launch it runs after the call in onCreateMethods.
        updatePoints()
    }

    private fun onCreateMethods() {
        mainResponseModel = Gson().fromJson(
            SharedHelper.getInstance().getString("HomeData",""),
            MainResponseModel::class.java
        )
        animalDetailResponse = Gson().fromJson(
            SharedHelper.getInstance().getString("User_Details",""),
            AnimalDetailResponse::class.java
        )
        updatePoints()
        val apiHelper = ApiHelper(this)

        // Any exception while building the request or starting the call is only printed, and the
        // screen stays usable.
        try {
            DialogHelper.showWebViewDialog(apiHelper.activity)
            // The same request id goes into the parameters and the call.
            val requestId = HelperUtils.getRandomNumber()
            val inputJson: JSONObject = apiHelper.parameterHelper.getWithdrawTypeParams(requestId)
            val cipher: AppCipher = CallApi.cipher
            CallApi.makeApiCall(
                apiHelper.activity,
                apiHelper.token,
                requestId,
                inputJson,
                CallApi.ApiName.RedeemApi,
                WithdrawTypeAsyncCallback(apiHelper)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        clickEvent()
    }
    private fun clickEvent() {
        // Each listener gets the activity and a fixed index: 0 for back, 1 for points history, 2
        // for redeem history.
        binding.ivBack.setOnClickListener (AnimalWalletClickListener(this,0))
        binding.ivPointsHistory.setOnClickListener (AnimalWalletClickListener(this,1))
        binding.llRedeemHistory.setOnClickListener (AnimalWalletClickListener(this,2))
    }

    private fun redirectToHistory(type: String,title: String) {
        // Opens history only with network and a stored login flag; without login a login dialog is
        // shown instead.
        if (HelperUtils.isNetworkAvailable(this, true)){
            if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                startActivity(Intent(this@AnimalWalletActivity, AnimalFoodHistoryActivity::class.java).putExtra("type",type).putExtra("title",title))
            } else {
                DialogHelper.showUserLoginDialog(this@AnimalWalletActivity)
            }
        }
    }
     fun setupWithdrawType(redeemTypeResponse: AnimalRedeemTypeResponse?) {
        // The !! operators throw if the response or its withdrawalTypes list is null.
        val withdrawalTypeList: List<RedeemTypeList> = redeemTypeResponse!!.withdrawalTypes!!
        val clickEvent = RedeemTypeAdapter.ClickEvent { position: Int ->
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@ClickEvent
            lastClickTime = SystemClock.elapsedRealtime()
            val redeemTypeList = redeemTypeResponse.withdrawalTypes!![position]
            // The row's contentType and titleText become the next screen's type and title extras.
            startActivity( Intent(this, AnimalRedeemListActivity::class.java).putExtra("type",redeemTypeList.contentType).putExtra("title",redeemTypeList.titleText))
        }
        val adapter = RedeemTypeAdapter(this, withdrawalTypeList, clickEvent)
        binding.rvRedeemTypes.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvRedeemTypes.adapter = adapter
    }
     fun updatePoints() {
        try {
            // Any exception while reading or setting the text is printed and the old text stays.
            binding.tvPoints.text = SharedHelper.getInstance().earnedPoints
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
