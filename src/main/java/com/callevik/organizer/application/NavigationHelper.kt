/*
 * Gates three screens in the organizer app and lists the fragments that show the bottom navigation
 * bar. The rate-app screen opens only when two stored settings allow it. Both print entry points
 * share one gate: with a main printer configured they open their printing screen; without one they
 * show a dialog that can send the user to the printer settings screen instead. The set of root
 * fragment classes is built once, when the object is first used, and the bottom-bar check reads
 * it.
 */
package com.callevik.organizer.application

import android.app.Activity

import androidx.fragment.app.Fragment

import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.admin.fragments.AdminPrintOrderFragment
import com.callevik.organizer.attendee.ui.fragments.AttendeesFragment
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.guestlist.ui.presentation.view.GuestListFragment
import com.callevik.organizer.multisession.ui.fragments.LoadingMultiSessionFragment
import com.callevik.organizer.multisession.ui.fragments.MultiSessionAttendeesFragment
import com.callevik.organizer.order.fragments.OrdersFragment
import com.callevik.organizer.printing.PrinterSettings
import com.callevik.organizer.printing.fragments.BulkPrintingFilterFragment
import com.callevik.organizer.sell.fragments.MainSellFragment
import com.callevik.organizer.settings.fragments.PrintAndModFragment
import com.callevik.organizer.settings.fragments.RateAppFragment
import com.callevik.shared.utilities.CallevikDialogBuilder

object NavigationHelper {

    /**
     * Opens the rating screen only while the app is not yet marked rated and the show flag is on;
     * if either check fails, nothing happens.
     */
    fun showRateAppFragment(activity: Activity) {
        if (!SettingsUtils.getBoolean(activity, SettingsUtils.BooleanKey.APP_RATED) &&
            SettingsUtils.getBoolean(activity, SettingsUtils.BooleanKey.SHOW_ORGANIZER_APP_RATE_FRAGMENT)) {
            RateAppFragment.screenBuilder().openAtTop(activity)
        }
    }

    /**
     * The printer check runs again on each call, so a printer set up in the settings screen takes
     * effect the next time this is called.
     */
    fun handleBulkPrinting(context: Activity) {
        if (PrinterSettings.getMainPrinter(context) != null) {
            BulkPrintingFilterFragment.screenBuilderForShipping().open(context)
        } else {
            // Not cancelable, so the dialog closes only through a button; cancel just dismisses
            // it, and the positive button opens the print settings screen.
            CallevikDialogBuilder(context)
                .setCancelable(false)
                .setMessage(R.string.order_print_printer_not_setup)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.order_print_printer_settings) { _ ->
                    PrintAndModFragment.screenBuilder().open(context)
                }.create().show()
        }
    }

    /**
     * Same printer gate as bulk printing, but it opens the single-order print screen when a main
     * printer exists.
     */
    fun handleSinglePrint(context: Activity) {
        if (PrinterSettings.getMainPrinter(context) != null) {
            AdminPrintOrderFragment.screenBuilder().open(context)
        } else {
            CallevikDialogBuilder(context)
                .setCancelable(false)
                .setMessage(R.string.order_print_printer_not_setup)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.order_print_printer_settings) { _ ->
                    PrintAndModFragment.screenBuilder().open(context)
                }.create().show()
        }
    }

    /**
     * The Root Fragments for the bottom nav menu
     */
    internal val bottomNavRootFragmentClasses: Set<Class<out Fragment>> = setOf(
        DashboardFragment.screenBuilder().fragmentClass,
        MainSellFragment.screenBuilder().fragmentClass,
        AttendeesFragment.screenBuilder().fragmentClass,
        OrdersFragment.screenBuilder().fragmentClass,
        GuestListFragment.screenBuilder().fragmentClass,
        MultiSessionAttendeesFragment::class.java,
        LoadingMultiSessionFragment::class.java,
    )

    /**
     * A null class gives false. The set matches exact classes by equality, so a subclass of a
     * listed fragment does not show the bar.
     */
    fun shouldShowBottomNavigation(fragmentClass: Class<out Fragment>?): Boolean {
        return fragmentClass != null && bottomNavRootFragmentClasses.contains(fragmentClass)
    }
}
