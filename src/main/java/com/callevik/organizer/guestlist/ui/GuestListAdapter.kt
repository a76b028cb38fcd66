/*
 * Pages through all guest lists of one event and shows each one in a GuestListViewHolder. The
 * layout and holder are the same ones GuestListSearchAdapter uses; only the service call that
 * fetches pages differs.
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
import com.callevik.organizer.common.ui.PaginatedAdapter
import com.callevik.organizer.databinding.GuestlistGuestListFragmentHolderBinding
import com.callevik.shared.fragments.CommonFragment

class GuestListAdapter(
    fragment: CommonFragment<*>,
    private val analyticsCategory: AnalyticsCategory,
    private val eventId: String
) : PaginatedAdapter<GuestList, GuestListViewHolder>(fragment) {

    override fun loadPage(page: Pagination?): PaginatedCall<GuestList> {
        // The page argument is passed through unchanged, including null.
        return OrganizerComponent.getComponent().guestListService.getGuestListsPage(eventId, page)
    }

    override fun createBindableViewHolder(parent: ViewGroup, viewType: Int): GuestListViewHolder {
        val fragmentActivity: FragmentActivity? = fragment.activity
        val binding = GuestlistGuestListFragmentHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // fragment.activity can be null, and the holder stores it as is to open the guest screen
        // on a tap.
        return GuestListViewHolder(fragmentActivity, binding)
    }

    override fun onBindViewHolder(holder: GuestListViewHolder, element: GuestList) {
        // analyticsCategory is forwarded so that row taps log under the category this adapter was
        // built with.
        holder.bind(element, analyticsCategory)
    }
}
