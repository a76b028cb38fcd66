/*
 * Carries request coordinates annotated with paths under place, made Parcelable via
 * GsonParcelable.
 */
package com.callevik.legacy.models.geo

import android.os.Parcelable
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable

public data class PlaceFromRequest(
    @Flatten("place::longitude")
    public val longitude: Double,
    @Flatten("place::latitude")
    public val latitude: Double
) : GsonParcelable() {

    public companion object {
        /**
         * JvmField makes CREATOR a static Java field, as Android's Parcelable lookup requires.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(PlaceFromRequest::class.java)
    }
}
