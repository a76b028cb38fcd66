/*
 * A venue with optional id and name and a required address; fullDisplayString is recomputed on
 * each read and puts a non-blank name, then ", ", before the address text.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DestinationVenueDto(
  @Json(name = "id")
  val id: String?,
  @Json(name = "name")
  val name: String?,
  @Json(name = "address")
  val address: AddressVenueDto,
) {
  val fullDisplayString: String?
    get() = if (name.isNullOrBlank()) {
      address.displayAddress
    } else {
      "$name, ${address.displayAddress}"
    }
}
