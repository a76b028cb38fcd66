/*
 * Pages through the guests of one guest list that match a search term, and shows each match in a
 * GuestViewHolder. loadPage forwards the term to the service. onDataLoad logs analytics and fills
 * each guest's check-in count before passing the page to the base adapter. Apart from the term,
 * the behaviour matches GuestAdapter, which sends null in its place.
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
import com.callevik.organizer.common.ui.PaginatedSearchAdapter
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.GuestlistGuestFragmentHolderBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics

class GuestSearchAdapter(fragment: CommonFragment<*>, private val analyticsCategory: AnalyticsCategory, private val guestListId: String) : PaginatedSearchAdapter<Guest, GuestViewHolder>(fragment) {

    override fun loadPage(searchTerm: String, page: Pagination?): PaginatedCall<Guest> {
        // The searchTerm is passed where GuestAdapter passes null, so only matching guests in this
        // guest list come back.
        return OrganizerComponent.getComponent().guestListService.getGuestsPage(guestListId, searchTerm, page)
    }

    override fun onDataLoad(page: PaginatedList<Guest>) {
        // A detached fragment ends the method here, and super is skipped, so the page is dropped.
        val context = fragment.context ?: return
        val currentOrganizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)

        // The event is logged for every page that loads, not just once per search.
        Analytics.logAnalyticsEvent(context, analyticsCategory, AnalyticsAction.TAP_COMPLETE_SEARCH_GUEST_LIST)

        // Fill in each guest's check-in count from the locally synced attendees
        val attendeeSyncDao = AttendeeSyncDao.getInstance()
        for (guest in page.content) {
            // Check-in counts are read per guest from the local attendee sync store; a guest with
            // a null id is skipped.
            val guestId = guest.guestId ?: continue
            // The local count replaces any value already on the guest, and it is narrowed with
            // toInt.
            guest.ticketCheckinCount = attendeeSyncDao.getCheckedInAttendeesCountForOrder(currentOrganizerEvent, guestId).toInt()
        }

        // super is called after the loop, so the rows are bound with the counts already filled in.
        super.onDataLoad(page)
    }

    override fun createBindableViewHolder(parent: ViewGroup, viewType: Int): GuestViewHolder {
        val fragmentActivity: FragmentActivity? = fragment.activity
        val binding = GuestlistGuestFragmentHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // fragment.activity may be null here, and it is handed to the holder unchanged.
        return GuestViewHolder(fragmentActivity, binding)
    }

    override fun onBindViewHolder(holder: GuestViewHolder, element: Guest) {
        holder.bind(element, analyticsCategory)
    }
}
