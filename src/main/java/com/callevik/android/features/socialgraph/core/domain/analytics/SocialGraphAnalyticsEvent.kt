/*
 * Holds one social-graph analytics event: an action, an optional label and value, a category that
 * defaults to SocialGraphCategory, and a parameter list that is empty unless given. params()
 * returns that list as it is.
 */
package com.callevik.android.features.socialgraph.core.domain.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param

class SocialGraphAnalyticsEvent(
    override val action: SocialGraphActions,
    override val label: String? = null,
    override val value: Long? = null,
    override val category: Analytics.Category = SocialGraphCategory,
    val params: List<Param> = emptyList()
) : Event {
    override fun params() = params
}
