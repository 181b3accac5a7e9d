/*
 * Holds shared Retrofit, API and OkHttp instances as nullable fields; they start out null until
 * other code assigns them.
 */
package com.dordevio.cashzoo.CustomApi

import com.dordevio.cashzoo.CustomViews.AppInterfaces

import okhttp3.OkHttpClient

import retrofit2.Retrofit

object RetrofitHelper {
    @JvmField
    var retrofit: Retrofit? = null
    @JvmField
    var api: AppInterfaces.Api? = null

    @JvmField
    var okHttpClient: OkHttpClient? = null
}
