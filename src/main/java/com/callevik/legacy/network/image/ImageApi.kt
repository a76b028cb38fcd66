/*
 * Declares the Retrofit endpoints for media: fetching an upload token, registering a finished
 * upload, updating an image and reading an image back. Each returns a SimpleCall that the caller
 * must execute.
 */
package com.callevik.legacy.network.image

import com.callevik.legacy.models.common.ImageResource
import com.callevik.legacy.models.common.UploadResponse
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ImageApi {
    @GET("media/upload/")
    fun getUploadToken(
        @Query("type") type: String = "image-event-logo-preserve-quality",
    ): SimpleCall<UploadResponse>

    /**
     * Width and height default to 512, so a caller that passes only the id requests a 512 by 512
     * image.
     */
    @GET("media/{imageId}/")
    fun getImage(
        @Path("imageId") imageId: String,
        @Query("width") width: Int = 512,
        @Query("height") height: Int = 512,
    ): SimpleCall<ImageResource>

    @POST("media/upload/")
    fun completeUpload(
        @Body body: JsonObject,
    ): SimpleCall<ImageResource>

    @POST("media/{imageId}/")
    fun updateImage(
        @Path("imageId") imageId: String,
        @Body body: JsonObject,
    ): SimpleCall<ImageResource>
}
