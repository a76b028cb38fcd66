/*
 * Downloads a file from a full URL, streaming the body rather than buffering it whole.
 */
package com.callevik.network.attendee

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileApi {
    @GET
    @Streaming
    fun getRawFile(@Url path: String): Call<ResponseBody>
}
