/*
 * Feeds a paginated search list with the events an organization manages, optionally only those
 * under one parent. The filter picks the time window and the comma-separated status list sent with
 * each page request. The search term and page cursor are passed through unchanged. Each row's view
 * type depends on whether the event is a series parent. Holder creation and binding are handed to
 * shared helpers that also take the fragment's activity.
 */
package com.callevik.organizer.event.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.network.event.EventService
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.ui.PaginatedSearchAdapter
import com.callevik.organizer.common.utilities.CommonExternalNavigation
import com.callevik.organizer.database.usecase.GetSelectedEventForFF
import com.callevik.organizer.session.IsTimedEntryEnabled
import com.callevik.shared.fragments.CommonFragment

/**
 * parentId defaults to null, and both ids are sent unchanged with every page request; filter is a
 * val, so one adapter always queries the same kind of list.
 */
class EventsSearchAdapter(
    fragment: CommonFragment<*>,
    val organizationId: String,
    val parentId: String? = null,
    val filter: EventsAdapterFilter,
    private val commonExternalNavigation: CommonExternalNavigation,
    private val isTimedEntryEnabled: IsTimedEntryEnabled,
    private val getSelectedEvent: GetSelectedEventForFF
) : PaginatedSearchAdapter<Event, RecyclerView.ViewHolder>(fragment) {

    override fun loadPage(searchTerm: String, page: Pagination?): PaginatedCall<Event> {
        // Used as an expression with no else branch, this when must cover every
        // EventsAdapterFilter value, so a new value needs its own branch before the code compiles.
        return when (filter) {
            // LIVE and PAST send the same status list and differ only in the time filter handed to
            // the service.
            EventsAdapterFilter.LIVE -> OrganizerComponent.component.eventService.getConvenientManagedEvents(
                organizationId,
                parentId,
                EventService.TimeFilter.LIVE,
                searchTerm,
                "live,started,ended",
                page
            )
            EventsAdapterFilter.PAST -> OrganizerComponent.component.eventService.getConvenientManagedEvents(
                organizationId,
                parentId,
                EventService.TimeFilter.PAST,
                searchTerm,
                "live,started,ended",
                page
            )
            // DRAFT sends a null time filter, so draft and canceled events are selected by status
            // alone, with no time window.
            EventsAdapterFilter.DRAFT -> OrganizerComponent.component.eventService.getConvenientManagedEvents(
                organizationId,
                parentId,
                null,
                searchTerm,
                "draft,canceled",
                page
            )
            // ALL_EVENTS joins both status lists above, also with no time window.
            EventsAdapterFilter.ALL_EVENTS -> OrganizerComponent.component.eventService.getConvenientManagedEvents(
                organizationId,
                parentId,
                null,
                searchTerm,
                "live,started,ended,draft,canceled",
                page
            )
        }
    }

    // 1 marks a series parent, 0 a single event
    override fun getItemViewType(element: Event): Int {
        return if (element.isSeriesParent) {
            1
        } else {
            0
        }
    }

    /**
     * The viewType produced by getItemViewType is passed on unchanged to the helper.
     */
    override fun createBindableViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return newBindableViewHolder(fragment.activity, parent, viewType)
    }

    /**
     * Binding needs the navigation helper, the timed-entry check and the selected-event use case,
     * all taken from the constructor.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, element: Event) {
        bindViewHolder(fragment.activity, holder, element, commonExternalNavigation, isTimedEntryEnabled, getSelectedEvent)
    }
}
