/*
 * Extension functions that answer questions about an OrganizerEvent from its loaded fields: how
 * long ago it last synced, check-in totals, ticket class lookup, event resolution, payment support
 * and permissions. The payment checks share getSupportedPaymentInstruments. An OrganizerEvent
 * holds either a single event or a group, so event resolution and permission checks try the single
 * event before the group.
 */
package com.callevik.organizer.database

import android.content.Context
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.permission.PermissionEntityType
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.models.sell.PaymentOptions
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import java.text.DecimalFormat

/**
 * A day is 86_400_000 ms, which fits in an Int, and each constant is widened to Long when it
 * divides the Long elapsed time.
 */
private const val MINUTES_MILLIS = 60_000
private const val HOURS_MILLIS = 60 * MINUTES_MILLIS
private const val DAY_MILLIS = 24 * HOURS_MILLIS

/**
 * Uses the largest unit whose threshold is strictly exceeded and truncates the count. Exactly 24
 * hours reports 24 hours, not one day, and 90 minutes (5_400_000 ms) gives 1 hour and the singular
 * string. Returns null when no sync time is recorded.
 */
fun OrganizerEvent.getLastBarcodeSyncTimeMessage(context: Context): String? {
    val lastBarcodeSyncTime = lastBarcodeSync?.time
    return lastBarcodeSyncTime?.let {
        // A gap under one second truncates to zero and takes the plural seconds string.
        val millisSinceLastSync = System.currentTimeMillis() - lastBarcodeSyncTime
        when {
            millisSinceLastSync > DAY_MILLIS -> {
                // Only the day count goes through the locale DecimalFormat; the other counts are
                // passed as raw Long values.
                val dayCount = millisSinceLastSync / DAY_MILLIS
                if (dayCount == 1L)
                    context.getString(R.string.my_events_attendee_list_last_sync_one_day_ago)
                else
                    context.getString(
                        R.string.my_events_attendee_list_last_sync_multiple_days_ago,
                        DecimalFormat.getInstance().format(dayCount)
                    )
            }
            millisSinceLastSync > HOURS_MILLIS -> {
                val hoursCount = millisSinceLastSync / HOURS_MILLIS
                if (hoursCount == 1L)
                    context.getString(R.string.my_events_attendee_list_last_sync_one_hour_ago)
                else
                    context.getString(
                        R.string.my_events_attendee_list_last_sync_multiple_hours_ago,
                        hoursCount
                    )
            }
            millisSinceLastSync > MINUTES_MILLIS -> {
                val minutesCount = millisSinceLastSync / MINUTES_MILLIS
                if (minutesCount == 1L)
                    context.getString(R.string.my_events_attendee_list_last_sync_one_minute_ago)
                else
                    context.getString(
                        R.string.my_events_attendee_list_last_sync_multiple_minutes_ago,
                        minutesCount
                    )
            }
            else -> {
                val secondsCount = millisSinceLastSync / 1000
                if (secondsCount == 1L)
                    context.getString(R.string.my_events_attendee_list_last_sync_one_second_ago)
                else
                    context.getString(
                        R.string.my_events_attendee_list_last_sync_multiple_seconds_ago,
                        secondsCount
                    )
            }
        }
    }
}

/**
 * A result of -1 rather than 0 means the ticket classes are not loaded.
 */
fun OrganizerEvent.calculateNumCheckedIn(): Int {
    return ticketClasses?.sumBy { it.quantityCheckedIn } ?: -1
}

fun OrganizerEvent.getTicketClass(ticketClassId: String?): TicketClass? {
    return when {
        ticketClassId != null && ticketClasses != null -> {
            ticketClasses!!.firstOrNull { ticketClassId == it.ticketClassId }
        }
        else -> null
    }
}

/**
 * Falls back from the attendee's own ticket class name, to the event's ticket class found by id,
 * to the id itself; a null attendee gives an empty string.
 */
fun OrganizerEvent.getTicketClassName(attendee: Attendee?): String {
    attendee?.let { a ->
        val ticketClassName = a.ticketClassName ?: getTicketClassName(a.ticketClassId)
        return ticketClassName ?: ""
    }
    return ""
}

fun OrganizerEvent.getTicketClassName(ticketClassId: String): String {
    val ticketClass = getTicketClass(ticketClassId)
    return ticketClass?.name ?: ticketClassId
}

