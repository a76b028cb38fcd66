package com.callevik.models.venue

import android.os.Parcelable
import android.text.TextUtils
import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

/**
 * A representation of a Venue.
 */
data class Venue(
  @SerializedName("id")
  var id: String?,

  @SerializedName("name")
  var name: String?,

  @SerializedName("address")
  var address: VenueAddress?
) : GsonParcelable(), ApiObject {

  /**
   * JvmField publishes CREATOR as the static field Android's Parcelable machinery looks up.
   */
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Venue::class.java)
  }

  override val publicObjectId: String?
    get() = id

  val displayAddress: String?
    get() = address?.displayAddress

  /**
   * When the name is present but the address is missing, the result becomes "name, null".
   */
  val fullDisplayString: String?
  /**
   * Returns a string containing the venue name and address, if available.
   * If the name is null or empty, just returns the address.
   *
   * @return a string containing the venue name and address
   */
    get() = if (TextUtils.isEmpty(name)) displayAddress else "$name, $displayAddress"

  val latitude: Double?
  /**
   * Returns the latitude of this Venue, if available, null otherwise.
   */
    get() = address?.latitude

  val longitude: Double?
  /**
   * Returns the longitude of this Venue, if available, null otherwise.
   */
    get() = address?.longitude
}
