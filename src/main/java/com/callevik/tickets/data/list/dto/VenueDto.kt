/*
 * Carries venue data with an optional id and name and a required address.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VenueDto(
        @param:Json(name="id") val id: String?,
        @param:Json(name="name") val name: String?,
        @param:Json(name="address") val address: AddressDto
) {

        /**
         * When name is null or blank this returns displayAddress alone; otherwise it joins the
         * two, so name "Hall" and "1 Main St" give "Hall, 1 Main St".
         */
        fun getFullDisplayString(): String? {
                return if (name.isNullOrBlank()) {
                        address.displayAddress
                } else "$name, ${address.displayAddress}"
        }
}
