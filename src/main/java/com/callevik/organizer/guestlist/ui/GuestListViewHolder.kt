/*
 * Fills one guest-list row with the creator's display name, the list name and a pluralised ticket
 * count. A tap on the row logs TAP_EXISTING_GUEST_LIST and then opens GuestFragment for that same
 * list, using the activity given at construction.
 */
package com.callevik.organizer.guestlist.ui

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.guestlist.GuestList
import com.callevik.organizer.R
import com.callevik.organizer.databinding.GuestlistGuestListFragmentHolderBinding
import com.callevik.organizer.guestlist.fragments.GuestFragment
import com.callevik.shared.activities.SharedApplication
import com.callevik.shared.utilities.Analytics

class GuestListViewHolder(
    val activity: FragmentActivity?,
    private val rowBinding: GuestlistGuestListFragmentHolderBinding
) : RecyclerView.ViewHolder(rowBinding.root) {

    /**
     * Because bind runs on every rebind, the click listener is replaced each time and always
     * refers to the list currently shown.
     */
    fun bind(guestList: GuestList, analyticsCategory: AnalyticsCategory) {
        rowBinding.apply {
            createdBy.text = getCreatorUserName(guestList)
            name.text = guestList.name
            // ticketsCount is used both to pick the plural form and as the format argument, so 1
            // and 3 can give different wording.
            guestListCount.text = itemView.context.resources.getQuantityString(R.plurals.my_events_guest_lists_tickets, guestList.ticketsCount, guestList.ticketsCount)
            root.setOnClickListener {
                Analytics.logAnalyticsEvent(itemView.context, analyticsCategory, AnalyticsAction.TAP_EXISTING_GUEST_LIST)

                // The click listener opens GuestFragment with the activity stored at construction,
                // which may be null.
                GuestFragment.screenBuilder(guestList, false).open(activity)
            }
        }
    }

    // Full name if present, otherwise the e-mail, otherwise a generic placeholder
    private fun getCreatorUserName(guestList: GuestList): String {
        // Example: firstName "Ana" with an empty lastName builds "Ana ", and the trim below turns
        // it into "Ana".
        val result = StringBuilder()
        if (!TextUtils.isEmpty(guestList.firstName)) {
            result.append(guestList.firstName)
            result.append(" ")
        }

        if (!TextUtils.isEmpty(guestList.lastName)) {
            result.append(guestList.lastName)
        }

        // The e-mail is only used when both name parts are empty.
        if (result.isEmpty()) {
            if (TextUtils.isEmpty(guestList.email)) {
                // This string comes from the application context rather than from
                // itemView.context.
                result.append(SharedApplication.context.getString(R.string.my_events_order_unnamed_attendee))
            } else {
                result.append(guestList.email)
            }
        }

        // trim removes the space that is appended after firstName when no lastName follows it.
        return result.toString().trim()
    }
}
