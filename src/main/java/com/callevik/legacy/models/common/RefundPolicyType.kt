/*
 * Lists refund policy kinds with their Gson wire names. Each carries a title resource and a text
 * resource, and every kind except CUSTOM uses the same resource for both. The companion lists the
 * policies a user may pick.
 */
package com.callevik.legacy.models.common

import androidx.annotation.StringRes
import com.callevik.legacy.models.R
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

enum class RefundPolicyType(@StringRes val titleRes: Int, @StringRes val stringRes: Int) {
    @SerializedName("flexible")
    FLEXIBLE(R.string.create_refund_policy_flexible, R.string.create_refund_policy_flexible),

    @SerializedName("moderate")
    MODERATE(R.string.create_refund_policy_moderate, R.string.create_refund_policy_moderate),

    @SerializedName("strict")
    STRICT(R.string.create_refund_policy_strict, R.string.create_refund_policy_strict),

    @SerializedName("no_refunds")
    NO_REFUNDS(R.string.create_refund_policy_no_refunds, R.string.create_refund_policy_no_refunds),

    @SerializedName("unknown")
    UNKNOWN(R.string.create_refund_policy_unknown, R.string.create_refund_policy_unknown),

    @SerializedName("custom")
    CUSTOM(R.string.create_refund_policy_custom_title, R.string.create_refund_policy_custom);

    companion object {
        /** Returns all available instances of RefundPolicyType that can be selected by users */
        @JvmStatic
        val selectableRefundPolicies: List<RefundPolicyType>
            get() {
                // Builds a new list on every read, in declaration order, leaving out only UNKNOWN.
                // CUSTOM stays in, so the list holds five entries. @JvmStatic lets Java call the
                // getter statically.
                val policies = mutableListOf<RefundPolicyType>()
                for (refundPolicyType in values()) {
                    if (refundPolicyType != UNKNOWN) {
                        policies.add(refundPolicyType)
                    }
                }
                return policies
            }
    }
}
