/*
 * Converts attendee sync records between the AttendeeSync model and a kotlinx.serialization data
 * class used for storage. toSerializable flattens the barcode and seating objects, writes dates as
 * ISO-8601 strings and enums as their serialized names, and toAttendeeSync parses them back onto a
 * fresh AttendeeSync. Each direction copies fields one by one, so a field added to either class
 * must be mapped in both functions, or it is silently lost on a round trip.
 */
package com.callevik.organizer.database

import com.callevik.common.utilities.parseIso8601
import com.callevik.common.utilities.toIso8601
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.common.utilities.deserialize
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.common.ReservedSeating
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stored keys come from SerialName, not from the property names, so renaming a property leaves
 * stored data readable but changing a SerialName does not. Fields with defaults may be missing
 * from the input; barcode, id, eventId, orderId, ticketClassId and ticketClassName have none, so
 * decoding fails when any of them is absent.
 */
@Serializable
data class AttendeeSyncSerializable(
    @SerialName("barcode") val barcodeSync: BarcodeSyncSerializable,
    @SerialName("reserved_seating") val reservedSeating: ReservedSeatingSerializable? = null,
    @SerialName("id") val id: String,
    @SerialName("event_id") val eventId: String,
    @SerialName("order_id") val orderId: String,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("gross_cost") val grossCost: String? = null,
    @SerialName("ticket_class_id") val ticketClassId: String,
    @SerialName("ticket_class_name") val ticketClassName: String,
    @SerialName("changed") val changed: String? = null,
    @SerialName("created") val created: String? = null,
    @SerialName("payment_type") val paymentType: String? = null,
    @SerialName("payment_status") val paymentStatus: String? = null,
    @SerialName("cancelled") val isCancelled: Boolean = false,
    @SerialName("guestlist_id") val guestListId: String? = null,
    @SerialName("invited_by") val invitedBy: String? = null,
)

/**
 * Builds the storable form. Enum values equal to OTHER are written as null, so they are not kept
 * across a round trip. Dates are written as ISO-8601 strings.
 */
fun AttendeeSync.toSerializable(): AttendeeSyncSerializable {
    /**
     * BarcodeSyncSerializable is built from positional arguments, so their order must stay
     * barcode, check-in method, created, changed, date modified, then status.
     */
    return AttendeeSyncSerializable(
        barcodeSync = BarcodeSyncSerializable(
            barcodeSync.barcode,
            barcodeSync.checkInMethod.takeUnless { it == BarcodeSync.CheckInMethod.OTHER }?.serializedName,
            barcodeSync.created?.toIso8601(),
            barcodeSync.changed?.toIso8601(),
            barcodeSync.dateModified?.toIso8601(),
            barcodeSync.status.takeUnless { it == BarcodeSync.Status.OTHER }?.serializedName,
        ),
        reservedSeating = reservedSeating?.let { ReservedSeatingSerializable(it.description) },
        id = id,
        eventId = eventId,
        orderId = orderId,
        firstName = firstName,
        lastName = lastName,
        grossCost = grossCost,
        ticketClassId = ticketClassId,
        ticketClassName = ticketClassName,
        changed = changed?.toIso8601(),
        created = created?.toIso8601(),
        paymentType = paymentType.takeUnless { it == AttendeeSync.PaymentType.OTHER }?.serializedName,
        paymentStatus = paymentStatus.takeUnless { it == AttendeeSync.PaymentStatus.OTHER }?.serializedName,
        isCancelled = isCancelled,
        guestListId = guestListId,
        invitedBy = invitedBy,
    )
}

/**
 * Reverses toSerializable. Null date strings stay null, and every other field is copied as is.
 */
fun AttendeeSyncSerializable.toAttendeeSync(): AttendeeSync {
    // Enums are parsed before the object is built. A null string stays null rather than being
    // converted.
    val checkInMethod = barcodeSync.checkInMethod?.deserialize<BarcodeSync.CheckInMethod>()
    val barcodeStatus = barcodeSync.status?.deserialize<BarcodeSync.Status>()
    // AttendeeSync is created empty and filled through its setters, so any property not assigned
    // in this block keeps whatever default AttendeeSync gives it.
    return AttendeeSync().also { sync ->
        sync.barcodeSync = BarcodeSync(
            barcodeSync.barcode,
            checkInMethod,
            barcodeSync.created?.parseIso8601(),
            barcodeSync.changed?.parseIso8601(),
            barcodeSync.dateModified?.parseIso8601(),
            barcodeStatus,
        )
        // Only the description is stored, so only the description is restored.
        sync.reservedSeating = reservedSeating?.let { ReservedSeating(it.description) }
        // These identifying fields cannot be null in the serializable class, so they always
        // receive a value here.
        sync.id = id
        sync.eventId = eventId
        sync.orderId = orderId
        sync.firstName = firstName
        sync.lastName = lastName
        sync.grossCost = grossCost
        sync.ticketClassId = ticketClassId
        sync.ticketClassName = ticketClassName
        // These are the attendee's own dates, kept apart from the barcode's created and changed
        // dates set above.
        sync.changed = changed?.parseIso8601()
        sync.created = created?.parseIso8601()
        // cancelled defaults to false, so stored data without that key rebuilds an attendee that
        // is not cancelled.
        sync.isCancelled = isCancelled
        sync.guestListId = guestListId
        sync.invitedBy = invitedBy
        // Payment fields go through the nullable setters, so a stored null stays null on the
        // rebuilt attendee. That null can come from a missing value or from OTHER, which was never
        // serialized.
        sync.nullablePaymentType = paymentType?.deserialize<AttendeeSync.PaymentType>()
        // For example, an attendee whose payment status is OTHER is written with payment_status as
        // null, and after reading it back nullablePaymentStatus is null, not OTHER.
        sync.nullablePaymentStatus = paymentStatus?.deserialize<AttendeeSync.PaymentStatus>()
    }
}
