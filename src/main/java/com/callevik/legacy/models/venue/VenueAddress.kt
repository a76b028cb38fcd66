/*
 * VenueAddress holds a postal address read from JSON and turns it into display text or checks
 * whether it is complete. getDisplayAddress prefers a server-provided localized string and
 * otherwise joins the non-empty parts in a fixed order.
 */
package com.callevik.legacy.models.venue

import android.os.Parcelable
import android.text.TextUtils
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class VenueAddress(
    @SerializedName("address_1") var address1: String,
    @SerializedName("address_2") var address2: String,
    @SerializedName("city") var city: String,
    @SerializedName("region") var region: String,
    @SerializedName("postal_code") var postalCode: String,
    @SerializedName("country") var country: String,
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("longitude") var longitude: Double? = null,
    @SerializedName("localized_address_display") var localizedAddressDisplay: String? = null
) : GsonParcelable() {

    /**
     * @return A standardized display-format of this address.
     */
    fun getDisplayAddress(): String {
        // A non-null localized string is returned as is, even when empty, and the parts are then
        // not joined.
        if (localizedAddressDisplay != null) return localizedAddressDisplay!!
        val stringBuilder = StringBuilder(100)
        // Each non-empty part gets one trailing space, so "1 Main St", "", "Springfield", "IL",
        // "62701" gives "1 Main St Springfield IL 62701 ", and country is never included.
        if (!TextUtils.isEmpty(address1)) {
            stringBuilder.append(address1).append(" ")
        }
        if (!TextUtils.isEmpty(address2)) {
            stringBuilder.append(address2).append(" ")
        }
        if (!TextUtils.isEmpty(city)) {
            stringBuilder.append(city).append(" ")
        }
        if (!TextUtils.isEmpty(region)) {
            stringBuilder.append(region).append(" ")
        }
        if (!TextUtils.isEmpty(postalCode)) {
            stringBuilder.append(postalCode).append(" ")
        }
        // When every part is empty, the result is an empty string.
        return stringBuilder.toString()
    }

    /**
     * @return true if this VenueAddress contains a complete address - that is, it has a street address line 1, city, region, and postal code.
     */
    fun isComplete(): Boolean = address1.length > 0 && city.length > 0 && region.length > 0 && postalCode.length > 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(
            VenueAddress::class.java
        )
    }
}
