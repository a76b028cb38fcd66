/*
 * Adapts one follow or unfollow action into the Event shape that Analytics expects, with no label
 * and no value.
 */
package com.callevik.android.feature.bookmarks.analytics

import com.callevik.android.analytics.Analytics.Category
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param

class FollowOrganizerAnalyticsEvent(
    override val action: FollowOrganizerAction,
    override val category: Category,
    private val organizerId: String
) : Event {

    override val label: String? = null
    override val value: Long? = null

    /**
     * Builds a new list on each call, holding only the id stored at construction under the
     * organizerId key.
     */
    override fun params(): List<Param> = listOf(
        Param(
            id = FollowOrganizerAnalyticsParamId.OrganizerId,
            value = organizerId
        )
    )
}
