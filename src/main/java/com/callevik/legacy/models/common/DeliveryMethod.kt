/*
 * Maps each delivery method's JSON value (through Gson's SerializedName) to an enum constant
 * carrying a string resource for its title, and builds order-detail status text from attendees.
 * The single-attendee form picks one message from the attendee's method and printed flag. The list
 * form groups attendees by method and writes one line per method with printed and total counts.
 * Both forms read only deliveryMethod and isPrinted from Attendee.
 */
package com.callevik.legacy.models.common

import android.content.Context
import androidx.annotation.StringRes
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.models.R
import com.callevik.legacy.models.attendee.Attendee
import com.google.gson.annotations.SerializedName

enum class DeliveryMethod(@field:StringRes @param:StringRes val title: Int) {
    @SerializedName("electronic")
    ELECTRONIC(R.string.delivery_method_electronic),

    @SerializedName("will_call")
    WILL_CALL(R.string.delivery_method_will_call),

    @SerializedName("standard_shipping")
    STANDARD_SHIPPING(R.string.delivery_method_standard_shipping),

    @SerializedName("third_party_shipping")
    THIRD_PARTY_SHIPPING(R.string.delivery_method_third_party_shipping),

    @SerializedName("other_print_now")
    OTHER_PRINT_NOW(R.string.delivery_method_print_now),

    @SerializedName("other_skip_delivery")
    OTHER_SKIP_DELIVERY(R.string.delivery_method_skip_delivery),

    @SerializedName("other")
    OTHER(0);

    companion object {

        fun getDeliveryMethodText(context: Context, attendee: Attendee): String {
            return when (attendee.deliveryMethod) {
                // Electronic delivery gets the same text whether or not the attendee is printed.
                ELECTRONIC -> context.getString(R.string.order_detail_mod_electronic_printed)
                THIRD_PARTY_SHIPPING -> {
                    if (attendee.isPrinted) {
                        context.getString(R.string.order_detail_mod_thrird_party_shipped)
                    } else {
                        context.getString(R.string.order_detail_mod_third_party_not_shipped)
                    }
                }
                STANDARD_SHIPPING -> {
                    if (attendee.isPrinted) {
                        context.getString(R.string.order_detail_mod_shipping_shipped)
                    } else {
                        context.getString(R.string.order_detail_mod_shipping_not_shipped)
                    }
                }
                WILL_CALL -> {
                    if (attendee.isPrinted) {
                        context.getString(R.string.order_detail_mod_willcall_shipped)
                    } else {
                        context.getString(R.string.order_detail_mod_willcall_not_shipped)
                    }
                }
                else -> {
                    if (attendee.isPrinted) {
                        context.getString(R.string.order_detail_mod_other_shipped)
                    } else {
                        context.getString(R.string.order_detail_mod_other_not_shipped)
                    }
                }
            }
        }

        /**
         * distinct() keeps first-seen order, so lines follow the order in which methods first
         * appear. For example, [WILL_CALL printed, WILL_CALL unprinted, ELECTRONIC printed] gives
         * a WILL_CALL line with 1 of 2, then an ELECTRONIC line with 1 of 1. An empty list yields
         * an empty string.
         */
        fun getDeliveryMethodText(context: Context, attendees: List<Attendee>): String =
            attendees
                .map { it.deliveryMethod }
                .distinct()
                .joinToString("\n") { status ->
                    val shippedCount = attendees.count { it.deliveryMethod == status && it.isPrinted }
                    // Each distinct method rescans the whole list twice, so the cost grows with
                    // the number of methods times the number of attendees.
                    val totalCount = attendees.count { it.deliveryMethod == status }
                    val resId = when (status) {
                        ELECTRONIC -> R.string.order_detail_mod_electronic_printed_detail
                        THIRD_PARTY_SHIPPING -> R.string.order_detail_mod_third_party_shipped_detail
                        STANDARD_SHIPPING -> R.string.order_detail_mod_shipping_shipped_detail
                        WILL_CALL -> R.string.order_detail_mod_willcall_shipped_detail
                        else -> R.string.order_detail_mod_other_shipped_detail
                    }
                    context.getString(
                        resId,
                        NumberUtils.formatNumber(shippedCount),
                        NumberUtils.formatNumber(totalCount))
                }
    }
}
