/*
 * Describes the two progress-bar rows for ticket classes, each with a title, bar and text colours,
 * and a sort order.
 */
package com.callevik.organizer.common.ui

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.R

enum class ProgressRowType(
        @StringRes val titleRes: Int,
        @ColorRes val barColor: Int,
        @ColorRes val textColor: Int,
        val comparator: Comparator<TicketClass>
) {
    SALES(
            R.string.my_events_tickets_sold_title,
            R.color.progress,
            R.color.title_text,
            compareBy<TicketClass> { -it.quantitySold }.thenBy { it.quantity }
    ),
    CHECK_IN(
            R.string.my_events_check_ins_title,
            R.color.progress,
            R.color.title_text,
            compareBy<TicketClass> { -it.quantityCheckedIn }.thenBy { it.quantity }
    )
}
