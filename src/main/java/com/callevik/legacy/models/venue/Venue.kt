/*
 * Venue is a place record read from JSON by Gson field names and passed between Android components
 * as a GsonParcelable. Its coordinate and address helpers read from the nested VenueAddress and
 * return null when there is no address.
 */
package com.callevik.legacy.models.venue

import android.os.Parcelable
import android.text.TextUtils
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class Venue(
    @SerializedName("id") var id: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("address") var address: VenueAddress?
) : GsonParcelable(), ApiObject {

    override val publicObjectId: String? get() = id

    /**
     * With name "Hall" and display address "1 Main St ", the result is "Hall, 1 Main St ".
     */
    fun getFullDisplayString(): String? = when {
        TextUtils.isEmpty(name) -> getDisplayAddress()
        else -> String.format("%s, %s", name, getDisplayAddress())
    }

    fun getLatitude(): Double? = address?.latitude

    fun getLongitude(): Double? = address?.longitude

    fun getDisplayAddress(): String? = address?.getDisplayAddress()

    companion object {
        // @JvmField exposes CREATOR as a static field, where Android's Parcelable lookup expects
        // it.
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(
            Venue::class.java
        )
    }
}
