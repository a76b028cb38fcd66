/*
 * Builds a search screen that lists an organization's events. createBinding inflates the layout,
 * sets the toolbar and gives the list a vertical layout with dividers. It then ties a paginated
 * search adapter to the search field and state layout, hides the keyboard when the list scrolls,
 * and asks for the keyboard on the search field. The organization id comes from the extra that
 * screenBuilder puts. The three injected fields are lateinit and go into the adapter, so they must
 * be set before createBinding reads them.
 */
package com.callevik.organizer.event.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.R
import com.callevik.organizer.common.ui.PaginatedSearchAdapter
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
     * Restored from the same key that screenBuilder writes and marked as required; because it is
     * lateinit, reading it before it is set throws.
     */
    @InstanceState(value = KEY_ORGANIZATION_ID, required = true)
    lateinit var organizationId: String

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): EventMyEventsSearchFragmentBinding {
        val binding = EventMyEventsSearchFragmentBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)

        // requireActivity throws if the fragment is not attached to an activity when the binding
        // is built.
        binding.recyclerview.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerview.addDivider(true, true)

        // The adapter lists this organization's events under the ALL_EVENTS filter. The cast to
        // PaginatedSearchAdapter exposes bindWithSearch, which connects the search text and the
        // state layout, with a calendar icon and an empty title for when nothing is found.
        val adapter = EventsSearchAdapter(
            this,
            organizationId,
            null,
            EventsAdapterFilter.ALL_EVENTS,
            commonExternalNavigation,
            isTimedEntryEnabled,
            getSelectedEvent,
        )
        (adapter as PaginatedSearchAdapter<Event, RecyclerView.ViewHolder>).bindWithSearch(
            binding.stateLayout,
            emptyIconRef = R.drawable.ic_calendar_48dp,
            emptyStringRef = R.string.my_events_search_empty_title,
            searchEditText = binding.edittextSearch,
        )

        // The adapter is attached only after bindWithSearch has set up its search and state
        // handling.
        binding.recyclerview.adapter = adapter

        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // This runs on every scroll state change, including the return to idle, so any scroll
            // dismisses the keyboard; the null check skips this once the fragment is detached.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                activity?.let { KeyboardUtils.hideKeyboard(it) }
            }
        })

        KeyboardUtils.showKeyboardSoon(binding.edittextSearch)

        return binding
    }

    @Inject
    lateinit var isTimedEntryEnabled: IsTimedEntryEnabled

    @Inject
    lateinit var getSelectedEvent: GetSelectedEventForFF

    @Inject
    lateinit var commonExternalNavigation: CommonExternalNavigation

    /**
     * Fragment Builder
     */
    companion object {
        /**
         * JvmStatic lets Java callers call screenBuilder directly on the class.
         */
        @JvmStatic
        fun screenBuilder(organizationId: String): ScreenBuilder {
            return ScreenBuilder(MyEventsSearchFragment::class.java)
                .putExtra(KEY_ORGANIZATION_ID, organizationId)
        }
    }
}
