/*
 * A venue's name, address text and coordinates, with the address fields flattened from the nested
 * address object; getFullDisplayString joins name and address for display.
 */
package com.callevik.legacy.models.destination

import com.callevik.legacy.models.network.Flatten
import com.google.gson.annotations.SerializedName

data class DestinationVenue(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @Flatten("address::localized_address_display") val displayAddress: String?,
    @Flatten("address::localized_multi_line_address_display") val multilineDisplayAddress: List<String>?,
    @Flatten("address::latitude") val latitude: Double,
    @Flatten("address::longitude") val longitude: Double,
    @Flatten("address::region") val region: String?
) {
    /**
     * A blank or missing name yields the address alone; otherwise name X and address Y give "X,
     * Y".
     */
    fun getFullDisplayString(): String? {
        return when {
            (name.isNullOrBlank()) -> displayAddress
            else -> "$name, $displayAddress"
        }
    }
}
