package com.callevik.organizer.database

import com.callevik.android.language.core.time.parseIso8601
import com.callevik.android.language.core.time.toIso8601
import com.callevik.legacy.common.utilities.getSerializedName
import com.callevik.legacy.common.utilities.toEnum
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.common.ReservedSeating

/**
 * Builds the storable form. Enum values equal to OTHER are written as null, so they are not kept
 * across a round trip. Dates are written as ISO-8601 strings.
 */
fun AttendeeSync.toSerializable(): AttendeeSyncSerializable {
    return AttendeeSyncSerializable(
        barcodeSync = BarcodeSyncSerializable(
            barcodeSync.barcode,
            barcodeSync.checkInMethod.takeUnless { it == BarcodeSync.CheckInMethod.OTHER }?.getSerializedName(),
            barcodeSync.created?.toIso8601(),
            barcodeSync.changed?.toIso8601(),
            barcodeSync.dateModified?.toIso8601(),
            barcodeSync.status.takeUnless { it == BarcodeSync.Status.OTHER }?.getSerializedName(),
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
        paymentType = paymentType.takeUnless { it == AttendeeSync.PaymentType.OTHER }?.getSerializedName(),
        paymentStatus = paymentStatus.takeUnless { it == AttendeeSync.PaymentStatus.OTHER }?.getSerializedName(),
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
    val checkInMethod = barcodeSync.checkInMethod?.toEnum<BarcodeSync.CheckInMethod>()
    val barcodeStatus = barcodeSync.status?.toEnum<BarcodeSync.Status>()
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
        sync.id = id
        sync.eventId = eventId
        sync.orderId = orderId
        sync.firstName = firstName
        sync.lastName = lastName
        sync.grossCost = grossCost
        sync.ticketClassId = ticketClassId
        sync.ticketClassName = ticketClassName
        sync.changed = changed?.parseIso8601()
        sync.created = created?.parseIso8601()
        sync.isCancelled = isCancelled
        sync.guestListId = guestListId
        sync.invitedBy = invitedBy
        // Payment fields go through the nullable setters, so a stored null stays null on the
        // rebuilt attendee. That null can come from a missing value or from OTHER, which was never
        // serialized.
        sync.nullablePaymentType = paymentType?.toEnum<AttendeeSync.PaymentType>()
        sync.nullablePaymentStatus = paymentStatus?.toEnum<AttendeeSync.PaymentStatus>()
    }
}
