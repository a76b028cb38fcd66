/*
 * Lists the reasons a check-in-all action can fail, each with the string resource of its message.
 */
package com.callevik.organizer.checkin.enum_

import androidx.annotation.StringRes
import com.callevik.organizer.R

enum class CheckInAllError(@StringRes val messageRes: Int) {
    REFUNDED(R.string.my_events_order_placed_check_in_refunded_barcode_dialog_msg),
    FORBIDDEN(R.string.my_events_place_check_in_all_failed),
    EMPTY_LIST(R.string.my_events_barcode_update_error)
}
