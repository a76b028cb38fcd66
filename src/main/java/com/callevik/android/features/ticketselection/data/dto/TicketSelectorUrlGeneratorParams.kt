/*
 * Groups id, utmExperiment and a TicketSelectionCompliance value into one read-only parameter
 * holder.
 */
package com.callevik.android.features.ticketselection.data.dto

import com.callevik.android.features.ticketselection.domain.model.TicketSelectionCompliance

internal class TicketSelectorUrlGeneratorParams(
    val id: String,
    val utmExperiment: String = "",
    val compliance: TicketSelectionCompliance,
)
