/*
 * Retrofit GET to a caller-supplied URL, returned as a SimpleCall of Uri.
 */
package com.callevik.legacy.network.sparkpost

import android.net.Uri

import retrofit2.http.GET
import retrofit2.http.Url

interface SparkPostApi {
    @GET
    fun getDeeplinkUrl(@Url sparkpostUrl: String): com.callevik.legacy.network.utilities.retrofit.SimpleCall<Uri>
}
