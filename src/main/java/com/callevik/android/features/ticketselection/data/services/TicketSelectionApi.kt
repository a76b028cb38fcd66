/*
 * Retrofit endpoint loading one event by id, with ticket classes, basic inventory info and ticket
 * availability expanded into the returned DTO.
 */
package com.callevik.android.features.ticketselection.data.services

import com.callevik.android.features.ticketselection.data.dto.TicketCompliance
import retrofit2.http.GET
import retrofit2.http.Path

internal interface TicketSelectionApi {
    @GET("/v3/events/{eventId}?expand=ticket_classes,basic_inventory_info,ticket_availability")
    suspend fun ticketSelectionCompliance(@Path("eventId") id: String): TicketCompliance
}
