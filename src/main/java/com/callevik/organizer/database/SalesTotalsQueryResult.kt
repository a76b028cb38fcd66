/*
 * Receives one grouped row from the getTotals query. fromDate and toDate hold the same day, and
 * count is the number of rows summed into total.
 */
package com.callevik.organizer.database

import com.callevik.legacy.models.sell.PaymentInstrument
import java.util.Date

data class SalesTotalsQueryResult(
    val type: SalesOnDevice.Type,
    val fromDate: Date,
    val toDate: Date,
    val eventId: String,
    val ticketClassId: String,
    val instrumentType: PaymentInstrument.Type,
    val currency: String,
    val total: Double,
    val count: Int
)
