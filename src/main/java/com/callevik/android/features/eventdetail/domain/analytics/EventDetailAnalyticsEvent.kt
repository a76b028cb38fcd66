/*
 * Builds the generic event-detail analytics event from a fixed listings category plus the caller's
 * action, label and value. The parameter list is computed once, when the object is constructed,
 * from the event id and the action. The id becomes an EventId param, some actions then append one
 * more param naming a bucket or a screen, and without an id the list stays empty.
 */
package com.callevik.android.features.eventdetail.domain.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param

private const val LISTING = "listing"
private const val RELATED_EVENTS = "related events"
private const val MORE_LIKE_THIS = "More like this"

class EventDetailAnalyticsEvent(
    override val action: EventDetailActions,
    override val label: String? = null,
    override val value: Long? = null,
    eventId: String? = null
) : Event {
    override val category: Analytics.Category = EventListingsCategory

    override fun params(): List<Param> = params

    /**
     * With a null eventId the list is empty and no extra param is added even for Share; Share with
     * "42" gives [EventId=42, EventBucketLabel="listing"].
     */
    val params: List<Param> = eventId?.let {
        listOf(Param(NetworkAnalyticsParamId.EventId, eventId))
            .addParamIfNecessary()
    } ?: emptyList()

    /**
     * Only the first matching branch applies, so at most one param is appended; actions not listed
     * here keep just EventId.
     */
    private fun List<Param>.addParamIfNecessary() =
        when {
            action is EventDetailActions.Share -> {
                val param = Param(NetworkAnalyticsParamId.EventBucketLabel, LISTING)
                this + param
            }

            action is EventDetailActions.ShareRelatedEvent ||
                action is EventDetailActions.LikeRelatedEvent ||
                action is EventDetailActions.UnlikeRelatedEvent -> {
                val param = Param(NetworkAnalyticsParamId.EventBucketLabel, RELATED_EVENTS)
                this + param
            }

            action is EventDetailActions.ContactOrganizerAttempt ||
                action is EventDetailActions.ContactOrganizerSuccess -> {
                val param = Param(NetworkAnalyticsParamId.Screen, LISTING)
                this + param
            }

            else -> this
        }
}
