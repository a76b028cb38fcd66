/*
 * Shows a searchable list of all events for one organization, with the organization id passed in
 * through the extra that screenBuilder stores. createBinding sets up the whole screen in one pass:
 * toolbar, list layout and divider, then the search adapter. The adapter is tied to the search
 * field and to the state layout, which shows the empty message. The keyboard opens for the search
 * field when the screen is created and closes again whenever the list's scroll state changes.
 */
package com.callevik.organizer.event.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.CommonExternalNavigation
import com.callevik.organizer.database.usecase.GetSelectedEventForFF
import com.callevik.organizer.databinding.EventMyEventsSearchFragmentBinding
import com.callevik.organizer.event.ui.adapter.EventsAdapterFilter
import com.callevik.organizer.event.ui.adapter.EventsSearchAdapter
import com.callevik.organizer.session.IsTimedEntryEnabled
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyEventsSearchFragment : Hilt_MyEventsSearchFragment<EventMyEventsSearchFragmentBinding>() {

    /**
     * Read from the extra that screenBuilder writes under the same key, and must hold a value
     * before createBinding passes it to the adapter.
     */
    @InstanceState(value = ORGANIZATION_ID, required = true) lateinit var organizationId: String
    @Inject lateinit var commonExternalNavigation: CommonExternalNavigation
    @Inject lateinit var getSelectedEvent: GetSelectedEventForFF
    @Inject lateinit var isTimedEntryEnabled: IsTimedEntryEnabled

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventMyEventsSearchFragmentBinding {
        val binding = EventMyEventsSearchFragmentBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)

        binding.recyclerview.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerview.addDivider(true, true)
        // The ALL_EVENTS filter leaves no event out of the results. bindWithSearch makes
        // edittextSearch the source of the query, and makes stateLayout show the calendar icon and
        // empty title when nothing is listed.
        binding.recyclerview.adapter = EventsSearchAdapter(this, organizationId, filter = EventsAdapterFilter.ALL_EVENTS, commonExternalNavigation = commonExternalNavigation, isTimedEntryEnabled = isTimedEntryEnabled, getSelectedEvent = getSelectedEvent).also {
            it.bindWithSearch(
                    binding.stateLayout, emptyIconRef = R.drawable.ic_calendar_48dp, emptyStringRef = R.string.my_events_search_empty_title,
                    searchEditText = binding.edittextSearch
            )
        }
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // This runs on every change of scroll state, so merely starting to drag the list
            // closes the keyboard opened below.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Hides the keyboard when the scroll state changes
                KeyboardUtils.hideKeyboard(requireActivity())
            }
        })

        // Automatically show keyboard for search
        KeyboardUtils.showKeyboardSoon(binding.edittextSearch)

        return binding
    }

    companion object {
        @JvmStatic
        fun screenBuilder(organizationId: String): ScreenBuilder {
            // Each screen built here carries the organization id under the key that organizationId
            // is restored from.
            return ScreenBuilder(MyEventsSearchFragment::class.java).putExtra(ORGANIZATION_ID, organizationId)
        }
    }
}

private const val ORGANIZATION_ID = "organization_id"
