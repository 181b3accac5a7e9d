package com.dordevio.cashzoo.CustomApi

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.dordevio.cashzoo.AppHelpers.Controller
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.R
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Sends every request: the params and the request's random number travel encrypted (field details,
 * header Secret) to the endpoint of the ApiName. The decrypted reply reaches the callback on the
 * main thread; a failed transport or an unreadable reply reaches onError.
 */
object CallApi {
    /**
     * Lazy, so the key is built on the first request, after Controller.mContext exists.
     */
    val cipher by lazy { AppCipher() }

    /**
     * Each value names one server operation; path is its endpoint, one segment under the base URL.
     */
    enum class ApiName(val path: String) {
        SignInApi("signIn"), MainApi("main"), WalletApi("wallet"), HistoryApi("history"),
        ContactApi("contact"), TicketDetailsApi("ticketDetails"), PaymentDetailsApi("paymentDetails"),
        RedeemApi("redeem"), RedeemListApi("redeemList"), RedeemPointsApi("redeemPoints"),
        OfferListApi("offerList"), OfferDetailsApi("offerDetails"), ShareOfferApi("shareOffer"),
        GameListApi("gameList"), QuickOfferApi("quickOffer"), DailyLoginApi("dailyLogin"),
        StoreDailyLoginApi("storeDailyLogin"), InviteFriendApi("inviteFriend"), CheckUPIApi("checkUpi"),
        ScanPayApi("scanPay"), VerifyStatusApi("verifyStatus"), GiveawayCodeApi("giveawayCode"),
        UpdateGiveawayCodeApi("updateGiveawayCode"), RemoveAccountApi("removeAccount")
    }

    /**
     * The app's token before login is the setting api_app_token.
     */
    object ApiData {
        val instance: ApiData get() = this

        /**
         * Read from resources on every call.
         */
        fun zooToken(): String = Controller.mContext!!.getString(R.string.api_app_token)
    }

    fun makeApiCall(
        activity: Activity, token: String, random: Int, params: JSONObject,
        apiName: ApiName, callback: AppInterfaces.ApiCallBack<*>
    ) {
        // The random number becomes the Secret header and params the details field. Each is
        // encrypted separately with its own IV.
        api(activity).call(apiName.path, token, cipher.encrypt(random.toString()), cipher.encrypt(params.toString()))
            .enqueue(object : Callback<EncryptModel> {
                override fun onResponse(call: Call<EncryptModel>, response: Response<EncryptModel>) {
                    // A missing body, missing details or failed decryption all count as an
                    // unreadable reply.
                    val reply = try {
                        cipher.decrypt(response.body()!!.details!!)
                    } catch (e: Exception) {
                        null
                    }
                    // An exception thrown by onSuccess is logged, not turned into onError, so
                    // onError means only that no reply was read.
                    if (reply == null) callback.onError() else try {
                        callback.onSuccess(reply)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Covers no network, a timeout or a cancelled call.
                override fun onFailure(call: Call<EncryptModel>, t: Throwable) = callback.onError()
            })
    }

    /**
     * Fills RetrofitHelper on first use. Retrofit hands its callbacks to the main Looper itself only
     * on Dalvik, so the executor says so.
     */
    private fun api(activity: Activity): AppInterfaces.Api {
        // Built only once, so the base URL and port are read on the first request only.
        if (RetrofitHelper.api == null) {
            RetrofitHelper.okHttpClient = OkHttpClient()
            // api_base_url is a format string filled with the integer api_port.
            RetrofitHelper.retrofit = Retrofit.Builder()
                .baseUrl(activity.getString(R.string.api_base_url, activity.resources.getInteger(R.integer.api_port)))
                .client(RetrofitHelper.okHttpClient!!)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build()
            RetrofitHelper.api = RetrofitHelper.retrofit!!.create(AppInterfaces.Api::class.java)
        }
        return RetrofitHelper.api!!
    }
}
