/*
 * Retrofit interface for structured content. Module preview posts to a fixed path, while page
 * reads and writes take their full URL from the caller.
 */
package com.callevik.legacy.network.event

import com.callevik.legacy.models.structuredcontent.Module
import com.callevik.legacy.models.structuredcontent.Page
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * API for the sync-v3 api endpoints around structured content
 */
interface StructuredContentApi {

    @POST("/v3/events/structured_content/module/preview/")
    fun previewModule(
        @Body playLoad: JsonObject
    ): SimpleCall<Module>

    @GET
    fun getPage(
        @Url pageUrl: String,
    ): SimpleCall<Page>

    @POST
    fun setAndPublishPage(
        @Url pageUrl: String,
        @Body playLoad: JsonObject
    ): SimpleCall<Page>
}
