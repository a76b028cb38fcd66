/*
 * Opens the session screen for a series event. Nothing happens unless the event is a series with a
 * non-null seriesId. When both hold, it tracks a click (except from the menu) and starts switching
 * the current organizer event in the background. It then opens the recurring-event listing when
 * timedEntryEnabled is true, and the series' events list otherwise.
 */
package com.callevik.organizer.common.utilities

import android.content.Context

import com.callevik.android.language.core.time.toLocalDateTime
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.analytics.events.EventsAnalyticsEvents
import com.callevik.organizer.database.usecase.SwitchCurrentOrganizerEvent
import com.callevik.organizer.event.ui.fragments.MyEventsFragment
import com.callevik.organizer.session.ui.contract.NavigationSource
import com.callevik.organizer.session.ui.presentation.view.RecurringEventListingFragment

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class CommonExternalNavigation @Inject constructor(
    private val organizerAnalytics: OrganizerAnalytics,
    private val switchCurrentOrganizerEvent: SwitchCurrentOrganizerEvent,
    @param:Named("application") private val appScope: CoroutineScope
) {

    fun openSessionSelectionScreen(
        context: Context,
        event: Event,
        timedEntryEnabled: Boolean,
        source: NavigationSource,
    ) {
        if (event.isSeries) {
            // A series event with a null seriesId falls through silently, with no tracking, switch
            // or navigation.
            event.seriesId?.let { seriesId ->
                if (source != NavigationSource.MENU) {
                    // Clicks from the menu are not tracked; every other source records the series
                    // id and event name.
                    organizerAnalytics.trackEvent(
                        EventsAnalyticsEvents.GlobalSessionClick(seriesId, event.textName)
                    )
                }
                // Launched on the injected application scope, so the screen below opens without
                // waiting for the switch; errors are only logged as non-fatal and success does
                // nothing.
                appScope.launch {
                    switchCurrentOrganizerEvent(
                        entityId = event.publicObjectId,
                        isGroup = false,
                        onSuccess = {},
                        onError = { CrashLogUtils.logNonFatal(it) }
                    )
                }
                if (timedEntryEnabled) {
                    RecurringEventListingFragment.screenBuilder(
                        organizationId = event.organizationId,
                        eventId = seriesId,
                        eventName = event.textName.orEmpty(),
                        selectedEventDate = if (event.isParentEvent()) {
                            // A parent event opens the listing with no preselected date; any other
                            // event preselects the local date of its start.
                            null
                        } else {
                            event.start.toLocalDateTime().toLocalDate()
                        },
                        navigationSource = source
                    ).open(
                        context = context
                    )
                } else {
                    // Without timed entry the events list of the series opens.
                    MyEventsFragment.screenBuilder(
                        organizationId = event.organizationId,
                        eventId = seriesId,
                        title = event.textName,
                        source = source
                    ).open(
                        context = context
                    )
                }
            }
        }
    }
}
