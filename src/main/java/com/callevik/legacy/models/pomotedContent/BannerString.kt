/*
 * Holds a banner's text together with its type, and can be passed between Android components as a
 * Parcelable through GsonParcelable.
 */
package com.callevik.legacy.models.pomotedContent

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

/**
 * bannerType has no SerializedName and is a var, so it can be set after construction.
 */
class BannerString(var bannerType: BannerType,
                   @SerializedName("type") val type: String,
                   @SerializedName("string") val string: Strings) : GsonParcelable() {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs in order to find a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(BannerString::class.java)
    }
}
