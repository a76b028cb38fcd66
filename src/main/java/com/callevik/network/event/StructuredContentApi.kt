/*
 * Declares the Retrofit calls for structured content. getPage and setAndPublishPage take a full
 * URL through @Url, so callers pass resource URIs read from a Page, while previewModule posts to a
 * fixed path.
 */
package com.callevik.network.event

import com.callevik.models.structuredcontent.Module
import com.callevik.models.structuredcontent.Page
import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface StructuredContentApi {
    @GET
    fun getPage(@Url pageUrl: String): SimpleCall<Page>

    @POST
    fun setAndPublishPage(@Url pageUrl: String,
                          @Body playLoad: JsonObject): SimpleCall<Page>

    @POST("/v3/events/structured_content/module/preview/")
    fun previewModule(@Body playLoad: JsonObject): SimpleCall<Module>
}
