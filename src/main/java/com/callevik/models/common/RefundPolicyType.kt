/*
 * Links each refund policy's JSON string to a string resource and offers the selectable subset,
 * which skips UNKNOWN.
 */
package com.callevik.models.common

import com.callevik.models.R
import com.google.gson.annotations.SerializedName

/**
 * Enum representing different options that can be set as a default refund policy.
 * Selectable policies are listed in order of declaration.
 */
enum class RefundPolicyType(val stringRes: Int) {
    @SerializedName("flexible") FLEXIBLE(R.string.create_refund_policy_flexible),
    @SerializedName("moderate") MODERATE(R.string.create_refund_policy_moderate),
    @SerializedName("strict") STRICT(R.string.create_refund_policy_strict),
    @SerializedName("no_refunds") NO_REFUNDS(R.string.create_refund_policy_no_refunds),
    @SerializedName("not_defined") NOT_DEFINED(R.string.create_refund_policy_not_defined),
    @SerializedName("unknown") UNKNOWN(R.string.create_refund_policy_unknown);

    companion object {
        @JvmStatic
        val selectableRefundPolicies: List<RefundPolicyType>
            get() {
                // Each read builds a new list, so a caller that changes its copy does not affect
                // later reads.
                val selectablePolicies: MutableList<RefundPolicyType> = ArrayList()
                // values() follows declaration order, so the result is FLEXIBLE, MODERATE, STRICT,
                // NO_REFUNDS, NOT_DEFINED.
                for (package_refund_policy_type: RefundPolicyType in values()) {
                    if (package_refund_policy_type != UNKNOWN) {
                        selectablePolicies.add(package_refund_policy_type)
                    }
                }
                return selectablePolicies
            }
    }
}
