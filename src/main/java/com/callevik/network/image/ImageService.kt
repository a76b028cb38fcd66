/*
 * Drives image uploads and crop edits against ImageApi. completeUpload runs three calls in order
 * inside suspendingNetworkCall: it sends the bucket's upload token to get an image, posts a crop
 * mask anchored at the top-left corner for that image, then fetches the image by the id the update
 * returned. updateCrop runs only the last two steps, using the crop already stored on the given
 * image. Each step blocks on execute and passes its result's id to the next, and the final fetch
 * is the value returned.
 */
package com.callevik.network.image

import android.content.Context
import android.graphics.Point
import com.callevik.models.common.ImageResource
import com.callevik.models.common.UploadResponse
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.retrofit.jsonObject
import com.callevik.network.utilities.transport.ConnectionException

class ImageService(private val api: ImageApi) {
    @Throws(ConnectionException::class)
    fun getUploadToken(): SimpleCall<UploadResponse> = api.getUploadToken()

    @Throws(ConnectionException::class)
    suspend fun completeUpload(bucket: UploadResponse, size: Point?): ImageResource {
        return suspendingNetworkCall {
            val imageResponse = api.completeUpload(jsonObject("upload_token" to bucket.uploadToken)).execute()

            // Without an explicit size the crop mask covers the whole original image
            val cropMaskWidth = size?.x ?: imageResponse.originalWidth
            // For example, a size of 800 by 600 gives an 800 by 600 mask, while a null size on a
            // 1024 by 768 original gives 1024 by 768.
            val cropMaskHeight = size?.y ?: imageResponse.originalHeight

            val updatedImage = api.updateImage(
                imageId = imageResponse.id,
                imageResource = jsonObject(
                    "crop_mask" to jsonObject(
                        "x" to 0,
                        "y" to 0,
                        "width" to cropMaskWidth,
                        "height" to cropMaskHeight
                    )
                )
            ).execute()

            api.getImage(imageId = updatedImage.id).execute()
        }
    }

    @Throws(ConnectionException::class)
    suspend fun updateCrop(image: ImageResource): ImageResource {
        return suspendingNetworkCall {
            val updatedImage = api.updateImage(
                imageId = image.id,
                imageResource = jsonObject(
                    "crop_mask" to jsonObject(
                        "x" to image.cropLeft,
                        "y" to image.cropTop,
                        "width" to image.cropWidth,
                        "height" to image.cropHeight
                    )
                )
            ).execute()

            api.getImage(
                imageId = updatedImage.id
            ).execute()
        }
    }

    companion object {
        @JvmStatic
        fun buildForInjection(context: Context): ImageService {
            return ImageService(RetrofitTools.createWebService(context, ImageApi::class.java))
        }
    }
}
