/*
 * Bundles a list of ticket classes and a list of event delivery methods into one value.
 */
package com.callevik.organizer.sell.domain.model

import com.callevik.legacy.models.event.EventDeliveryMethod
import com.callevik.legacy.models.ticketclass.TicketClass

data class AvailableTicketClasses(
    val ticketClasses: List<TicketClass>,
    val deliveryMethods: List<EventDeliveryMethod>
)
