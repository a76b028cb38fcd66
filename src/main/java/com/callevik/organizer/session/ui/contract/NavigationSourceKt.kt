/*
 * Maps each NavigationSource to the ScreenBuilder of its matching fragment; MENU yields null, so
 * callers must handle the case where no screen is returned.
 */
@file:JvmName("NavigationSourceKt")

package com.callevik.organizer.session.ui.contract

import com.callevik.organizer.attendee.ui.fragments.AttendeesFragment
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.guestlist.ui.presentation.view.GuestListFragment
import com.callevik.organizer.order.fragments.OrdersFragment
import com.callevik.organizer.sell.fragments.MainSellFragment
import com.callevik.shared.utilities.ScreenBuilder

fun NavigationSource.getFragment(): ScreenBuilder? {
    // The when has no else branch, so adding an enum constant fails to compile until it is mapped
    // here.
    return when (this) {
        NavigationSource.MENU -> null
        NavigationSource.DASHBOARD -> DashboardFragment.screenBuilder()
        NavigationSource.SELL -> MainSellFragment.screenBuilder()
        NavigationSource.CHECKIN -> AttendeesFragment.screenBuilder()
        NavigationSource.ORDER -> OrdersFragment.screenBuilder()
        NavigationSource.GUEST_LIST -> GuestListFragment.screenBuilder()
    }
}
