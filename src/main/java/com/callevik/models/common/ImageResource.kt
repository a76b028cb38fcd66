/*
 * Models a server image with its URL, an optional edge color, crop values and original-image data,
 * parcelled through GsonParcelable and validated by checkProperlyExpanded. The edge-color helpers
 * parse the color string with Color.parseColor, and the crop helpers convert between the four
 * nullable crop fields and a Rect.
 */
package com.callevik.models.common

import android.graphics.Color
import android.graphics.Rect
import android.os.Parcelable
import com.callevik.legacy.common.logs.ELog
import com.callevik.common.utilities.ifNotNull
import com.callevik.models.network.ApiObject
import com.callevik.models.network.Flatten
import com.callevik.models.network.GsonParcelable
import com.callevik.models.network.HasExpansions
import com.google.gson.annotations.SerializedName

class ImageResource(
    @SerializedName("id")           val id: String,
    @SerializedName("url")          val url: String,
    @SerializedName("edge_color")   val edgeColor: String? = null,
    @SerializedName("aspect_ratio") val aspectRatio: Float = 0f,

    @Flatten("crop_mask::top_left::x") var cropLeft: Int? = null,
    @Flatten("crop_mask::top_left::y") var cropTop: Int? = null,
    @Flatten("crop_mask::width")       var cropWidth: Int? = null,
    @Flatten("crop_mask::height")      var cropHeight: Int? = null,

    @Flatten("original::url")      val originalUrl: String,
    @Flatten("original::width")    val originalWidth: Int = 0,
    @Flatten("original::height")   val originalHeight: Int = 0
) : GsonParcelable(), HasExpansions, ApiObject {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(ImageResource::class.java)
    }

    /**
     * Falls back to Color.WHITE both when edgeColor is null and when Color.parseColor rejects it,
     * and logs the rejected string.
     */
    fun getParsedEdgeColor() = edgeColor?.let {
        try {
            Color.parseColor(it)
        } catch (iae: IllegalArgumentException) {
            ELog.e("Failed to parse server-provided color string '$it'", iae)
            Color.WHITE
        }
    } ?: Color.WHITE

    /**
     * mask stays null unless ifNotNull runs its block, and the lambda parameters follow the
     * argument order, not the field order. Example: left 10, top 20, width 100 and height 50 give
     * Rect(10, 20, 110, 70).
     */
    fun getCropMask(): Rect? {
        var mask: Rect? = null
        ifNotNull(cropLeft, cropHeight, cropTop, cropWidth) { left, height, top, width ->
            mask = Rect(left, top, left + width, top + height)
        }
        return mask
    }

    /**
     * A null rect leaves the existing crop values untouched rather than clearing them.
     */
    fun setCropMask(rect: Rect?) {
        if (rect != null) {
            cropTop = rect.top
            cropLeft = rect.left
            cropWidth = rect.width()
            cropHeight = rect.height()
        }
    }

    override val publicObjectId get() = id

    /**
     * The image counts as light when the HSV value component is at least 0.5, and a missing edge
     * color counts as not light.
     */
    fun isLight(): Boolean {
        if (edgeColor == null) return false
        val hsv = FloatArray(3)
        Color.colorToHSV(Color.parseColor(edgeColor), hsv)
        return hsv[2] >= 0.5f
    }

    /**
     * A missing edge color counts as white; otherwise the parsed color must equal opaque white
     * exactly.
     */
    fun isWhite(): Boolean {
        if (edgeColor == null) return true
        return Color.parseColor(edgeColor) == Color.WHITE
    }

    @Throws(HasExpansions.ExpansionException::class)
    override fun checkProperlyExpanded(inList: Boolean) {
        if (publicObjectId == null) {
            throw HasExpansions.ExpansionException(this, "id")
        }
        if (url.length == 0) {
            throw HasExpansions.ExpansionException(this, "url")
        }
        if (originalUrl.length == 0) {
            throw HasExpansions.ExpansionException(this, "original.url")
        }
    }
}
