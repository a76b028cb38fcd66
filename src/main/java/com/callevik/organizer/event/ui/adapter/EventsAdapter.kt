/*
 * Backs a paged event list for one organization, and optionally one parent, narrowed by an
 * EventsAdapterFilter. Each loadPage starts a Develytics view and trace. It then hands a
 * filter-specific getConvenientManagedEvents call to getEventsWithOfflineFallback, together with
 * the fragment's lifecycle scope. onDataLoad stops the same view and trace, so they are expected
 * to pair with a preceding loadPage. Series parents and ordinary events get different view types.
 * Creating and binding the holders is delegated to the top-level helpers in EventsAdapterKt,
 * passing along the injected navigation, selection and analytics collaborators.
 */
package com.callevik.organizer.event.ui.adapter

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.callevik.android.analytics.Develytics
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.network.event.EventService
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.transport.PaginatedList
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.analytics.events.EventsAnalyticsEvents
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.ui.PaginatedAdapter
import com.callevik.organizer.common.utilities.CommonExternalNavigation
import com.callevik.organizer.database.usecase.GetSelectedEventForFF
import com.callevik.organizer.event.analytics.EventListingAnalytics
import com.callevik.organizer.event.domain.GetEventsWithOfflineFallback
import com.callevik.organizer.event.ui.adapter.EventsAdapterFilter.ALL_EVENTS
import com.callevik.organizer.event.ui.adapter.EventsAdapterFilter.DRAFT
import com.callevik.organizer.event.ui.adapter.EventsAdapterFilter.LIVE
import com.callevik.organizer.event.ui.adapter.EventsAdapterFilter.PAST
import com.callevik.organizer.session.IsTimedEntryEnabled
import com.callevik.organizer.session.ui.contract.NavigationSource
import com.callevik.shared.fragments.CommonFragment

class EventsAdapter(
    fragment: CommonFragment<*>,
    val organizationId: String,
    val parentId: String? = null,
    val filter: EventsAdapterFilter,
    private val commonExternalNavigation: CommonExternalNavigation,
    private val isTimedEntryEnabled: IsTimedEntryEnabled,
    private val getSelectedEvent: GetSelectedEventForFF,
    private val analytics: OrganizerAnalytics,
    private val source: NavigationSource?,
    private val develytics: Develytics,
    private val getEventsWithOfflineFallback: GetEventsWithOfflineFallback,
) : PaginatedAdapter<Event, RecyclerView.ViewHolder>(fragment) {

    /**
     * Returns whatever call getEventsWithOfflineFallback produces. The network call argument is
     * built for every page request, before invoke runs, from the same organizationId, parentId and
     * page.
     */
    override fun loadPage(page: Pagination?): PaginatedCall<Event>? {
        // Started on every page request; the matching stops are in onDataLoad, after the base
        // class has handled the page.
        develytics.startView(EventListingAnalytics.ViewInfo.EventListing)
        develytics.startTrace(EventListingAnalytics.Traces.EventListing)

        return getEventsWithOfflineFallback.invoke(
            organizationId = organizationId,
            parentId = parentId,
            filter = filter,
            page = page,
            networkCall = when (filter) {
                // LIVE and PAST share the status set "live,started,ended" and differ only in their
                // time filter.
                LIVE -> OrganizerComponent.component.eventService.getConvenientManagedEvents(
                    organizationId = organizationId,
                    parentId = parentId,
                    timeFilter = EventService.TimeFilter.LIVE,
                    search = null,
                    statusFilter = "live,started,ended",
                    pagination = page
                )

                PAST -> OrganizerComponent.component.eventService.getConvenientManagedEvents(
                    organizationId = organizationId,
                    parentId = parentId,
                    timeFilter = EventService.TimeFilter.PAST,
                    search = null,
                    statusFilter = "live,started,ended",
                    pagination = page
                )

                // DRAFT applies no time filter and asks only for "draft,canceled" statuses.
                DRAFT -> OrganizerComponent.component.eventService.getConvenientManagedEvents(
                    organizationId = organizationId,
                    parentId = parentId,
                    timeFilter = null,
                    search = null,
                    statusFilter = "draft,canceled",
                    pagination = page
                )

                // ALL_EVENTS joins both status sets with no time filter, so it spans what LIVE,
                // PAST and DRAFT would each request.
                ALL_EVENTS -> OrganizerComponent.component.eventService.getConvenientManagedEvents(
                    organizationId = organizationId,
                    parentId = parentId,
                    timeFilter = null,
                    search = null,
                    statusFilter = "live,started,ended,draft,canceled",
                    pagination = page
                )
            },
            coroutineScope = fragment.lifecycleScope
        )
    }

    override fun onDataLoad(page: PaginatedList<Event>) {
        // The base handling runs first, so trace and view timing cover the processing of the page
        // as well as the load.
        super.onDataLoad(page)
        develytics.stopTrace(EventListingAnalytics.Traces.EventListing.key)
        develytics.stopView(EventListingAnalytics.ViewInfo.EventListing)
    }

    /**
     * Only a value of exactly true selects the repeating layout; false, and null if the property
     * allows it, fall to the normal layout (0).
     */
    override fun getItemViewType(element: Event) = when (element.isSeriesParent) {
        true -> VIEW_TYPE_REPEATING
        else -> VIEW_TYPE_NORMAL
    }

    override fun createBindableViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return newBindableViewHolder(fragment.activity, parent, viewType)
    }

    /**
     * Fires a card-view analytics event on every bind, so a card scrolled back into view is
     * tracked again. isLive is true only under the LIVE filter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, element: Event) {
        analytics.trackEvent(EventsAnalyticsEvents.EventCardView(element, filter == LIVE))
        bindViewHolder(
            activity = fragment.activity,
            holder = holder,
            element = element,
            commonExternalNavigation = commonExternalNavigation,
            isTimedEntryEnabled = isTimedEntryEnabled,
            getSelectedEvent = getSelectedEvent,
            analytics = analytics,
            isLive = filter == LIVE,
            source = source
        )
    }

    /**
     * newBindableViewHolder compares viewType against VIEW_TYPE_REPEATING; any value other than 1
     * yields the normal card holder.
     */
    companion object {
        internal const val VIEW_TYPE_NORMAL = 0
        internal const val VIEW_TYPE_REPEATING = 1
    }
}
