/*
 * Pages through every guest of one guest list and shows each one in a GuestViewHolder. loadPage
 * builds the call for a page, and onDataLoad sets each guest's check-in count before the page goes
 * to the base adapter. The rows are then created and bound by createBindableViewHolder and
 * onBindViewHolder. The same analytics category is used both for the page-load event and for each
 * row's bind.
 */
package com.callevik.organizer.guestlist.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.guestlist.Guest
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.transport.PaginatedList
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.ui.PaginatedAdapter
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.GuestlistGuestFragmentHolderBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics

class GuestAdapter(fragment: CommonFragment<*>, private val analyticsCategory: AnalyticsCategory, private val guestListId: String) : PaginatedAdapter<Guest, GuestViewHolder>(fragment) {

    override fun loadPage(page: Pagination?): PaginatedCall<Guest> {
        // The null search term asks the same service call that GuestSearchAdapter uses for an
        // unfiltered page; a null page is passed through unchanged.
        return OrganizerComponent.getComponent().guestListService.getGuestsPage(guestListId, null, page)
    }

     override fun onDataLoad(page: PaginatedList<Guest>) {
         // When the fragment has no context, the method returns before calling super, so that page
         // never reaches the base adapter.
         val context = fragment.context ?: return
         val currentOrganizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)

         // This action is logged once for every loaded page, so a list that spans three pages logs
         // it three times.
         Analytics.logAnalyticsEvent(context, analyticsCategory, AnalyticsAction.TAP_COMPLETE_SEARCH_GUEST_LIST)

         // Fill in each guest's check-in count from the locally synced attendees
         val attendeeSyncDao = AttendeeSyncDao.getInstance()
         for (guest in page.content) {
             // The count comes from locally synced attendees, so it can lag behind the server; a
             // guest without an id is skipped.
             val guestId = guest.guestId ?: continue
             // The count from the DAO is narrowed with toInt and overwrites whatever value the
             // server sent for that guest.
             guest.ticketCheckinCount = attendeeSyncDao.getCheckedInAttendeesCountForOrder(currentOrganizerEvent, guestId).toInt()
         }

         // super runs last, so the base adapter only ever receives guests whose counts are already
         // filled in.
         super.onDataLoad(page)
     }

    override fun createBindableViewHolder(parent: ViewGroup, viewType: Int): GuestViewHolder {
        val fragmentActivity: FragmentActivity? = fragment.activity
        val binding = GuestlistGuestFragmentHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The activity can be null if the fragment is detached, and the holder receives it as is.
        return GuestViewHolder(fragmentActivity, binding)
    }

    override fun onBindViewHolder(holder: GuestViewHolder, element: Guest) {
        holder.bind(element, analyticsCategory)
    }
}
