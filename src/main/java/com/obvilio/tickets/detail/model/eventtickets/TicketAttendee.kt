/*
 * Models one ticket holder; its name and refund flags stay private, reachable only through a
 * refund check and a display name.
 */
package com.obvilio.tickets.detail.model.eventtickets

class TicketAttendee(
    val id: String,
    private val firstName: String?,
    private val lastName: String?,
    val email: String?,
    val barcodeString: String?,
    val ticketClassName: String?,
    private val isRefunded: Boolean,
    private val isCancelled: Boolean,
    val orderId: String,
    val assignedSeat: SeatAssignment,
    val ticketClassIsFree: Boolean,
) {

    /**
     * Refundable only when neither refunded nor cancelled.
     */
    fun canBeRefunded(): Boolean {
        return !isRefunded && !isCancelled
    }

    fun getDisplayName(): String {
        val nameBuilder = StringBuilder()
        if (!firstName.isNullOrEmpty()) {
            nameBuilder.append(this.firstName).append(" ")
        }
        if (!lastName.isNullOrEmpty()) {
            nameBuilder.append(this.lastName)
        }
        if (nameBuilder.isEmpty()) {
            nameBuilder.append(email)
        }
        // Trimming drops the trailing space left when only a first name exists, so "Ann " becomes
        // "Ann".
        return nameBuilder.toString().trim { it <= ' ' }
    }
}
