/*
 * Maps a venue's name, address text and coordinates for display.
 */
package com.callevik.models.destination

import com.callevik.models.network.Flatten
import com.google.gson.annotations.SerializedName

data class DestinationVenue(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @Flatten("address::localized_address_display") val displayAddress: String?,
    @Flatten("address::latitude") val latitude: Double,
    @Flatten("address::longitude") val longitude: Double
) {
    /**
     * A null or blank name yields the address alone, which may be null; otherwise name "Hall" and
     * address "1 Main St" give "Hall, 1 Main St".
     */
    val fullDisplayString: String?
        get() = if (name.isNullOrBlank()) displayAddress else "$name, $displayAddress"
}
