/*
 * Enumerates six navigation sources, which getFragment maps to screen builders.
 */
package com.callevik.organizer.session.ui.contract

enum class NavigationSource {
    MENU,
    DASHBOARD,
    SELL,
    CHECKIN,
    ORDER,
    GUEST_LIST,
}
