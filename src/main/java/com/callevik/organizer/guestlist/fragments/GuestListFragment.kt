/*
 * Shows the current event's guest lists in a recycler view, with a button to create a list, a
 * search menu item and a checked-in guest count. onCreate resolves the event id before
 * createBinding builds the adapter from it, so that order matters: with no id, no adapter is
 * attached. Each onResume launches a coroutine that fetches the count over the network and hands
 * it to checkInCountFetched, which writes it only if the view and context still exist. Without the
 * guest-list read permission, a permission overlay replaces the content, and the menu is not
 * inflated while overlayed.
 */
package com.callevik.organizer.guestlist.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.guestlist.GuestList
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.GuestlistGuestFragmentBinding
import com.callevik.organizer.guestlist.ui.GuestListAdapter
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent

import kotlinx.coroutines.Job

/**
 * The fragment for displaying the list of Guest Lists.
 */

class GuestListFragment : CommonFragment<GuestlistGuestFragmentBinding>() {

    /**
     * Set only in onCreate and null when there is no current event; the add button then creates a
     * GuestList with a null eventId.
     */
    private var eventId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null result ends onCreate early, leaving eventId null.
        val organizerEvent = OrganizerEventDao.getCurrentOrganizerEventOrGoBack(requireActivity()) ?: return
        // An event that has no event id counts as a broken state and throws instead of continuing.
        eventId = organizerEvent.event?.eventId ?: throw AssertionError("event is null in edit mode")
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GuestlistGuestFragmentBinding {
        val binding = GuestlistGuestFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)
        setActionBarTitle(getString(R.string.my_events_guest_list))
        // The adapter is created and attached only when onCreate found an event id.
        eventId?.let { eventId ->
            binding.recyclerView.apply {
                val adapter =
                    GuestListAdapter(this@GuestListFragment, analyticsCategory, eventId).apply {
                        // Gives the adapter the state layout, the swipe-refresh layout and the
                        // drawable and string passed here.
                        bind(
                            binding.stateLayout,
                            binding.swipeRefreshLayout,
                            R.drawable.ic_clipboard_48dp,
                            R.string.my_events_guest_lists_empty
                        )
                    }
                this.adapter = adapter
            }
        }
        binding.recyclerView.addDivider(true)
        binding.fabAddGuestList.setOnClickListener {
            // Clicks are ignored while the fragment has no context.
            context?.let {
                logAnalyticsEvent(AnalyticsAction.TAP_GUEST_LIST_CREATE)
                // The new list carries only the event id; GuestListAddFragment receives it to fill
                // in the rest.
                val guestList = GuestList(
                    eventId = eventId
                )
                GuestListAddFragment.screenBuilder(guestList).open(activity)
            }
        }
        return binding
    }

    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        // The permission check reads the current event each time the overlay is requested.
        return if (!OrganizerEventDao.getCurrentNonNullOrganizerEvent(requireContext())
                .hasPermission(PermissionName.EVENT_GUESTLISTS_READ)) {
            createCustomPermissionOverlayView(
                inflater,
                parent,
                R.string.my_events_guest_list,
                R.string.you_dont_have_access_to_edit_guest_lists
            )
        } else super.getCustomOverlayView(inflater, parent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the count is fetched again each time the screen returns.
        fetchCheckInCount()
    }

    /**
     * A ConnectionException is only logged, leaving the count label as it was; other exceptions
     * are not caught here.
     */
    private fun fetchCheckInCount(): Job = launch {
        context?.let { context ->
            try {
                checkInCountFetched(
                    suspendingNetworkCall {
                        AttendeeSyncDao.getInstance().getCheckedInGuestCount(
                            OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
                        )
                    }
                )
            } catch (e: ConnectionException) {
                ELog.e("Problems getting checkin count for guest", e)
            }
        }
    }

    private fun checkInCountFetched(checkedInCount: Long) {
        // The network call can finish after the view or context is gone, and then the result is
        // dropped.
        val binding = binding ?: return
        val context = context ?: return
        binding.checkinCount.visibility = View.VISIBLE
        binding.checkinCount.text = context.getString(
            R.string.my_events_guest_checkin_count,
            NumberUtils.formatNumber(checkedInCount.toInt())
        )
    }

    /**
     * Responsible for managing the GuestList Fragment Menu
     * Items (Search)
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // While the overlay is shown, no menu items are added.
        if (!isOverlayed()) {
            inflater.inflate(R.menu.guestlist_guest_lists_fragment_menu, menu)
            menu.setMenuIconOpacity(toolbarContext)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Search is consumed here by opening GuestListSearchFragment; any other item goes to the
        // superclass.
        return if (item.itemId == R.id.menu_item_search) {
            logAnalyticsEvent(AnalyticsAction.TAP_SEARCH_GUEST_LIST)
            GuestListSearchFragment.screenBuilder().open(activity)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {

        /**
         * JvmStatic lets Java callers invoke this as a plain static method on the class.
         */
        @JvmStatic
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(GuestListFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.GUEST_LIST)
        }
    }
}
