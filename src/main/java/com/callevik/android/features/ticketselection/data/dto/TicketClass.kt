package com.callevik.android.features.ticketselection.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The expected format of an entry in the `ticket_classes` node.
 */
@JsonClass(generateAdapter = true)
internal class TicketClass(
    @Json(name = "on_sale_status") val onSaleStatus: OnSaleStatus,
) {

    /**
     * Only an AVAILABLE status is compliant; any other status is not.
     */
    val compliant = onSaleStatus == OnSaleStatus.AVAILABLE
}
