/*
 * Shows the display options for the current organizer event and saves the guest-list choice when
 * the accept button is pressed. The binding and toolbar are set up once in createBinding, and the
 * list adapter is rebuilt from the current event on every resume. Pressing accept shows a saving
 * state, writes the adapter's choice into the stored settings inside suspendingNetworkCall, and
 * then navigates back.
 */
package com.callevik.organizer.dashboard.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.organizer.R
import com.callevik.organizer.common.fragments.CommonNavigationAcceptFragment
import com.callevik.organizer.dashboard.utilities.DisplayOptions
import com.callevik.organizer.dashboard.utilities.DisplayOptionsAdapter
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.DashboardDisplayOptionsBinding
import com.callevik.shared.utilities.ScreenBuilder

class DisplayOptionsFragment : CommonNavigationAcceptFragment<DashboardDisplayOptionsBinding>() {
    companion object {
        @JvmStatic
        fun screenBuilder() = ScreenBuilder(DisplayOptionsFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.DASHBOARD)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DashboardDisplayOptionsBinding {
        val binding = DashboardDisplayOptionsBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)
        setActionBarTitle(R.string.dashboard_display_reporting_title)
        setNavigationAcceptEnabled(true)

        binding.recyclerView.addDivider(afterLast = true)
        return binding
    }

    override fun onResume() {
        super.onResume()

        // A new adapter is built on each resume, so any unsaved toggles from the previous adapter
        // are replaced by whatever the new adapter loads.
        binding?.recyclerView?.run {
            adapter = DisplayOptionsAdapter(activity, requireContext(), OrganizerEventDao.getCurrentNonNullOrganizerEvent(requireContext()))
        }
    }

    override fun onNavigationAcceptPressed() {
        saveOptions()
    }

    private fun saveOptions() = launch {
        // If the view or context is gone when the coroutine runs, nothing is saved and goBack is
        // not called.
        val localBinding = binding ?: return@launch
        val context = context ?: return@launch

        localBinding.stateLayout.showSavingState()

        suspendingNetworkCall {
            val displayOptions = DisplayOptions.getCurrentSettings(context)
            // A missing adapter, a different adapter type or null options all compare unequal to
            // true, so the guest list is switched off. All other stored settings are kept as they
            // were read.
            displayOptions.includeGuestList = (localBinding.recyclerView.adapter as? DisplayOptionsAdapter)?.options?.includeGuestList == true

            DisplayOptions.save(context, displayOptions)
        }

        // Runs only after the suspending save block has returned.
        goBack()
    }
}
