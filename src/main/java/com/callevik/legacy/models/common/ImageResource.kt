/*
 * Describes an image returned by the server: its URL, edge color, aspect ratio, an optional crop
 * rectangle kept as four nullable ints, and the URL and size of the original image. Helpers turn
 * the edge color into an Android color int or a lightness test, and convert the crop fields to and
 * from a Rect. It is Parcelable through the shared Gson-based Creator.
 */
package com.callevik.legacy.models.common

import android.graphics.Color
import android.graphics.Rect
import android.os.Parcelable
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.ifNotNull
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.network.HasExpansions
import com.google.gson.annotations.SerializedName

class ImageResource(
    @SerializedName("id") val id: String,
    @SerializedName("url") val url: String,
    @SerializedName("edge_color") val edgeColor: String? = null,
    @SerializedName("aspect_ratio") val aspectRatio: Float = 0.0f,
    @Flatten("crop_mask::top_left::x") var cropLeft: Int? = null,
    @Flatten("crop_mask::top_left::y") var cropTop: Int? = null,
    @Flatten("crop_mask::width") var cropWidth: Int? = null,
    @Flatten("crop_mask::height") var cropHeight: Int? = null,
    @Flatten("original::url") val originalUrl: String? = null,
    @Flatten("original::width") val originalWidth: Int = 0,
    @Flatten("original::height") val originalHeight: Int = 0
) : GsonParcelable(), HasExpansions, ApiObject {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageResource> = GsonParcelable.Creator(ImageResource::class.java)
    }

    override val publicObjectId get() = id

    /**
     * A null color string and one that fails to parse both give white; a parse failure is logged
     * first.
     */
    fun getParsedEdgeColor(): Int {
        edgeColor?.let {
            try {
                return Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                ELog.e("Failed to parse server-provided color string '$it'", e)
            }
        }

        // White is a sane fallback
        return Color.WHITE
    }

    /**
     * Returns a Rect only when all four crop fields are set, and null otherwise; for example, left
     * 10, top 20, width 100 and height 50 give Rect(10, 20, 110, 70).
     */
    fun getCropMask(): Rect? {
        var rect: Rect? = null

        ifNotNull(cropLeft, cropHeight, cropTop, cropWidth) { left, height, top, width ->
            val right = left + width
            val bottom = top + height

            rect = Rect(left, top, right, bottom)
        }

        return rect
    }

    /**
     * A null rect leaves the crop fields unchanged; otherwise its width and height are stored, so
     * getCropMask rebuilds the same Rect.
     */
    fun setCropMask(r: Rect?) {
        r?.let {
            cropTop = r.top
            cropLeft = r.left
            cropWidth = r.width()
            cropHeight = r.height()
        }
    }

    fun isLight(): Boolean {
        val color = edgeColor ?: return false
        val hsv = FloatArray(3)
        Color.colorToHSV(Color.parseColor(color), hsv)
        // The color counts as light when the HSV value component is at least half; a null edge
        // color counts as not light.
        return hsv[2] >= .5
    }

    override fun checkProperlyExpanded(inList: Boolean) {
        if (publicObjectId == null) throw HasExpansions.ExpansionException(this, "id")
        if (url.isEmpty()) throw HasExpansions.ExpansionException(this, "url")
        if (originalUrl.isNullOrEmpty()) throw HasExpansions.ExpansionException(this, "original.url")
    }
}
