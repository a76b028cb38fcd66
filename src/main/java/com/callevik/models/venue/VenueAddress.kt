package com.callevik.models.venue

import android.os.Parcelable
import android.text.TextUtils
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

/**
 * A representation of a venue's address.
 */
data class VenueAddress(
  @SerializedName("address_1")
  var address1: String,

  @SerializedName("address_2")
  var address2: String,

  @SerializedName("city")
  var city: String,

  @SerializedName("region")
  var region: String,

  @SerializedName("postal_code")
  var postalCode: String,

  @SerializedName("country")
  var country: String,

  @SerializedName("latitude")
  var latitude: Double? = null,

  @SerializedName("longitude")
  var longitude: Double? = null,

  @SerializedName("localized_address_display")
  var localizedAddressDisplay: String? = null
) : GsonParcelable() {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(VenueAddress::class.java)
  }

  /**
   * address2 and country are not required here.
   */
  val isComplete: Boolean
  /**
   * Checks the required fields and returns if they are all present.
   * Lat/Lng are not included in this check.
   *
   * @return true if all required fields are present, false otherwise
   */
    get() = address1.isNotEmpty() && city.isNotEmpty() && region.isNotEmpty() && postalCode.isNotEmpty()

  val displayAddress: String
  /**
   * Returns the localized address display if present, otherwise the non-empty
   * address fields joined by spaces.
   *
   * @return an address display string
   */
    get() {
      // A localized display takes precedence even when it is empty.
      if (localizedAddressDisplay != null) {
        return localizedAddressDisplay!!
      }

      // Each non-empty field is followed by a space, so the result has a trailing space, or is
      // empty when all fields are empty; country is never included.
      val sb = StringBuilder(100)
      if (!TextUtils.isEmpty(address1)) {
        sb.append(address1).append(" ")
      }
      if (!TextUtils.isEmpty(address2)) {
        sb.append(address2).append(" ")
      }
      if (!TextUtils.isEmpty(city)) {
        sb.append(city).append(" ")
      }
      if (!TextUtils.isEmpty(region)) {
        sb.append(region).append(" ")
      }
      if (!TextUtils.isEmpty(postalCode)) {
        sb.append(postalCode).append(" ")
      }
      return sb.toString()
    }
}
