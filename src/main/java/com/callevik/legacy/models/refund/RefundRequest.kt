/*
 * Models a refund request read from the API with Gson, where each JSON name maps to a property
 * through @SerializedName. Reason, last reason and status are stored as nullable internal fields.
 * Public getters return UNKNOWN in place of null, so callers always get a constant. The object
 * moves between Android components as a Parcelable through GsonParcelable and its CREATOR. It
 * identifies itself by its id and rejects an empty id during the expansion check.
 */
package com.callevik.legacy.models.refund

import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.StringRes
import com.callevik.legacy.models.R
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.network.HasExpansions
import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

@ApiContract
data class RefundRequest(
    @SerializedName("id")
    @ApiContract(required = true)
    val refundRequestId: String,

    @SerializedName("from_email")
    val fromEmail: String? = null,

    @SerializedName("from_name")
    val fromName: String? = null,

    @SerializedName("last_message")
    val lastMessage: String? = null,

    @SerializedName("last_reason")
    val internalLastReason: RefundRequestReason? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("reason")
    val internalReason: RefundRequestReason? = null,

    @SerializedName("status")
    @ApiContract(required = true)
    val internalStatus: RefundRequestStatus? = null,

    @SerializedName("refund_method_requested")
    val refundMethodRequested: RefundMethod? = null,

    @SerializedName("items")
    val items: List<RefundItem>? = null,
) : GsonParcelable(), ApiObject, HasExpansions {

    enum class RefundRequestReason {
        @SerializedName("duplicate_order")
        ORDER_DUPLICATED,

        @SerializedName("event_cancelled")
        EVENT_CANCELLED,

        @SerializedName("event_not_as_described")
        EVENT_NOT_AS_DESCRIBED,

        @SerializedName("no_longer_able_to_attend")
        NO_LONGER_ABLE_TO_ATTEND,

        @SerializedName("event_postponed")
        EVENT_POSTPONED,

        @SerializedName("request_not_within_event_refund_policy")
        REQUEST_NOT_WITHIN_EVENT_REFUND_POLICY,

        @SerializedName("request_inaccurate")
        REQUEST_INACCURATE,

        @SerializedName("refunded_offline")
        REFUNDED_OFFLINE,

        @SerializedName("covid_19")
        COVID_19,

        @SerializedName("dissatisfied_with_event")
        DISSATISFIED_WITH_EVENT,

        @SerializedName("ticket_price_or_taxes_changed")
        TICKET_PRICE_OR_TAXES_CHANGED,

        @SerializedName("purchased_the_wrong_ticket")
        PURCHASED_THE_WRONG_TICKET,

        @SerializedName("forgot_to_use_discount_or_promo_code")
        FORGOT_DISCOUNT,

        @SerializedName("other_reason_not_listed")
        OTHER_REASON,

        @SerializedName("alternate_resolution_offered")
        ALTERNATE_RESOLUTION_OFFERED,

        UNKNOWN,
    }

    /**
     * For example, a missing or unrecognised last_reason leaves internalLastReason null, so
     * lastReason returns UNKNOWN.
     */
    val lastReason get() = internalLastReason ?: RefundRequestReason.UNKNOWN

    val reason get() = internalReason ?: RefundRequestReason.UNKNOWN

    /**
     * status is marked required in the contract but is still nullable. An absent or unrecognised
     * value therefore reaches callers as UNKNOWN through the status getter.
     */
    enum class RefundRequestStatus {
        @SerializedName("pending")
        PENDING,

        @SerializedName("disputed")
        DISPUTED,

        @SerializedName("completed")
        COMPLETED,

        @SerializedName("denied")
        DENIED,

        @SerializedName("deprecated")
        DEPRECATED,

        @SerializedName("outside_of_policy")
        OUTSIDE_OF_POLICY,

        UNKNOWN,
    }

    val status: RefundRequestStatus
        get() = internalStatus ?: RefundRequestStatus.UNKNOWN

    /**
     * Unlike the other enums, this one has no UNKNOWN fallback, so refundMethodRequested simply
     * stays null when the value is absent or unmatched.
     */
    enum class RefundMethod {
        @SerializedName("original_payment")
        ORIGINAL_PAYMENT,

        @SerializedName("attendee_account_credit")
        ATTENDEE_ACCOUNT_CREDIT,

        @SerializedName("donation")
        DONATION,
    }

    /**
     * Each constant carries a string resource id for its label, which must be resolved against a
     * Context before it can be shown.
     */
    enum class CreditExpirationPeriod(@StringRes val displayName: Int) {
        @SerializedName("never")
        NEVER(R.string.refund_credit_expiration_never_label),

        @SerializedName("1_year")
        ONE_YEAR(R.string.refund_credit_expiration_1_year_label),

        @SerializedName("2_years")
        TWO_YEARS(R.string.refund_credit_expiration_2_years_label),

        @SerializedName("3_years")
        THREE_YEARS(R.string.refund_credit_expiration_3_years_label),
    }

    /**
     * The request id serves as the public identifier, so two requests with the same id report the
     * same object id.
     */
    override val publicObjectId: String
        get() = refundRequestId

    /**
     * inList is ignored, so a request inside a list faces the same check as one on its own.
     * TextUtils.isEmpty also treats null as empty.
     */
    override fun checkProperlyExpanded(inList: Boolean) {
        // The refundRequestId is the only vital value, so only check for that being empty.
        if (TextUtils.isEmpty(refundRequestId)) {
            throw HasExpansions.ExpansionException(this, "refundRequestId")
        }
    }

    /**
     * Takes its arguments in a different order from the primary constructor, with
     * refundMethodRequested before internalStatus, and always sets items to null. Callers that
     * need items must use the primary constructor.
     */
    constructor(
        refundRequestId: String,
        fromEmail: String?,
        fromName: String?,
        lastMessage: String?,
        internalLastReason: RefundRequestReason?,
        message: String?,
        internalReason: RefundRequestReason?,
        refundMethodRequested: RefundMethod?,
        internalStatus: RefundRequestStatus?,
    ) : this(
        refundRequestId = refundRequestId,
        fromEmail = fromEmail,
        fromName = fromName,
        lastMessage = lastMessage,
        internalLastReason = internalLastReason,
        message = message,
        internalReason = internalReason,
        internalStatus = internalStatus,
        refundMethodRequested = refundMethodRequested,
        items = null,
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where Android's Parcelable
        // machinery looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(RefundRequest::class.java)
    }
}
