/*
 * Lets the organizer choose which ticket classes of a single category appear in the dashboard. The
 * category is passed in as a screen extra, restored into the category field, and used to pick the
 * title and to build the adapter on each resume. On accept, the stored ticket-class list is
 * rebuilt so that ids from other categories are kept, ids from this category are dropped, and the
 * ids now selected in the adapter are added back.
 */
package com.callevik.organizer.dashboard.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.organizer.R
import com.callevik.organizer.common.fragments.CommonNavigationAcceptFragment
import com.callevik.organizer.dashboard.utilities.DisplayOptions
import com.callevik.organizer.dashboard.utilities.DisplayOptionsTicketsAdapter
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.DashboardDisplayOptionsBinding
import com.callevik.shared.utilities.ScreenBuilder

/**
 * The same key is used to put the extra and to restore it into category.
 */
private const val CATEGORY = "category"

class DisplayOptionsTicketsFragment : CommonNavigationAcceptFragment<DashboardDisplayOptionsBinding>() {
    companion object {
        @JvmStatic
        fun screenBuilder(category: TicketClass.Category) = ScreenBuilder(DisplayOptionsTicketsFragment::class.java)
                .putExtra(CATEGORY, category)
                .setAnalyticsCategory(AnalyticsCategory.DASHBOARD)
    }

    /**
     * createBinding reads this field, so it must be restored before the view is created.
     */
    @InstanceState(required = true, value = CATEGORY)
    lateinit var category: TicketClass.Category

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DashboardDisplayOptionsBinding {
        val binding = DashboardDisplayOptionsBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)
        setNavigationAcceptEnabled(true)

        // ADMISSION, and any category other than ADD_ON or DONATION, falls through to the
        // admission title.
        val title = when (category) {
            TicketClass.Category.ADD_ON -> R.string.dashboard_display_filter_add_on_title
            TicketClass.Category.DONATION -> R.string.dashboard_display_filter_donation_title
            else -> R.string.dashboard_display_filter_admission_title
        }
        setActionBarTitle(title)

        binding.recyclerView.addDivider(afterLast = true)
        return binding
    }

    override fun onResume() {
        super.onResume()

        binding?.recyclerView?.run {
            adapter = DisplayOptionsTicketsAdapter(activity, requireContext(), OrganizerEventDao.getCurrentNonNullOrganizerEvent(requireContext()), category)
        }
    }

    override fun onNavigationAcceptPressed() {
        saveOptions()
    }

    private fun saveOptions() = launch {
        val localBinding = binding ?: return@launch
        val context = context ?: return@launch

        localBinding.stateLayout.showSavingState()

        suspendingNetworkCall {
            val displayOptions = DisplayOptions.getCurrentSettings(context)
            val ticketClasses = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context).ticketClasses

            // Uses the saved list when there is one. With nothing saved, it starts from every
            // ticket class id of the event, so all of them count as selected. If the event has no
            // ticket classes either, it starts empty.
            val selectedTicketClassIds = displayOptions.ticketClasses?.toMutableList()
                    ?: ticketClasses?.mapNotNull { it.ticketClassId }?.toMutableList()
                    ?: mutableListOf()

            // Selects this screen's ticket classes so that only their ids are removed and entries
            // from other categories stay in the list.
            ticketClasses?.filter {
                if (category == TicketClass.Category.ADMISSION) {
                    // This category contains all types other than Add Ons or Donations
                    it.category != TicketClass.Category.ADD_ON && it.category != TicketClass.Category.DONATION
                } else {
                    it.category == category
                }
            }?.mapNotNull { it.ticketClassId }?.forEach {
                // Remove all items of this category type. We'll add in the current selections next.
                selectedTicketClassIds.remove(it)
            }

            (localBinding.recyclerView.adapter as? DisplayOptionsTicketsAdapter)?.selection?.run {
                // The selection maps ticket class id to a checked flag, and only checked ids are
                // kept. For example, suppose the saved list is [a, b, c], where a and b are
                // admissions and c is an add-on. If only b is checked on the admission screen, a
                // and b are first removed, leaving [c], and then b is added, giving [c, b].
                filter { it.value }.keys.toList()
            }?.forEach {
                // Add in the selections for this category type.
                selectedTicketClassIds.add(it)
            }

            // The rebuilt list replaces the stored one, with other categories' ids first and this
            // category's selections appended after them.
            displayOptions.ticketClasses = selectedTicketClassIds
            DisplayOptions.save(context, displayOptions)
        }

        goBack()
    }
}
