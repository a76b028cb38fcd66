/*
 * Declares the Retrofit endpoints for media: requesting an upload token, completing an upload,
 * posting changes to an image and reading an image back.
 */
package com.callevik.network.image

import com.callevik.models.common.ImageResource
import com.callevik.models.common.UploadResponse
import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ImageApi {
    @GET("media/upload/")
    fun getUploadToken(@Query(value = "type") type: String = "image-event-logo-preserve-quality"): SimpleCall<UploadResponse>

    @POST("media/upload/")
    fun completeUpload(@Body body: JsonObject): SimpleCall<ImageResource>

    @POST("media/{imageId}/")
    fun updateImage(@Path(value = "imageId") imageId: String, @Body imageResource: JsonObject): SimpleCall<ImageResource>

    /**
     * Width and height default to 512 each, so a call passing only the id, as ImageService does,
     * requests a 512 by 512 result.
     */
    @GET("media/{imageId}/")
    fun getImage(
        @Path(value = "imageId") imageId: String,
        @Query(value = "width") width: Int = 512,
        @Query(value = "height") height: Int = 512
    ): SimpleCall<ImageResource>
}
