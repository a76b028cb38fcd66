/*
 * Provides the shared "listing" analytics category used by the listing events.
 */
package com.callevik.android.features.eventdetail.domain.analytics

import com.callevik.android.analytics.Analytics

internal object EventListingsCategory : Analytics.Category {
    override val name: String = "listing"
}
