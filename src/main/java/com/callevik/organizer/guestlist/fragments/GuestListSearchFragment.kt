/*
 * Shows a searchable guest list for the organizer's current event, with a count of checked-in
 * guests. createBinding sets up the toolbar and search field, and hands the state layout, swipe
 * refresh layout and search view to a GuestListSearchAdapter for that event. Each onResume opens
 * the keyboard and starts a coroutine that fetches the checked-in count, then writes it into the
 * binding. The count view is made visible only after a fetch succeeds. Without
 * EVENT_GUESTLISTS_READ permission, a permission overlay is returned instead of null.
 */
package com.callevik.organizer.guestlist.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.GuestlistGuestSearchFragmentBinding
import com.callevik.organizer.guestlist.ui.GuestListSearchAdapter
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder
import kotlinx.coroutines.Job

class GuestListSearchFragment : CommonFragment<GuestlistGuestSearchFragmentBinding>() {
    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        // Returning null means no overlay is shown. The event is looked up on every call, and
        // context!! throws if the fragment is not attached.
        return if (OrganizerEventDao.getCurrentNonNullOrganizerEvent(
                        context!!).hasPermission(
                        PermissionName.EVENT_GUESTLISTS_READ)) null else
            createCustomPermissionOverlayView(
                    inflater, parent, R.string.my_events_guest_list,
                    R.string.you_dont_have_access_to_edit_guest_lists
            )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GuestlistGuestSearchFragmentBinding {
        val binding = GuestlistGuestSearchFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)
        setActionBarTitle(getString(R.string.my_events_guest_list))
        // Both activity!! and the later event!! throw if the fragment is detached or the current
        // organizer event has no event, so the adapter always gets a real eventId.
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(activity!!)
        binding.recyclerView.also { recyclerView ->
            recyclerView.adapter = GuestListSearchAdapter(
                    this, analyticsCategory, organizerEvent.event!!.eventId
            ).apply {
                // Gives the adapter the views and the empty-state icon and message it needs to
                // drive loading, refresh and search results.
                bindWithSearch(binding.stateLayout, binding.swipeRefreshLayout, R.drawable.ic_clipboard_48dp,
                        R.string.my_events_guest_lists_search_empty, binding.search)
            }
            recyclerView.addDivider(true, true)
        }

        binding.search.setHint(R.string.my_events_guest_list_search_hint)
        return binding
    }

    override fun onResume() {
        super.onResume()
        // A null binding means the view is gone, so neither the keyboard nor the fetch is started.
        val binding = binding ?: return

        KeyboardUtils.showKeyboard(binding.search) // display keyboard for user to start typing
        // Runs on every resume, so the count is reloaded each time the screen returns to the
        // foreground.
        fetchCheckInCount()
    }

    private fun fetchCheckInCount() = launch {
        // If the fragment is already detached when the coroutine starts, nothing is fetched.
        val context = context ?: return@launch

        try {
            // Only ConnectionException is caught; any other exception from the network call is not
            // handled here.
            checkInCountFetched(suspendingNetworkCall {
                AttendeeSyncDao.getInstance().getCheckedInGuestCount(
                        OrganizerEventDao.getCurrentNonNullOrganizerEvent(context))
            })
        } catch (e: ConnectionException) {
            ELog.e("Problems getting checkin count for guest", e)
        }
    }

    /**
     * Binding and context are checked again because the view may have been destroyed while the
     * network call was running.
     */
    private fun checkInCountFetched(checkedIn: Long) {
        val binding = binding ?: return
        val context = context ?: return
        binding.checkinCount.visibility = View.VISIBLE
        binding.checkinCount.text = context.getString(R.string.my_events_guest_checkin_count,
                NumberUtils.formatNumber(checkedIn.toInt()))
    }

    companion object {
        @JvmStatic
        fun screenBuilder() = ScreenBuilder(GuestListSearchFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.GUEST_LIST)
    }
}
