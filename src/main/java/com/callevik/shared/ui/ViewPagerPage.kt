package com.callevik.shared.ui

import androidx.fragment.app.Fragment
import com.callevik.legacy.common.analytics.AnalyticsAction

/**
 * A page that can be shown in a view pager.
 *
 * This provides the necessary items to display as the tab title, as well as providing the required
 * analytics when the page is opened.
 */
interface ViewPagerPage {

    /**
     * This should return the [Fragment] to display for this page
     */
    fun getFragment(): Fragment

    /**
     * This should return a [String] literal name of this page. This will be used as the title of
     * this page
     */
    fun getTitle(): String

    /**
     * Implementations will return the [AnalyticsAction] to report when this page is opened
     */
    fun getGoogleAnalyticsAction(): AnalyticsAction

    /**
     * Implementations will return true when this page should be shown,
     * or false to completely remove the option to show this page.
     */
    fun isAvailable(): Boolean
}
