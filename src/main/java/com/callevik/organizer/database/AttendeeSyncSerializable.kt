package com.callevik.organizer.database

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
