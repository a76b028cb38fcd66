/*
 * Reports a view of related events on a listing, under the listing category. Its parameters are
 * assembled once, at construction, and params() returns that same list on every call.
 */
package com.callevik.android.features.eventdetail.domain.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param

internal class ListingRelatedEventsViewEvent(
    override val label: String? = null,
    override val value: Long? = null,
    eventId: String,
    anyFriendsGoing: Boolean? = null,
) : Event {
    override val category: Analytics.Category = EventListingsCategory
    override val action: Event.Action = EventDetailActions.ListingRelatedEventsView
    override fun params(): List<Param> = params

    /**
     * The bucket label is the literal "More like this". AnyFriendsGoing is appended only when the
     * flag is non-null: false gives three entries ending in "false", while null leaves only the
     * two base entries.
     */
    val params: List<Param> = listOf(
        Param(NetworkAnalyticsParamId.EventId, eventId),
        Param(NetworkAnalyticsParamId.EventBucketLabel, "More like this"),
    ).let { baseParams ->
        anyFriendsGoing?.let {
            baseParams + Param(NetworkAnalyticsParamId.AnyFriendsGoing, it.toString())
        } ?: baseParams
    }
}
