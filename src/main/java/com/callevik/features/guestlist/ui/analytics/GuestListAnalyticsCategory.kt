/*
 * An analytics category whose name getter returns "guestlist" on every access.
 */
package com.callevik.features.guestlist.ui.analytics

import com.callevik.android.analytics.Analytics

public object GuestListAnalyticsCategory : Analytics.Category {
    override val name: String
        get() = "guestlist"
}
