/*
 * Models a refund request read from JSON through Gson and passed between Android components as a
 * Parcelable through GsonParcelable's creator. Nullable enum fields filled from JSON are read
 * through non-null getters that fall back to UNKNOWN. checkProperlyExpanded rejects an instance
 * whose id is empty. Nested enums map wire strings to constants, and a secondary constructor
 * builds an instance without items.
 */
package com.callevik.models.refund

import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.StringRes
import com.callevik.models.R
import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.callevik.models.network.HasExpansions
import com.callevik.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

@ApiContract
data class RefundRequest constructor(
    @ApiContract(required = true) @SerializedName("id") val refundRequestId: String,
    @SerializedName("from_email") val fromEmail: String? = null,
    @SerializedName("from_name") val fromName: String? = null,
    @SerializedName("last_message") val lastMessage: String? = null,
    @SerializedName("last_reason") val internalLastReason: RefundRequestReason? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("reason") val internalReason: RefundRequestReason? = null,
    @ApiContract(required = true) @SerializedName("status") val internalStatus: RefundRequestStatus? = null,
    @SerializedName("refund_method_requested") val refundMethodRequested: RefundMethod? = null,
    @SerializedName("items") val items: List<RefundItem>? = null
) : GsonParcelable(), ApiObject, HasExpansions {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(RefundRequest::class.java)
    }

    /**
     * Falls back to UNKNOWN when last_reason was absent or null, or when Gson could not match the
     * JSON string to a constant, so callers never get null.
     */
    val lastReason: RefundRequestReason
        get() = internalLastReason ?: RefundRequestReason.UNKNOWN

    /**
     * Same UNKNOWN fallback as lastReason, applied to the reason field.
     */
    val reason: RefundRequestReason
        get() = internalReason ?: RefundRequestReason.UNKNOWN

    /**
     * Same fallback for status: although the field is marked required in the ApiContract, a
     * missing value still reads as UNKNOWN here.
     */
    val status: RefundRequestStatus
        get() = internalStatus ?: RefundRequestStatus.UNKNOWN

    override val publicObjectId: String get() {
        return refundRequestId
    }

    /**
     * Only the id is checked, whatever the value of inList: an empty id (TextUtils.isEmpty also
     * treats null as empty, which Gson can leave here) throws an ExpansionException naming
     * refundRequestId.
     */
    override fun checkProperlyExpanded(inList: Boolean) {
        if (TextUtils.isEmpty(refundRequestId)) {
            throw HasExpansions.ExpansionException(this, "refundRequestId")
        }
    }

    enum class RefundRequestReason {

        @SerializedName("duplicate_order") ORDER_DUPLICATED,
        @SerializedName("event_cancelled") EVENT_CANCELLED,
        @SerializedName("event_not_as_described") EVENT_NOT_AS_DESCRIBED,
        @SerializedName("no_longer_able_to_attend") NO_LONGER_ABLE_TO_ATTEND,
        @SerializedName("event_postponed") EVENT_POSTPONED,
        @SerializedName("request_not_within_event_refund_policy") REQUEST_NOT_WITHIN_EVENT_REFUND_POLICY,
        @SerializedName("request_inaccurate") REQUEST_INACCURATE,
        @SerializedName("refunded_offline") REFUNDED_OFFLINE,
        @SerializedName("covid_19") COVID_19,
        @SerializedName("dissatisfied_with_event") DISSATISFIED_WITH_EVENT,
        @SerializedName("ticket_price_or_taxes_changed") TICKET_PRICE_OR_TAXES_CHANGED,
        @SerializedName("purchased_the_wrong_ticket") PURCHASED_THE_WRONG_TICKET,
        @SerializedName("forgot_to_use_discount_or_promo_code") FORGOT_DISCOUNT,
        @SerializedName("other_reason_not_listed") OTHER_REASON,
        @SerializedName("alternate_resolution_offered") ALTERNATE_RESOLUTION_OFFERED,
        UNKNOWN
    }

    enum class RefundRequestStatus {

        @SerializedName("pending") PENDING,
        @SerializedName("disputed") DISPUTED,
        @SerializedName("completed") COMPLETED,
        @SerializedName("denied") DENIED,
        @SerializedName("deprecated") DEPRECATED,
        @SerializedName("outside_of_policy") OUTSIDE_OF_POLICY,
        UNKNOWN
    }

    /**
     * Has no UNKNOWN constant and no fallback getter, so refundMethodRequested stays nullable for
     * callers.
     */
    enum class RefundMethod {

        @SerializedName("original_payment") ORIGINAL_PAYMENT,
        @SerializedName("attendee_account_credit") ATTENDEE_ACCOUNT_CREDIT,
        @SerializedName("donation") DONATION
    }

    /**
     * Takes refundMethodRequested before status, unlike the primary constructor, and passes each
     * into its primary position. The lastReason and reason arguments fill internalLastReason and
     * internalReason, and items is always null.
     */
    constructor(
        refundRequestId: String,
        fromEmail: String?,
        fromName: String?,
        lastMessage: String?,
        lastReason: RefundRequestReason?,
        message: String?,
        reason: RefundRequestReason?,
        refundMethodRequested: RefundMethod?,
        status: RefundRequestStatus?
    ) : this(
        refundRequestId,
        fromEmail,
        fromName,
        lastMessage,
        lastReason,
        message,
        reason,
        status,
        refundMethodRequested,
        null
    )

    /**
     * Each constant carries a string resource id for its display label, separate from the wire
     * value in its serialized name.
     */
    enum class CreditExpirationPeriod(@StringRes val displayName: Int) {
        @SerializedName("never") NEVER(R.string.refund_credit_expiration_never_label),
        @SerializedName("1_year") ONE_YEAR(R.string.refund_credit_expiration_1_year_label),
        @SerializedName("2_years") TWO_YEARS(R.string.refund_credit_expiration_2_years_label),
        @SerializedName("3_years") THREE_YEARS(R.string.refund_credit_expiration_3_years_label)
    }
}
