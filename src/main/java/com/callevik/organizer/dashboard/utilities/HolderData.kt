/*
 * Data for one option row; fields that the row's type does not use stay null.
 */
package com.callevik.organizer.dashboard.utilities

import com.callevik.legacy.models.ticketclass.TicketClass

data class HolderData(val type: HolderType, val title: String? = null, val comment: String? = null, val ticketType: TicketClass? = null, val category: TicketClass.Category? = null)
