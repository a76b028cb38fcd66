/*
 * Models an attendee record that Gson reads from JSON and that moves between Android components
 * through GsonParcelable and its CREATOR. The required fields are lateinit and stay unset until
 * deserialization fills them, so checkProperlyExpanded should pass before code reads them. That
 * check also passes on to the nested BarcodeSync. Payment values that are missing or unrecognized
 * stay null, and the paymentType and paymentStatus getters map them to OTHER before isPayAtTheDoor
 * combines them.
 */
package com.callevik.models.attendee

import android.os.Parcelable
import android.text.TextUtils
import com.callevik.models.common.ReservedSeating
import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.callevik.models.network.HasExpansions
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Synchronization data for [Attendee].
 */
class AttendeeSync : GsonParcelable(), HasExpansions, ApiObject {

    /**
     * Stays unset until deserialization; publicObjectId checks isInitialized so that it returns
     * null instead of throwing before then.
     */
    @SerializedName(ID)
    lateinit var id: String

    /**
     * isValid reads this without an init check, so it throws until Gson has filled it.
     */
    @SerializedName(BARCODE)
    lateinit var barcodeSync: BarcodeSync

    @SerializedName(TICKET_CLASS_ID)
    lateinit var ticketClassId: String

    @SerializedName(TICKET_CLASS_NAME)
    lateinit var ticketClassName: String

    @SerializedName(FIRST_NAME)
    var firstName: String? = null

    @SerializedName(LAST_NAME)
    var lastName: String? = null

    @SerializedName(EVENT_ID)
    lateinit var eventId: String

    @SerializedName(ORDER_ID)
    lateinit var orderId: String

    @SerializedName(CHANGED)
    var changed: Date? = null
    @SerializedName(CREATED)
    var created: Date? = null

    @SerializedName(GROSS_COST)
    var grossCost: String? = null

    /**
     * Stays null when the JSON omits the field or holds a name Gson cannot match to a constant;
     * read it through paymentType instead.
     */
    @SerializedName(PAYMENT_TYPE)
    internal var nullablePaymentType: PaymentType? = null

    @SerializedName(PAYMENT_STATUS)
    internal var nullablePaymentStatus: PaymentStatus? = null

    @SerializedName(CANCELLED)
    var isCancelled: Boolean = false

    @SerializedName(GUESTLIST_ID)
    var guestListId: String? = null

    @SerializedName(INVITED_BY)
    var invitedBy: String? = null

    @SerializedName(RESERVED_SEATING)
    var reservedSeating: ReservedSeating? = null

    /**
     * Returns null when no seating is attached, otherwise the seating's own description.
     */
    fun getReservedSeatingDescription(): String? {
        return if (reservedSeating == null) null else reservedSeating!!.description
    }

    fun getDisplayName(): String {
        return "$firstName $lastName"
    }

    /**
     * Falls back to OTHER for a null value, so callers never get null here.
     */
    val paymentType: PaymentType
        get() = if (nullablePaymentType == null) PaymentType.OTHER else nullablePaymentType!!

    val paymentStatus: PaymentStatus
        get() = if (nullablePaymentStatus == null) PaymentStatus.OTHER else nullablePaymentStatus!!

    /**
     * True only for an offline payment whose status is CASH, CHECK or INVOICE; for example,
     * OFFLINE with a missing status maps to OTHER and gives false.
     */
    fun isPayAtTheDoor(): Boolean {
        return paymentType == PaymentType.OFFLINE && paymentStatus.supportsPayAtDoor()
    }

    override val publicObjectId: String? get() {
        return if (::id.isInitialized) id else null
    }

    /**
     * Needs barcodeSync initialized; a cancelled attendee, or a barcode status of REFUNDED,
     * INVALID, DELETED or OTHER, gives false.
     */
    fun isValid(): Boolean {
        return !isCancelled && barcodeSync.status.isVisible()
    }

    /**
     * Checks the required fields in a fixed order, barcode first, and throws for the first one
     * that is unset or empty, naming its JSON key; for example, with both eventId and orderId
     * missing, only EVENT_ID is reported.
     */
    @Throws(HasExpansions.ExpansionException::class)
    override fun checkProperlyExpanded(arrayExpected: Boolean) {
        if (!::barcodeSync.isInitialized) {
            throw HasExpansions.ExpansionException(this, BARCODE)
        }
        barcodeSync.checkProperlyExpanded(arrayExpected)
        if (!::id.isInitialized || TextUtils.isEmpty(id)) {
            throw HasExpansions.ExpansionException(this, ID)
        }
        if (!::eventId.isInitialized || TextUtils.isEmpty(eventId)) {
            throw HasExpansions.ExpansionException(this, EVENT_ID)
        }
        if (!::orderId.isInitialized || TextUtils.isEmpty(orderId)) {
            throw HasExpansions.ExpansionException(this, ORDER_ID)
        }
        if (!::ticketClassId.isInitialized || TextUtils.isEmpty(ticketClassId)) {
            throw HasExpansions.ExpansionException(this, TICKET_CLASS_ID)
        }
        if (!::ticketClassName.isInitialized || TextUtils.isEmpty(ticketClassName)) {
            throw HasExpansions.ExpansionException(this, TICKET_CLASS_NAME)
        }
        if (changed == null) {
            throw HasExpansions.ExpansionException(this, CHANGED)
        }
        if (created == null) {
            throw HasExpansions.ExpansionException(this, CREATED)
        }
    }

    /**
     * Only "offline" has a serialized name; OTHER is reached through the null fallback in
     * paymentType.
     */
    enum class PaymentType {
        @SerializedName(value = "offline")
        OFFLINE,

        OTHER
    }

    /**
     * The flag tells whether a status allows paying at the door; only CASH, CHECK and INVOICE set
     * it.
     */
    enum class PaymentStatus(private val mSupportsPayAtDoor: Boolean) {
        @SerializedName(value = "cash")
        CASH(true),

        @SerializedName(value = "check")
        CHECK(true),

        @SerializedName(value = "invoice")
        INVOICE(true),

        OTHER(false);

        fun supportsPayAtDoor(): Boolean {
            return mSupportsPayAtDoor
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(AttendeeSync::class.java)

        // API Constants
        const val ID = "id"
        const val BARCODE = "barcode"
        const val TICKET_CLASS_ID = "ticket_class_id"
        const val TICKET_CLASS_NAME = "ticket_class_name"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val EVENT_ID = "event_id"
        const val ORDER_ID = "order_id"
        const val CHANGED = "changed"
        const val CREATED = "created"
        const val GROSS_COST = "gross_cost"
        const val PAYMENT_STATUS = "payment_status"
        const val PAYMENT_TYPE = "payment_type"
        const val CANCELLED = "cancelled"
        const val GUESTLIST_ID = "guestlist_id"
        const val INVITED_BY = "invited_by"
        const val RESERVED_SEATING = "reserved_seating"
    }
}
