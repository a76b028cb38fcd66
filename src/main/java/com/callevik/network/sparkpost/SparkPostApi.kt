/*
 * Fetches an absolute URL with a GET, and the adapter turns the response into the Uri it redirects
 * to.
 */
package com.callevik.network.sparkpost

import android.net.Uri
import com.callevik.network.utilities.retrofit.SimpleCall
import retrofit2.http.GET
import retrofit2.http.Url

interface SparkPostApi {
	@GET
	fun getDeeplinkUrl(@Url sparkpostUrl: String): SimpleCall<Uri>
}
