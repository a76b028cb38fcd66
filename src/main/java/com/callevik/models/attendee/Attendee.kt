package com.callevik.models.attendee

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import android.util.Pair

import com.callevik.models.R
import com.callevik.models.common.DeliveryMethod
import com.callevik.models.common.Price
import com.callevik.models.network.ApiObject
import com.callevik.models.network.Flatten
import com.callevik.models.network.GsonParcelable
import com.callevik.models.sell.Survey
import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.Date
import java.util.Objects

/**
 * Model for the attendee endpoint
 */
@Suppress("unused")
data class Attendee(
    /**
     * The id of the attendee
     */
    @SerializedName("id")
    val attendeeId: String,

    /**
     * First name of the attendee
     */
    @Flatten("profile::first_name")
    val firstName: String? = null,

    /**
     * Last name of the attendee
     */
    @Flatten("profile::last_name")
    val lastName: String? = null,

    /**
     * Email of the attendee
     */
    @Flatten("profile::email")
    val email: String,

    /**
     * The text of the barcode
     */
    @Flatten("barcodes::0::barcode")
    val barcodeString: String?,

    /**
     * The status of the barcode
     */
    @Flatten("barcodes::0::status")
    val barcodeStatus: BarcodeStatus,

    /**
     * The gross cost associated with the attendee
     */
    @Flatten("costs::gross")
    val grossCosts: Price?,

    /**
     * The id of the ticket class this attendee is for
     */
    @SerializedName("ticket_class_id")
    val ticketClassId: String,

    /**
     * The name of the ticket class this attendee is for
     */
    @SerializedName("ticket_class_name")
    val ticketClassName: String?,

    /**
     * The id of the ticket class variant this attendee is for (if there is a variant) - if there isn't this is null
     */
    @SerializedName("variant_id")
    val ticketClassVariant: String?,

    /**
     * True if the attendee has been refunded
     */
    @SerializedName("refunded")
    val isRefunded: Boolean = false,

    /**
     * True if the attendee corresponds to a cancelled order
     */
    @SerializedName("cancelled")
    val isCancelled: Boolean = false,

    /**
     * Indicates whether this is a discount/access code, can be null
     */
    @Flatten("promotional_code::promotion_type")
    val promotionType: PromoCodeType?,

    /**
     * The text of any promotional/discount code used when purchasing the order, can be null
     */
    @Flatten("promotional_code::code")
    val promoCode: String?,

    /**
     * The id of the order this attendee is for
     */
    @SerializedName("order_id")
    val orderId: String,

    /**
     * The id of the event corresponding to this attendee
     */
    @SerializedName("event_id")
    val eventId: String,

    /**
     * The date this attendee was created
     */
    @SerializedName("created")
    val created: Date,

    /**
     * Used to identify the attendee by "Table 1", "Row 1, Seat 1 through 6" etc
     */
    @Flatten("assigned_unit")
    val assignedUnit: AssignedUnit?,

    /**
     * Used to determine the location of the attendee (reserved seating)
     */
    @Flatten("reserved_seating::pairs")
    val reservedSeatingPairs: ArrayList<Pair<String, String>>?,

    @SerializedName("answers")
    val answers: List<AttendeeAnswer>?,

    /**
     * Additional questions and corresponding answers associated with this attendee
     */
    @SerializedName("survey")
    val survey: List<Survey>?,

    /**
     * Indicates how the attendee was delivered
     */
    @SerializedName("delivery_method")
    val deliveryMethod: DeliveryMethod?,

    /**
     * Indicates whether this attendee has been printed
     */
    @Flatten("barcodes::0::is_printed")
    val isPrinted: Boolean
) : GsonParcelable(), ApiObject {

    companion object {
        /**
         * expansions for promo codes, assigned units and surveys
         */
        const val EXPAND = "promotional_code,assigned_unit,survey"

        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Attendee::class.java)
    }

    override val publicObjectId: String get() = attendeeId

    /**
     * Returns whether this barcode is an active ticket (the barcode is unused or used, and the
     * associated order is not cancelled).
     */
    fun isValid(): Boolean =
        (barcodeStatus == BarcodeStatus.USED
            || barcodeStatus == BarcodeStatus.UNUSED)
            && !isCancelled

    /**
     * @param context App context, can be null
     *
     * @return "firstname lastname" if first and last available or "firstname" or "lastname" or
     * email if only one is available, finally, localized "unnamed attendee" if no name or email
     * provided.  If the context is null in that last case then a blank string will be returned.
     */
    fun getDisplayName(context: Context?): String {
        // The first name is followed by a space so a last name can be appended directly; the
        // trailing space is trimmed when no last name follows.
        val builder = StringBuilder()
        if (!TextUtils.isEmpty(firstName)) {
            builder.append(firstName)
            builder.append(" ")
        }
        if (!TextUtils.isEmpty(lastName)) {
            builder.append(lastName)
        }
        // The email is used only when neither name part is present; for example, first name "Ann"
        // with no last name gives "Ann" and ignores the email.
        if (builder.isEmpty()) {
            if (TextUtils.isEmpty(email)) {
                // With a null context this appends an empty string, so the result is blank.
                builder.append(context?.getString(R.string.my_events_order_unnamed_attendee) ?: "")
            } else {
                builder.append(email)
            }
        }
        // trim it before returning it
        return builder.toString().trim { it <= ' ' }
    }

    // Two attendees are equal when their ids match, even if every other field differs.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // The class check above makes this cast and the later non-null assertion always succeed.
        val attendee = other as Attendee?
        return attendeeId == attendee!!.attendeeId
    }

    // Hashes only the id, so it stays consistent with equals and attendees key maps and sets by id
    // alone.
    override fun hashCode(): Int {
        return Objects.hash(attendeeId)
    }

    enum class BarcodeStatus {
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

    enum class PromoCodeType {
        @SerializedName("promotion")
        PROMOTION,
        @SerializedName("discount")
        DISCOUNT
    }
}
