/*
 * Binds one guest to a list row. It shows the checked-in and total ticket counts, the name and an
 * optional inviter line, and makes the row open that guest's order details. Each bind replaces the
 * row's click listener.
 */
package com.callevik.organizer.guestlist.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.models.guestlist.Guest
import com.callevik.organizer.R
import com.callevik.organizer.databinding.GuestlistGuestFragmentHolderBinding
import com.callevik.organizer.order.fragments.OrderDetailsFragment
import com.callevik.shared.utilities.Analytics

/**
 * View Holder that displays guest information
 */
class GuestViewHolder(
    val activity: FragmentActivity?,
    private val rowBinding: GuestlistGuestFragmentHolderBinding
) : RecyclerView.ViewHolder(rowBinding.root) {

    fun bind(guest: Guest, analyticsCategory: AnalyticsCategory) {
        val ticketCheckinCountString: String = NumberUtils.formatNumber(guest.ticketCheckinCount)
        val ticketCountString: String = NumberUtils.formatNumber(guest.ticketCount)
        // Shows checked-in tickets over total tickets, each formatted through NumberUtils.
        rowBinding.guestListCount.text = "${ticketCheckinCountString}/$ticketCountString"
        rowBinding.name.text = guest.displayName
        // Set to empty when there is no inviter, so a recycled row never keeps the previous
        // guest's text.
        rowBinding.invitedBy.text = if (guest.invitedBy != null) itemView.context.getString(R.string.my_events_guest_guest_of, guest.invitedBy) else ""
        rowBinding.root.setOnClickListener { view: View ->
            val guestId = guest.guestId ?: return@setOnClickListener
            Analytics.logAnalyticsEvent(view.context, analyticsCategory, AnalyticsAction.VIEW_GUEST_DETAIL)
            MediaManager.play(itemView.context, R.raw.sound_click)
            // The caller's category is used only for the analytics event. The details screen
            // always gets GUEST_LIST.
            OrderDetailsFragment.screenBuilder(guestId, AnalyticsCategory.GUEST_LIST).open(activity)
        }
    }
}
