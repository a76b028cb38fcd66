/*
 * Sets a TextView's date label for an event. Series events get the toolbar date background and a
 * trailing down chevron; other events have both cleared. The text comes from OrganizerDateUtils.
 */
package com.callevik.organizer.common.utilities

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.R

fun TextView.setEventDate(event: Event) {
    if (event.isSeries) {
        setBackgroundResource(R.drawable.bg_toolbar_date)
        setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_chevron_down_checkin), null)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        background = null
    }
    text = OrganizerDateUtils.getEventDisplayDate(event)
}
