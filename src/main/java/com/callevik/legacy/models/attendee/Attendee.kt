/*
 * Holds one attendee read from an API response, with JSON names bound through @SerializedName or,
 * for nested values, @Flatten paths such as those under profile, barcodes and costs. It is passed
 * between Android components as a Parcelable through GsonParcelable, which gets its CREATOR from
 * the companion object. The isValid, getDisplayName and getDisplayPrice members derive display and
 * entry state from the stored fields. Equality and hashing use attendeeId alone, so two instances
 * with the same id but different names or statuses compare equal.
 */
package com.callevik.legacy.models.attendee

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import android.util.Pair
import com.callevik.legacy.models.R
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.sell.Survey
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

/**
 * Model to represent an Attendee.
 */
data class Attendee constructor(
    @SerializedName("id")
    val attendeeId: String,

    @Flatten("profile::first_name")
    val firstName: String? = null,

    @Flatten("profile::last_name")
    val lastName: String? = null,

    @Flatten("profile::email")
    val email: String,

    @Flatten("barcodes::0::barcode")
    val barcodeString: String?,

    @Flatten("barcodes::0::status")
    val barcodeStatus: BarcodeStatus,

    @Flatten("costs::gross")
    val grossCosts: Price?,

    @Flatten("costs::base_price")
    val basePrice: Price?,

    @SerializedName("ticket_class_id")
    val ticketClassId: String,

    @SerializedName("ticket_class_name")
    val ticketClassName: String?,

    @SerializedName("variant_id")
    val ticketClassVariant: String?,

    @SerializedName("refunded")
    val isRefunded: Boolean = false,

    @SerializedName("cancelled")
    val isCancelled: Boolean = false,

    @Flatten("promotional_code::promotion_type")
    val promotionType: PromoCodeType?,

    @Flatten("promotional_code::code")
    val promoCode: String?,

    @SerializedName("order_id")
    val orderId: String,

    @SerializedName("event_id")
    val eventId: String,

    @SerializedName("created")
    val created: Date,

    @Flatten("assigned_unit")
    val assignedUnit: AssignedUnit?,

    @Flatten("reserved_seating::pairs")
    val reservedSeatingPairs: ArrayList<Pair<String, String>>?,

    @SerializedName("answers")
    val answers: List<AttendeeAnswer>?,

    @SerializedName("survey")
    val survey: List<Survey>?,

    @SerializedName("delivery_method")
    val deliveryMethod: DeliveryMethod?,

    @Flatten("barcodes::0::is_printed")
    val isPrinted: Boolean
) : GsonParcelable(), ApiObject {

    /**
     * Status of an attendee's barcode.
     */
    enum class BarcodeStatus {
        /**
         * Only USED and UNUSED let isValid return true; REFUNDED, DELETED and INVALID always make
         * it false.
         */
        @SerializedName("used")
        USED,
        @SerializedName("unused")
        UNUSED,
        @SerializedName("refunded")
        REFUNDED,
        @SerializedName("deleted")
        DELETED,
        @SerializedName("invalid")
        INVALID
    }

    /**
     * Type of the promotional code applied to an attendee.
     */
    enum class PromoCodeType {
        @SerializedName("promotion")
        PROMOTION,
        @SerializedName("discount")
        DISCOUNT
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Attendee::class.java)

        /**
         * Comma-separated names that match the JSON sources of promotionType, promoCode,
         * assignedUnit and survey.
         */
        const val EXPAND = "promotional_code,assigned_unit,survey"
    }

    /**
     * Is an attendees ticket currently valid for entry into an event.
     */
    val isValid: Boolean
        get() = (barcodeStatus == BarcodeStatus.USED || barcodeStatus == BarcodeStatus.UNUSED) &&
            !isCancelled

    // Satisfies ApiObject by reusing the attendee id, so both ids always agree.
    override val publicObjectId: String
        get() = attendeeId

    /**
     * Builds a display string for an attendee: first and last name, else the email, else a
     * localized placeholder (an empty string when no context is given).
     *
     * @param context   Context for accessing common strings, may be null
     * @return display string for an attendee
     */
    fun getDisplayName(context: Context?): String {
        // Prefer FIRST LAST to EMAIL to stubbed text
        val displayName = StringBuilder()

        // First name
        if (!TextUtils.isEmpty(firstName)) {
            // The trailing space stays even when the last name is empty, for example "Ana ". The
            // trimming loop below removes it.
            displayName.append(firstName).append(" ")
        }

        // Last name
        if (!TextUtils.isEmpty(lastName)) {
            displayName.append(lastName)
        }

        // Email
        if (displayName.isEmpty()) {
            // The email is declared non-null but may still be empty, and isEmpty covers that case.
            // Without a context the result falls back to an empty string.
            if (TextUtils.isEmpty(email)) {
                displayName.append(
                    context?.getString(R.string.my_events_order_unnamed_attendee) ?: ""
                )
            } else {
                displayName.append(email)
            }
        }

        // Strip leading and trailing whitespace
        var st = 0
        // Hand-written trim that drops every char <= ' ' from both ends. Example: "Ana " starts
        // with st=0 and end=3. The leading scan stops at 'A', then end moves to 2 at the trailing
        // space and the loop breaks at 'a', giving "Ana".
        val str = displayName.toString()
        var end = str.length - 1
        var leadingWhitespace = true
        while (st <= end) {
            val index = if (leadingWhitespace) st else end
            val match = str[index] <= ' '
            if (leadingWhitespace) {
                if (match) {
                    st++
                } else {
                    leadingWhitespace = false
                }
            } else {
                if (match) {
                    end--
                } else {
                    break
                }
            }
        }

        // For an all-whitespace string such as "  ", st climbs to 2 past end=1, so subSequence(2,
        // 2) returns "".
        return str.subSequence(st, end + 1).toString()
    }

    fun getDisplayPrice(showBasePrice: Boolean): Price? {
        // Either price may be null, and the caller receives that null unchanged.
        return if (showBasePrice) basePrice else grossCosts
    }

    // Replaces the data-class equals so that only attendeeId decides equality. hashCode below must
    // keep using the same single field.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Attendee

        return attendeeId == other.attendeeId
    }

    override fun hashCode(): Int {
        return java.util.Objects.hash(attendeeId)
    }

    override fun toString(): String {
        // This override replaces the generated toString, so a new constructor field is missing
        // here until it is added by hand.
        return "Attendee(attendeeId=$attendeeId, firstName=$firstName, lastName=$lastName, email=$email, barcodeString=$barcodeString, barcodeStatus=$barcodeStatus, grossCosts=$grossCosts, basePrice=$basePrice, ticketClassId=$ticketClassId, ticketClassName=$ticketClassName, ticketClassVariant=$ticketClassVariant, isRefunded=$isRefunded, isCancelled=$isCancelled, promotionType=$promotionType, promoCode=$promoCode, orderId=$orderId, eventId=$eventId, created=$created, assignedUnit=$assignedUnit, reservedSeatingPairs=$reservedSeatingPairs, answers=$answers, survey=$survey, deliveryMethod=$deliveryMethod, isPrinted=$isPrinted)"
    }

}
