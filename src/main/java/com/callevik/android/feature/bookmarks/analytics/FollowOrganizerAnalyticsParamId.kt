/*
 * Holds the ParamId key, organizerId, that FollowOrganizerAnalyticsEvent attaches to its single
 * parameter.
 */
package com.callevik.android.feature.bookmarks.analytics

import com.callevik.android.analytics.analytics.ParamId

class FollowOrganizerAnalyticsParamId {
    companion object {
        val OrganizerId = ParamId("organizerId")
    }
}
