package com.callevik.legacy.models.geo

import android.os.Parcelable
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable

/**
 * The place a location slug names. Like [PlaceFromRequest], each field is read from the nested
 * "place" object.
 */
public data class PlaceFromLocationSlugDTO(
    @Flatten("place::id")
    public val id: String,
    @Flatten("place::name")
    public val name: String,
    @Flatten("place::latitude")
    public val latitude: Double?,
    @Flatten("place::longitude")
    public val longitude: Double?
) : GsonParcelable() {

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(PlaceFromLocationSlugDTO::class.java)
    }
}
