/*
 * Parses the compliance payload and combines its nested checks into one flag.
 */
package com.callevik.android.features.ticketselection.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class TicketCompliance(
    @Json(name = "is_reserved_seating")
    val isReservedSeating: Boolean,
    @Json(name = "is_externally_ticketed")
    val isExternallyTicketed: Boolean?,
    @Json(name = "ticket_availability")
    val ticketAvailability: TicketAvailability,
    @Json(name = "basic_inventory_info")
    val basicInventoryInfo: Inventory,
    @Json(name = "ticket_classes")
    val ticketClasses: List<TicketClass> = emptyList(),
) {

    /**
     * Every condition must hold. Two ticket classes fail even if all else passes, and so does an
     * empty list, which is the default when ticket_classes is absent. A null isExternallyTicketed
     * passes. The value is computed once, on first access, and && stops at the first failing
     * check.
     */
    val compliant by lazy {
        // Allow only one ticket class.
        ticketClasses.count() == 1 &&
            // Not externally ticketed.
            isExternallyTicketed != true &&
            // Not reserved seating.
            !isReservedSeating &&
            basicInventoryInfo.compliant &&
            ticketAvailability.compliant
    }
}