fun OrganizerEvent.getEventGroupEvent(eventId: String): Event? {
    return when {
        eventGroupEvents != null -> {
            eventGroupEvents!!.firstOrNull { it.eventId == eventId }
        }
        else -> null
    }
}

/**
 * Throws an AssertionError instead of returning null. A set event must match the id exactly;
 * otherwise a set group must contain an event with that id.
 */
fun OrganizerEvent.getNonNullEvent(eventId: String): Event {
    return when {
        event != null -> when {
            eventId == event!!.eventId -> event!!
            else -> throw AssertionError(
                "OrganizerEvent is for single event but ID $eventId doesn't match ${event!!.eventId}"
            )
        }
        eventGroup != null -> getEventGroupEvent(eventId) ?: throw AssertionError(
            "OrganizerEvent is for a group but group ${eventGroup!!.publicId} doesn't contain " +
                "event ID $eventId"
        )
        else -> throw AssertionError(
            "OrganizerEvent is not an event or a group"
        )
    }
}

fun OrganizerEvent.supportsPaymentOption(type: PaymentOptions.Type): Boolean {
    val paymentOptions = paymentOptions?.firstOrNull { it.type == type }
    return paymentOptions != null
}

/**
 * Flattens the instrument types of every option of the given type and keeps those of the given
 * instrument. Returns null only when payment options are not loaded.
 */
private fun OrganizerEvent.getSupportedPaymentInstruments(
    paymentOptionsType: PaymentOptions.Type,
    instrumentType: PaymentOptions.Instrument
): List<PaymentOptions.InstrumentType>? {
    return paymentOptions
        ?.filter { it.type == paymentOptionsType }
        ?.map { it.instrumentTypes }
        ?.flatten()
        ?.filter { it.type == instrumentType }
}

fun OrganizerEvent.supportsPaymentInstrument(
    paymentOptionsType: PaymentOptions.Type,
    instrumentType: PaymentOptions.Instrument
): Boolean {
    // Null and empty both mean the instrument is not supported.
    val supportedInstruments = getSupportedPaymentInstruments(paymentOptionsType, instrumentType)
    return when {
        supportedInstruments.isNullOrEmpty() -> false
        else -> true
    }
}

fun OrganizerEvent.supportsPaymentVariant(
    paymentOptionsType: PaymentOptions.Type,
    instrumentType: PaymentOptions.Instrument,
    variant: PaymentOptions.Variant?
): Boolean {
    // When payment options are not loaded the chain is null, so the comparison gives false.
    val supportedPaymentInstruments = getSupportedPaymentInstruments(paymentOptionsType, instrumentType)
    return supportedPaymentInstruments
        ?.firstOrNull { it.variants.contains(variant) } != null
}

fun OrganizerEvent.supportsSecondaryAssignment(): Boolean {
    return ticketClasses?.firstOrNull { it.isSecondaryAssignment } != null
}

fun OrganizerEvent.hasPaidTickets(): Boolean {
    // A paid class is one that is neither free nor a donation, and one such class is enough;
    // unloaded classes give false.
    return ticketClasses?.firstOrNull { !it.isFree && !it.isDonation } != null
}

fun OrganizerEvent.hasPermission(permissionName: PermissionName): Boolean {
    // Without an organization id every permission is denied, event-level ones included.
    val organizationId = organizationId ?: return false

    // The component must be set up before this is called.
    val permissionCacheService = OrganizerComponent.getComponent().permissionCacheService

    return when {
        // Organization-scoped permissions are checked the same way for any kind of event; only
        // event-scoped ones use event ids.
        permissionName.type == PermissionEntityType.ORGANIZATION -> {
            permissionCacheService.hasPermissionForOrganization(organizationId, permissionName)
        }
        event != null -> {
            permissionCacheService.hasPermissionForEvent(event!!.publicObjectId, permissionName)
        }
        else -> {
            // For a group, every member event must grant the permission. If the group events are
            // not loaded, this defaults to false.
            eventGroupEvents?.all { event ->
                permissionCacheService.hasPermissionForEvent(event.publicObjectId, permissionName)
            } ?: false
        }
    }
}

fun OrganizerEvent.isMusicEvent(): Boolean {
    // A missing organization or vertical gives false, and the match is case-sensitive.
    val vertical = organization?.vertical
    return vertical == "music"
}
