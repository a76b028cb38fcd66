/*
 * Fetches a file from any full URL as a raw body that Retrofit streams instead of buffering.
 */
package com.callevik.legacy.network.attendee

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileApi {
    @Streaming
    @GET
    fun getRawFile(@Url path: String): Call<ResponseBody>
}
