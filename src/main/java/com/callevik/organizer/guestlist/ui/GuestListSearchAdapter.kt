/*
 * Pages through the guest lists of one event that match a search term, and shows each match in a
 * GuestListViewHolder. It is the search counterpart of GuestListAdapter, with the same layout and
 * binding. The only difference is that the term is forwarded to the service's search call.
 */
package com.callevik.organizer.guestlist.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.guestlist.GuestList
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.ui.PaginatedSearchAdapter
import com.callevik.organizer.databinding.GuestlistGuestListFragmentHolderBinding
import com.callevik.shared.fragments.CommonFragment

class GuestListSearchAdapter(fragment: CommonFragment<*>, private val analyticsCategory: AnalyticsCategory, private val eventId: String) : PaginatedSearchAdapter<GuestList, GuestListViewHolder>(fragment) {

    override fun loadPage(searchTerm: String, page: Pagination?): PaginatedCall<GuestList> {
        // Both the event id fixed at construction and the current search term go to the service,
        // together with the page, which may be null.
        return OrganizerComponent.getComponent().guestListService.searchGuestListsPage(eventId, searchTerm, page)
    }

    override fun createBindableViewHolder(parent: ViewGroup, viewType: Int): GuestListViewHolder {
        val fragmentActivity: FragmentActivity? = fragment.activity
        val binding = GuestlistGuestListFragmentHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The activity may be null, and the holder uses it as is to open GuestFragment when the
        // row is tapped.
        return GuestListViewHolder(fragmentActivity, binding)
    }

    override fun onBindViewHolder(holder: GuestListViewHolder, element: GuestList) {
        // The category is passed into each bind, so the analytics for a tap carry this adapter's
        // category.
        holder.bind(element, analyticsCategory)
    }
}
