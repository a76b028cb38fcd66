/*
 * Maps the event delivery-method response to legacy EventDeliveryMethod models, one per entry,
 * keeping the response order.
 */
package com.callevik.organizer.sell.data.api.dto.mapper

import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.event.EventDeliveryMethod
import com.callevik.organizer.sell.data.api.dto.DeliveryMethodsDto
import com.callevik.organizer.sell.data.api.dto.EventDeliveryMethodDto
import java.util.Date

fun DeliveryMethodsDto.toDomain(): List<EventDeliveryMethod> {
    return deliveryMethods.map { eventDeliveryMethod ->
        eventDeliveryMethod.toDomain()
    }
}

/**
 * The id is upper-cased before the enum lookup, so "mail" becomes MAIL, and an unmatched id makes
 * valueOf throw. A null id gives null, null countries give an empty list, and a null cutoff gives
 * null.
 */
fun EventDeliveryMethodDto.toDomain(): EventDeliveryMethod {
    return EventDeliveryMethod(
        id?.uppercase()?.let { DeliveryMethod.valueOf(it) },
        countries ?: emptyList(),
        cutoffDate?.toInstant()
            ?.let { Date.from(it) },
    )
}
