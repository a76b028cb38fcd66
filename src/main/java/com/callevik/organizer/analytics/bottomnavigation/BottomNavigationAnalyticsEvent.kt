/*
 * Defines a closed set of bottom navigation analytics events, each a singleton object that passes
 * the BOTTOM_NAVIGATION category and its own action up to OrganizerAnalyticsEvent.
 */
package com.callevik.organizer.analytics.bottomnavigation

import com.callevik.organizer.analytics.OrganizerAnalyticsAction
import com.callevik.organizer.analytics.OrganizerAnalyticsCategory
import com.callevik.organizer.analytics.OrganizerAnalyticsEvent

/**
 * Being sealed, every subtype must be declared in this package and module, so a when over these
 * events can be exhaustive without an else branch.
 */
sealed class BottomNavigationAnalyticsEvent(action: OrganizerAnalyticsAction) : OrganizerAnalyticsEvent(OrganizerAnalyticsCategory.BOTTOM_NAVIGATION, action) {
    data object CheckInBottomNavigationClick : BottomNavigationAnalyticsEvent(OrganizerAnalyticsAction.CHECKIN_BOTTOM_NAVIGATION_CLICK)
    data object DashboardBottomNavigationClick : BottomNavigationAnalyticsEvent(OrganizerAnalyticsAction.DASHBOARD_BOTTOM_NAVIGATION_CLICK)
    data object GuestListBottomNavigationClick : BottomNavigationAnalyticsEvent(OrganizerAnalyticsAction.GUEST_LIST_BOTTOM_NAVIGATION_CLICK)
    /**
     * Unlike its siblings, this one reports a view rather than a click.
     */
    data object GuestListBottomNavigationView : BottomNavigationAnalyticsEvent(OrganizerAnalyticsAction.GUEST_LIST_BOTTOM_NAVIGATION_VIEW)
    data object OrdersBottomNavigationClick : BottomNavigationAnalyticsEvent(OrganizerAnalyticsAction.ORDERS_BOTTOM_NAVIGATION_CLICK)
    data object SellBottomNavigationClick : BottomNavigationAnalyticsEvent(OrganizerAnalyticsAction.SELL_BOTTOM_NAVIGATION_CLICK)
}
