/*
 * Wraps ImageApi with the upload and crop flows. completeUpload and updateCrop run blocking
 * execute calls in order inside suspendingNetworkCall, feeding the id returned by one call into
 * the next. Each ends by re-reading the image, so the caller gets its state after the update.
 * getUploadToken only hands back the call without executing it.
 */
package com.callevik.legacy.network.image

import android.content.Context
import android.graphics.Point
import com.callevik.legacy.models.common.ImageResource
import com.callevik.legacy.models.common.UploadResponse
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.retrofit.jsonObject
import com.callevik.legacy.network.utilities.transport.ConnectionException

class ImageService(private val api: ImageApi) {
    @Throws(ConnectionException::class)
    fun getUploadToken(): SimpleCall<UploadResponse> =
        api.getUploadToken()

    @Throws(ConnectionException::class)
    suspend fun completeUpload(bucket: UploadResponse, size: Point?): ImageResource = suspendingNetworkCall {
        val imageResource = api.completeUpload(
            jsonObject(
                "upload_token" to bucket.uploadToken,
            ),
        ).execute()

        // Uses the id returned by completeUpload, so this call cannot run before that one.
        val updatedImage = api.updateImage(
            imageId = imageResource.id,
            body = jsonObject(
                "crop_mask" to jsonObject(
                    "x" to 0,
                    "y" to 0,
                    "width" to (size?.x ?: imageResource.originalWidth),
                    "height" to (size?.y ?: imageResource.originalHeight))
            )
        ).execute()

        api.getImage(updatedImage.id).execute()
    }

    @Throws(ConnectionException::class)
    suspend fun updateCrop(image: ImageResource): ImageResource = suspendingNetworkCall {
        val imageResource = api.updateImage(
            imageId = image.id,
            body = jsonObject(
                "crop_mask" to jsonObject(
                    "x" to image.cropLeft,
                    "y" to image.cropTop,
                    "width" to image.cropWidth,
                    "height" to image.cropHeight,
                )
            )
        ).execute()

        // Re-reads the image at the default 512 by 512 size, using the id the update returned.
        api.getImage(imageResource.id).execute()
    }

    companion object {
        @JvmStatic
        fun buildForInjection(context: Context): ImageService {
            val api = RetrofitTools.createWebService(context, ImageApi::class.java)

            return ImageService(api)
        }
    }
}
