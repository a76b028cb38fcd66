/*
 * Holds one banner entry, with its type and text mapped from JSON by Gson and parcelled through
 * GsonParcelable.
 */
package com.callevik.models.pomotedContent

import android.os.Parcelable
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

class BannerString(
    var bannerType: BannerType,
    @field:SerializedName("type") val type: String,
    @field:SerializedName("string") val string: Strings
) : GsonParcelable() {

    companion object {
        /**
         * As a JvmField, CREATOR is exposed as a static Java field, where Android's Parcelable
         * lookup expects it.
         */
        @JvmField val CREATOR: Parcelable.Creator<*> = Creator(BannerString::class.java)
    }
}
