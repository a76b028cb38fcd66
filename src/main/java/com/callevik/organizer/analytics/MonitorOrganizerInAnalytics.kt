/*
 * Keeps the analytics session parameters in step with the organizer's current event. Invoking the
 * class starts collecting the current-event flow in the caller's scope. Each emission either sets
 * the event id and a derived state label, or removes both when there is no current event.
 * Collection lasts as long as the given scope, and each call to invoke starts one more collector
 * on the same flow.
 */
package com.callevik.organizer.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Param
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.database.usecase.GetCurrentOrganizerEvent

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class MonitorOrganizerInAnalytics @Inject constructor(
    private val getCurrentOrganizerEvent: GetCurrentOrganizerEvent,
    private val analytics: Analytics,
) {
    operator fun invoke(coroutineScope: CoroutineScope) {
        monitorEvent(coroutineScope)
    }

    /**
     * The nullable wrapper is unwrapped to its event first, so a missing wrapper and a wrapper
     * without an event both take the removal branch.
     */
    private fun monitorEvent(coroutineScope: CoroutineScope) {
        getCurrentOrganizerEvent()
            .map { it?.event }
            .onEach { event ->
                if (event != null) {
                    analytics.addSessionParameter(
                        Param(MonitorOrganizerAnalyticsParamId.eventId, event.eventId),
                    )
                    analytics.addSessionParameter(
                        Param(MonitorOrganizerAnalyticsParamId.eventState, analyticsEventState(event)),
                    )
                } else {
                    // Both keys are removed together, so analytics sent after the organizer leaves
                    // an event do not carry that event's id or state.
                    analytics.removeSessionParameter(MonitorOrganizerAnalyticsParamId.eventId)
                    analytics.removeSessionParameter(MonitorOrganizerAnalyticsParamId.eventState)
                }
            }
            .launchIn(coroutineScope)
    }

    /**
     * Draft, canceled and deleted map straight to labels. Any other status is live while the end
     * time is still ahead and past otherwise. For example, an event with another status that ends
     * tomorrow gives live, and one that ended yesterday gives past.
     */
    private fun analyticsEventState(event: Event): String {
        return when (event.status) {
            Event.Status.DRAFT -> "draft"
            Event.Status.CANCELED -> "canceled"
            Event.Status.DELETED -> "deleted"
            else -> {
                // The comparison uses the device clock at the moment of emission, so the label
                // stays live after the end passes until the flow emits again.
                if (event.end.after(Calendar.getInstance())) {
                    "live"
                } else {
                    "past"
                }
            }
        }
    }
}
