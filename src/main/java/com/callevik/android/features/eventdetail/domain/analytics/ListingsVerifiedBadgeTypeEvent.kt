/*
 * Reports the verified badge type shown on a listing as a single BadgeType parameter under the
 * listing category. label and value start null and are writable, so callers may fill them in
 * later.
 */
package com.callevik.android.features.eventdetail.domain.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param

internal class ListingsVerifiedBadgeTypeEvent(
    private val verifiedBadgeType: String,
) : Event {

    override val category: Analytics.Category = EventListingsCategory
    override val action = EventDetailActions.ListingVerifiedBadge
    override var label: String? = null
    override var value: Long? = null
    override fun params(): List<Param> = listOf(Param(NetworkAnalyticsParamId.BadgeType, verifiedBadgeType))
}
