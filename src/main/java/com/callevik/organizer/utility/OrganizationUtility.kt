/*
 * Resets payment preferences when the organization changes and builds query parameters for paged
 * sync requests.
 */
package com.callevik.organizer.utility

import android.content.Context
import com.callevik.common.utilities.toIso8601
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.common.model.PaymentMethod
import java.util.Date

object OrganizationUtility {

    /**
     * Resets organization-dependent value stored in shared preferences
     */
    fun resetOrganizationDependentPreferences(context: Context) {
        // Reset order-payment-related preferences
        SettingsUtils.setBoolean(context, PaymentMethod.TAP_TO_PAY.key, false)
        SettingsUtils.setBoolean(context, PaymentMethod.CARD_READER.key, false)
        SettingsUtils.setBoolean(context, PaymentMethod.STRIPE_READER_M2.key, false)
    }

    /**
     * A null or empty token means a first page, which starts from the epoch: changed_since is
     * Date(0) in ISO 8601 and last_item_seen is "0". A non-empty token is sent alone as
     * continuation.
     */
    fun getPagination(continuationToken: String?): Map<String, String> {
        val token: String = continuationToken ?: ""
        return if (token.isNotEmpty()) {
            mapOf(Pair("continuation", token))
        } else {
            mapOf(Pair("changed_since", Date(0).toIso8601()), Pair("last_item_seen", "0"))
        }
    }

    /**
     * Same rule as getPagination, but the first-page keys are camelCase: changedSince and
     * lastItemSeen.
     */
    fun getPaginationForBff(continuationToken: String?): Map<String, String> {
        val token: String = continuationToken ?: ""
        return if (token.isNotEmpty()) {
            mapOf(Pair("continuation", token))
        } else {
            mapOf(Pair("changedSince", Date(0).toIso8601()), Pair("lastItemSeen", "0"))
        }
    }
}
