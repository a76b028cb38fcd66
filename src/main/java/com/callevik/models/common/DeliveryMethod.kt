/*
 * Maps the delivery_method JSON values to enum constants, each carrying a title string resource,
 * and turns attendees' delivery methods into display text. The single-attendee variant picks one
 * status string from the method and the printed flag. The list variant emits one line per distinct
 * method with printed and total counts. Both read only deliveryMethod and isPrinted from Attendee
 * and need a Context to resolve strings.
 */
package com.callevik.models.common

import android.content.Context
import androidx.annotation.StringRes
import com.callevik.common.utilities.NumberUtils
import com.callevik.models.R
import com.callevik.models.attendee.Attendee
import com.google.gson.annotations.SerializedName

enum class DeliveryMethod(@StringRes val title: Int) {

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

    /**
     * OTHER carries 0 rather than a string resource, so its title cannot be resolved through
     * getString.
     */
    @SerializedName("other")
    OTHER(0);

    companion object {
        fun getDeliveryMethodText(
            context: Context,
            attendee: Attendee
        ): String {
            // ELECTRONIC ignores isPrinted, while OTHER_PRINT_NOW, OTHER_SKIP_DELIVERY, OTHER and
            // any unmatched value fall to the else branch and share the other strings.
            return when (attendee.deliveryMethod) {
                ELECTRONIC -> context.getString(R.string.order_detail_mod_electronic_printed)
                THIRD_PARTY_SHIPPING -> if (attendee.isPrinted) {
                    context.getString(R.string.order_detail_mod_thrird_party_shipped)
                } else {
                    context.getString(R.string.order_detail_mod_third_party_not_shipped)
                }
                STANDARD_SHIPPING -> if (attendee.isPrinted) {
                    context.getString(R.string.order_detail_mod_shipping_shipped)
                } else {
                    context.getString(R.string.order_detail_mod_shipping_not_shipped)
                }
                WILL_CALL -> if (attendee.isPrinted) {
                    context.getString(R.string.order_detail_mod_willcall_shipped)
                } else {
                    context.getString(R.string.order_detail_mod_willcall_not_shipped)
                }
                else -> if (attendee.isPrinted) {
                    context.getString(R.string.order_detail_mod_other_shipped)
                } else {
                    context.getString(R.string.order_detail_mod_other_not_shipped)
                }
            }
        }

        fun getDeliveryMethodText(
            context: Context,
            attendees: List<Attendee>
        ): String {
            // Keeps the order in which methods first appear, and an empty list yields an empty
            // string. Example: WILL_CALL printed, ELECTRONIC, WILL_CALL not printed gives two
            // lines, the first formatted with 1 printed of 2.
            return attendees
                .map { it.deliveryMethod }
                .distinct()
                .joinToString("\n") { deliveryMethod ->
                    val numPrinted = attendees.count { it.deliveryMethod == deliveryMethod && it.isPrinted }
                    val numAll = attendees.count { it.deliveryMethod == deliveryMethod }

                    // Each detail string receives the formatted printed count first and the total
                    // second, so its placeholders must follow that order.
                    context.getString(
                        when (deliveryMethod) {
                            ELECTRONIC ->
                                R.string.order_detail_mod_electronic_printed_detail
                            THIRD_PARTY_SHIPPING ->
                                R.string.order_detail_mod_third_party_shipped_detail
                            STANDARD_SHIPPING ->
                                R.string.order_detail_mod_shipping_shipped_detail
                            WILL_CALL ->
                                R.string.order_detail_mod_willcall_shipped_detail
                            else ->
                                R.string.order_detail_mod_other_shipped_detail
                        },
                        NumberUtils.formatNumber(numPrinted),
                        NumberUtils.formatNumber(numAll)
                    )
                }
        }
    }
}
