/*
 * Shows a searchable list of the guests in one guest list, with a toolbar titled by the list's
 * name. The list arrives as an extra that screenBuilder puts under GUEST_LIST, and it must be
 * filled into guestList before createBinding runs, because createBinding reads both its name and
 * its id. getCustomOverlayView returns a permission overlay when the current organizer event lacks
 * the guest-list read permission, and null otherwise. onResume raises the keyboard on the search
 * field whenever a binding exists.
 */
package com.callevik.organizer.guestlist.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.guestlist.GuestList
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.R
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.GuestlistGuestSearchFragmentBinding
import com.callevik.organizer.guestlist.ui.GuestSearchAdapter
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder

class GuestSearchFragment : CommonFragment<GuestlistGuestSearchFragmentBinding>() {
    /**
     * The key is the same constant screenBuilder uses for the extra; lateinit means any read
     * before it is filled throws.
     */
    @InstanceState(required = true, value = GUEST_LIST)
    private lateinit var guestList: GuestList

    private fun getActionBarTitle(): String? {
        return guestList.name
    }

    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        // context!! throws if the fragment is not attached when the overlay is requested.
        val currentNonNullOrganizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!)
        // Returning null means no overlay is shown and the normal content stays visible.
        return if (!currentNonNullOrganizerEvent.hasPermission(PermissionName.EVENT_GUESTLISTS_READ)) {
            createCustomPermissionOverlayView(inflater, parent, R.string.my_events_guest_list, R.string.you_dont_have_access_to_edit_guest_lists)
        } else null
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GuestlistGuestSearchFragmentBinding {
        val binding = GuestlistGuestSearchFragmentBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)
        setActionBarTitle(getActionBarTitle())

        binding.search.setHint(R.string.my_events_guest_search_hint)

        val recyclerView = binding.recyclerView
        // guestListId!! throws if the guest list carries no id, so a list without an id can't open
        // this screen.
        val guestSearchAdapter = GuestSearchAdapter(this, analyticsCategory, guestList.guestListId!!)
        // The search field is handed to the adapter here, and the adapter passes each search term
        // to the guest service.
        guestSearchAdapter.bindWithSearch(
                binding.stateLayout,
                binding.swipeRefreshLayout,
                R.drawable.ic_user_48dp,
                R.string.my_events_guests_search_empty,
                binding.search
        )
        recyclerView.adapter = guestSearchAdapter
        binding.recyclerView.addDivider(true, true)
        return binding
    }

    override fun onResume() {
        super.onResume()
        // binding can be null when no view exists, in which case the keyboard is simply not shown.
        binding?.let { KeyboardUtils.showKeyboard(it.search) }
    }

    companion object {
        const val GUEST_LIST = "guest_list"

        @JvmStatic
        fun screenBuilder(guestList: GuestList): ScreenBuilder {
            return ScreenBuilder(GuestSearchFragment::class.java)
                .putExtra(GUEST_LIST, guestList)
                .setAnalyticsCategory(AnalyticsCategory.GUEST_LIST)
        }
    }
}
