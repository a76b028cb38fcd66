/*
 * Holds the top-level helpers that create and bind event card holders, so EventsAdapter and other
 * lists can share them. newBindableViewHolder turns a view type into a holder. bindViewHolder then
 * picks the click behaviour by the holder's runtime class. A repeating card opens session
 * selection with the tapped event swapped in as the selected event for the duration of that call.
 * A normal card resets stored settings, logs an analytics event and opens the loading screen for
 * the event.
 */
@file:JvmName("EventsAdapterKt")

package com.callevik.organizer.event.ui.adapter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.analytics.events.EventsAnalyticsEvents
import com.callevik.organizer.application.fragments.LoadingEventFragment
import com.callevik.organizer.common.utilities.CommonExternalNavigation
import com.callevik.organizer.dashboard.utilities.DisplayOptions
import com.callevik.organizer.database.usecase.GetSelectedEventForFF
import com.callevik.organizer.database.usecase.toSelectedEventInfoForFF
import com.callevik.organizer.event.ui.adapter.EventsAdapter.Companion.VIEW_TYPE_REPEATING
import com.callevik.organizer.event.ui.holder.MyEventsCardViewHolder
import com.callevik.organizer.event.ui.holder.MyEventsRepeatingCardViewHolder
import com.callevik.organizer.session.IsTimedEntryEnabled
import com.callevik.organizer.session.ui.contract.NavigationSource
import com.callevik.shared.utilities.Analytics
import kotlinx.coroutines.launch
import android.view.ViewGroup

internal fun newBindableViewHolder(
    activity: FragmentActivity?,
    parent: ViewGroup,
    viewType: Int,
): RecyclerView.ViewHolder = when (viewType) {
    // The repeating holder is built without the activity. Every other view type needs a non-null
    // activity, and a null one throws at the !! here.
    VIEW_TYPE_REPEATING -> MyEventsRepeatingCardViewHolder.create(parent)
    else -> MyEventsCardViewHolder.create(activity!!, parent)
}

/**
 * analytics defaults to null, so callers that omit it get no click tracking. Holders of any other
 * class are left unbound.
 */
internal fun bindViewHolder(
    activity: FragmentActivity?,
    holder: RecyclerView.ViewHolder,
    element: Event,
    commonExternalNavigation: CommonExternalNavigation,
    isTimedEntryEnabled: IsTimedEntryEnabled,
    getSelectedEvent: GetSelectedEventForFF,
    analytics: OrganizerAnalytics? = null,
    isLive: Boolean = false,
    source: NavigationSource? = NavigationSource.MENU,
) = when (holder) {
    is MyEventsRepeatingCardViewHolder -> {
        holder.showEvent(element)
        holder.itemView.setOnClickListener {
            analytics?.trackEvent(EventsAnalyticsEvents.EventCardClick(element, isLive))

            // With a null activity the click only records analytics and navigates nowhere.
            activity?.apply {
                lifecycleScope.launch {
                    // Temporarily select this event while the session selection screen opens
                    val oldSelectedEvent = getSelectedEvent.selectedEvent
                    getSelectedEvent.selectedEvent = element.toSelectedEventInfoForFF()
                    // Invoked after the swap and before the restore, so both this check and the
                    // navigation call run while this element is the selected event.
                    val timedEntryEnabled = isTimedEntryEnabled()
                    commonExternalNavigation.openSessionSelectionScreen(
                        context = activity,
                        event = element,
                        timedEntryEnabled = timedEntryEnabled,
                        source = source ?: NavigationSource.MENU
                    )
                    // The previous selection is put back only once openSessionSelectionScreen has
                    // returned within this coroutine.
                    getSelectedEvent.selectedEvent = oldSelectedEvent
                }
            }
        }
    }

    is MyEventsCardViewHolder -> {
        holder.showEvent(element)
        holder.itemView.setOnClickListener {
            analytics?.trackEvent(EventsAnalyticsEvents.EventCardClick(element, isLive))

            (holder.itemView.context).apply {
                // Both stored values are cleared with null before the new event's loading screen
                // opens.
                SettingsUtils.setString(this, SettingsUtils.StringKey.ORGANIZER_CODES_USE_HISTORY, null)
                DisplayOptions.save(this, null)
                Analytics.logAnalyticsEvent(
                    it.context, AnalyticsCategory.EVENT_SELECTOR, AnalyticsAction.SELECT_EVENT,
                    analyticsId = element.publicObjectId)
                // source is passed through unchanged, even when null, unlike the repeating branch,
                // which substitutes MENU.
                LoadingEventFragment.screenBuilder(element, null, source = source).openAsMainView(it.context)
            }
        }
    }

    else -> Unit
}
