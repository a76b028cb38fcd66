/*
 * Describes the ViewEvent analytics event in EventListingsCategory, tagged with the bucket label
 * "More like this", for one event id and an optional friends count.
 */
package com.callevik.android.features.eventdetail.domain.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param

class ViewRelatedEventAnalyticsEvent(
    override val label: String? = null,
    override val value: Long? = null,
    eventId: String,
    numberOfFriends: Int? = null
) : Event {
    override val category: Analytics.Category = EventListingsCategory
    override val action: Event.Action = EventDetailActions.ViewEvent
    /**
     * The list is built once, at construction, and params() returns that same list. eventId and
     * numberOfFriends are constructor arguments, not stored properties.
     */
    val params: List<Param> = buildList {
        add(Param(NetworkAnalyticsParamId.EventId, eventId))
        add(Param(NetworkAnalyticsParamId.EventBucketLabel, "More like this"))
        // When the count is null, the parameter is left out completely; a count of 0 is still sent
        // as "0".
        if (numberOfFriends != null) {
            add(Param(NetworkAnalyticsParamId.NumberOfFriends, numberOfFriends.toString()))
        }
    }

    override fun params(): List<Param> {
        return params
    }
}
