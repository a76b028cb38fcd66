/*
 * Holds the five inventory flags read from JSON and derives from them whether an event qualifies
 * as compliant.
 */
package com.callevik.android.features.ticketselection.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Inventory(
    @Json(name = "has_inventory_tiers")
    val hasInventoryTiers: Boolean,
    @Json(name = "has_add_ons")
    val hasAddOns: Boolean,
    @Json(name = "has_donations")
    val hasDonations: Boolean,
    @Json(name = "has_reserved_seating_holds")
    val hasReservedSeatingHolds: Boolean,
    @Json(name = "has_discounts")
    val hasDiscounts: Boolean
) {

    /**
     * True only when all five flags are false, so hasDiscounts = true alone makes it false; it is
     * computed once, on first access.
     */
    val compliant: Boolean by lazy {
        !hasInventoryTiers && !hasAddOns && !hasDiscounts && !hasReservedSeatingHolds && !hasDonations
    }
}
