/*
 * Pages through an organization's event groups and shows each group as a clickable row. The
 * PaginatedAdapter base calls loadPage to fetch each page for organizationId and creates holders
 * through createBindableViewHolder. Binding shows the group and sets a click listener that clears
 * the stored organizer codes history, logs a group selection analytics event, and opens the
 * loading screen for that group as the main view.
 */
package com.callevik.organizer.event.ui.adapter

import android.view.ViewGroup

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.event.EventGroup
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.organizer.application.fragments.LoadingEventFragment
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.ui.PaginatedAdapter
import com.callevik.organizer.event.ui.holder.MyEventsGroupViewHolder
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics

class EventGroupsAdapter(
    fragment: CommonFragment<*>, val organizationId: String
) : PaginatedAdapter<EventGroup, MyEventsGroupViewHolder>(fragment) {

    override fun loadPage(page: Pagination?): PaginatedCall<EventGroup>? {
        return OrganizerComponent.component.eventService.getAllEventGroups(organizationId, page)
    }

    override fun createBindableViewHolder(parent: ViewGroup, viewType: Int): MyEventsGroupViewHolder {
        // requireActivity throws if the fragment is not attached to an activity when a holder is
        // created.
        return MyEventsGroupViewHolder.create(parent, fragment.requireActivity())
    }

    override fun onBindViewHolder(
        holder: MyEventsGroupViewHolder, element: EventGroup
    ) {
        holder.showGroup(element)
        // Each bind replaces the previous listener, so a recycled view opens the group it
        // currently shows.
        holder.itemView.setOnClickListener { view ->

            SettingsUtils.setString(holder.itemView.context, SettingsUtils.StringKey.ORGANIZER_CODES_USE_HISTORY, null)
            Analytics.logAnalyticsEvent(view.context, AnalyticsCategory.EVENT_SELECTOR, AnalyticsAction.SELECT_GROUP)
            LoadingEventFragment.screenBuilder(element, null).openAsMainView(view.context)
        }
    }
}
