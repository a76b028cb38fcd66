/*
 * Converts ticket-class response DTOs into legacy TicketClass models, and each list entry goes
 * through the EventTicketClassDto converter. Prices, variants, reserved seating, sales channels,
 * delivery methods, category and timestamps each go through a private extension converter.
 * Category and sales-channel names that match no enum constant are dropped, but an unmatched
 * delivery-method name throws.
 */
package com.callevik.organizer.sell.data.api.dto.mapper

import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.models.ticketclass.TicketClassReservedSeating
import com.callevik.legacy.models.ticketclass.TicketClassVariant
import com.callevik.organizer.sell.data.api.dto.EventTicketClassDto
import com.callevik.organizer.sell.data.api.dto.TicketClassDto
import java.time.ZonedDateTime
import java.util.Date

fun TicketClassDto.toDomain(): List<TicketClass> {
    return ticketClasses.map {
        it.toDomain()
    }
}

/**
 * Missing concierge data defaults to no secondary assignment and zero checked-in. Other nullable
 * nested values stay null and get no default.
 */
fun EventTicketClassDto.toDomain() = TicketClass(
    ticketClassId = id,
    name = name,
    description = description,
    displayName = displayName,
    cost = cost?.toDomain(),
    isDonation = donation,
    isFree = free,
    minimumQuantity = minimumQuantity,
    maximumQuantity = maximumQuantity,
    maximumQuantityPerOrder = maximumQuantityPerOrder,
    onSaleStatusInternal = onSaleStatus,
    isHideDescription = isHideDescription,
    isIncludeFee = includeFee,
    eventId = eventId,
    quantity = quantity,
    quantitySold = quantitySold,
    isSecondaryAssignment = concierge?.secondaryAssignment ?: false,
    quantityCheckedIn = concierge?.quantityCheckedIn ?: 0,
    variants = variants?.map { it.toDomain() },
    salesChannelsInternal = salesChannels?.toDomain(),
    salesStart = salesStart?.toDate(),
    salesEnd = salesEnd.toDate(),
    salesStartAfter = salesStartAfter,
    isHidden = isHidden,
    isAutoHide = isAutoHide,
    autoHideBefore = autoHideBefore?.toDate(),
    autoHideAfter = autoHideAfter?.toDate(),
    deliveryMethods = deliveryMethods.toDomain(),
    reservedSeating = reservedSeating?.toDomain(),
    categoryInternal = categoryInternal?.toDomain()
)

/**
 * Upper-cases the name before the lookup, so "vip" is looked up as VIP. Any lookup failure gives
 * null, so the caller gets no category instead of an exception.
 */
private fun String.toDomain(): TicketClass.Category? {
    return try {
        TicketClass.Category.valueOf(this.uppercase())
    } catch (_: Exception) {
        null
    }
}

/**
 * Each name is upper-cased and looked up, and mapNotNull skips names that match no constant. A
 * three-name list with one unmatched name therefore yields two channels.
 */
private fun List<String>.toDomain(): List<TicketClass.SalesChannel> {
    return mapNotNull {
        try {
            TicketClass.SalesChannel.valueOf(it.uppercase())
        } catch (_: Exception) {
            null
        }
    }
}

/**
 * Collects into a mutable set, so names that differ only in case collapse into one entry. Any
 * unmatched name makes valueOf throw and fails the whole ticket-class conversion.
 */
private fun Set<String>.toDomain(): Set<DeliveryMethod> {
    return mapTo(mutableSetOf()) { method -> DeliveryMethod.valueOf(method.uppercase()) }
}

private fun EventTicketClassDto.Price.toDomain(): Price {
    return Price(currency, value)
}

private fun EventTicketClassDto.ReservedSeating.toDomain(): TicketClassReservedSeating {
    return TicketClassReservedSeating(
        color,
        tier
    )
}

/**
 * The arguments are positional, so their order must match the TicketClassVariant constructor.
 * toMutableSet gives the variant its own new set of delivery methods.
 */
private fun EventTicketClassDto.Variant.toDomain(): TicketClassVariant {
    return TicketClassVariant(
        id,
        displayName,
        name,
        isPrimary,
        free,
        unavailable,
        code,
        price?.toDomain(),
        cost?.toDomain(),
        color,
        originalPrice?.toDomain(),
        originalFee?.toDomain(),
        originalTax?.toDomain(),
        deliveryMethodsInternal.toMutableSet(),
        minimumQuantity,
        maximumQuantityPerOrder,
        includeFee
    )
}

/**
 * Converts through an Instant, which keeps the absolute moment but drops the zone information.
 */
private fun ZonedDateTime.toDate(): Date {
    return Date.from(this.toInstant())

}
