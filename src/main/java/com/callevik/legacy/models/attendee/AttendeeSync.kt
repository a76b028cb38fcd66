/*
 * Models an attendee record that Gson fills from JSON, using the key constants in the companion
 * object, and that is passed between Android components through GsonParcelable and its CREATOR.
 * The payment enums are stored nullable, and non-null getters substitute OTHER when a value is
 * absent. Derived flags such as isPayAtTheDoor and isValid combine these fallbacks with the nested
 * BarcodeSync. checkProperlyExpanded should run after parsing, because isValid and the lateinit
 * fields throw if read while unset.
 */
package com.callevik.legacy.models.attendee

import android.os.Parcelable
import android.text.TextUtils
import com.callevik.legacy.models.common.ReservedSeating
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.network.HasExpansions
import com.google.gson.annotations.SerializedName
import java.util.Date

class AttendeeSync : GsonParcelable(), HasExpansions, ApiObject {

    /**
     * Each status records whether it allows paying at the door; OTHER is the only one that does
     * not.
     */
    enum class PaymentStatus(private val mSupportsPayAtDoor: Boolean) {
        @SerializedName("cash")
        CASH(true),

        @SerializedName("check")
        CHECK(true),

        @SerializedName("invoice")
        INVOICE(true),
        /**
         * OTHER is the value the paymentStatus getter supplies when the parsed field is null.
         */
        OTHER(false);

        fun supportsPayAtDoor(): Boolean {
            return mSupportsPayAtDoor
        }
    }

    enum class PaymentType {
        @SerializedName("offline")
        OFFLINE,
        OTHER
    }

    /**
     * Gson sets lateinit fields by reflection, so reading one that the JSON never supplied throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName(ID)
    lateinit var id: String

    @SerializedName(EVENT_ID)
    lateinit var eventId: String

    @SerializedName(CANCELLED)
    var isCancelled: Boolean = false

    @SerializedName(ORDER_ID)
    lateinit var orderId: String

    @SerializedName(BARCODE)
    lateinit var barcodeSync: BarcodeSync

    @SerializedName(INVITED_BY)
    var invitedBy: String? = null

    @SerializedName(FIRST_NAME)
    var firstName: String? = null

    @SerializedName(LAST_NAME)
    var lastName: String? = null

    @SerializedName(TICKET_CLASS_ID)
    lateinit var ticketClassId: String

    @SerializedName(TICKET_CLASS_NAME)
    lateinit var ticketClassName: String

    @SerializedName(GUESTLIST_ID)
    var guestListId: String? = null

    /**
     * Read paymentStatus rather than this field, so callers never deal with null.
     */
    @SerializedName(PAYMENT_STATUS)
    var nullablePaymentStatus: PaymentStatus? = null

    @SerializedName(PAYMENT_TYPE)
    var nullablePaymentType: PaymentType? = null

    val paymentStatus: PaymentStatus get() = nullablePaymentStatus ?: PaymentStatus.OTHER

    @SerializedName(RESERVED_SEATING)
    var reservedSeating: ReservedSeating? = null

    @SerializedName(GROSS_COST)
    var grossCost: String? = null

    @SerializedName(CHANGED)
    var changed: Date? = null

    @SerializedName(CREATED)
    var created: Date? = null

    val reservedSeatingDescription: String? get() = reservedSeating?.description

    val displayName: String get() = "$firstName $lastName"

    val paymentType: PaymentType get() = nullablePaymentType ?: PaymentType.OTHER

    /**
     * For example, OFFLINE with CHECK gives true. OFFLINE with a null status falls back to OTHER,
     * whose flag is false, so it gives false. Any type other than OFFLINE gives false.
     */
    val isPayAtTheDoor: Boolean
        get() = paymentType == PaymentType.OFFLINE && paymentStatus.supportsPayAtDoor()

    /**
     * A cancelled attendee is never valid. Otherwise only a barcode status of USED or UNUSED
     * counts. This reads barcodeSync directly, so it depends on that field being set.
     */
    val isValid: Boolean get() = !isCancelled && barcodeSync.status.isVisible

    companion object {

        /**
         * These keys are used both by the SerializedName annotations and in ExpansionException, so
         * each one names the same field in both places.
         */
        const val ID = "id"
        const val EVENT_ID = "event_id"
        const val CANCELLED = "cancelled"
        const val ORDER_ID = "order_id"
        const val BARCODE = "barcode"
        const val INVITED_BY = "invited_by"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val TICKET_CLASS_ID = "ticket_class_id"
        const val TICKET_CLASS_NAME = "ticket_class_name"
        const val GUESTLIST_ID = "guestlist_id"
        const val PAYMENT_STATUS = "payment_status"
        const val PAYMENT_TYPE = "payment_type"
        const val RESERVED_SEATING = "reserved_seating"
        const val GROSS_COST = "gross_cost"
        const val CHANGED = "changed"
        const val CREATED = "created"

        /**
         * Android finds a Parcelable's creator through a static CREATOR field, which JvmField
         * exposes on the class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(AttendeeSync::class.java)
    }

    @Throws(HasExpansions.ExpansionException::class)
    override fun checkProperlyExpanded(inList: Boolean) {
        // The barcode and its own check run before the attendee fields, so a broken barcode is
        // reported first. Only the first failing check is thrown.
        if (!this::barcodeSync.isInitialized) throw HasExpansions.ExpansionException(this, BARCODE)
        barcodeSync.checkProperlyExpanded(inList)
        // lateinit fields left unset by the JSON parse are tested with isInitialized first, so
        // these checks cover both absent and empty values.
        if (!this::id.isInitialized || TextUtils.isEmpty(id)) throw HasExpansions.ExpansionException(this, ID)
        if (!this::eventId.isInitialized || TextUtils.isEmpty(eventId)) throw HasExpansions.ExpansionException(this, EVENT_ID)
        if (!this::orderId.isInitialized || TextUtils.isEmpty(orderId)) throw HasExpansions.ExpansionException(this, ORDER_ID)
        if (!this::ticketClassId.isInitialized || TextUtils.isEmpty(ticketClassId)) throw HasExpansions.ExpansionException(this, TICKET_CLASS_ID)
        if (!this::ticketClassName.isInitialized || TextUtils.isEmpty(ticketClassName)) throw HasExpansions.ExpansionException(this, TICKET_CLASS_NAME)
        // changed and created are nullable Dates rather than lateinit, so a null check covers
        // their absence.
        if (changed == null) throw HasExpansions.ExpansionException(this, CHANGED)
        if (created == null) throw HasExpansions.ExpansionException(this, CREATED)
    }

    /**
     * Null before id is set, so an ExpansionException naming a missing id can still be built.
     */
    override val publicObjectId: String? get() = if (this::id.isInitialized) id else null
}
