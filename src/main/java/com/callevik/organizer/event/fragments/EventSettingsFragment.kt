/*
 * Builds the event settings list: the binding gets a toolbar, a title chosen by whether the
 * current event belongs to a group, and an empty SettingsAdapter, and each resume rebuilds the
 * rows from the current event and its stored settings. Before that, getCustomOverlayView checks
 * for stored countries; if there are none it starts one background fetch and shows a synchronizing
 * overlay, and display builds nothing while an overlay is shown. Checkout, payout and tax rows are
 * added only when the event has EVENT_DETAILS permission and is not a series. Each row tap logs an
 * analytics action, then opens another screen or an information dialog.
 */
package com.callevik.organizer.event.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.ui.adapter.SettingsAdapter
import com.callevik.legacy.components.ui.adapter.SettingsRow
import com.callevik.legacy.components.ui.adapter.SettingsRowType
import com.callevik.legacy.models.checkout.CheckoutSettings
import com.callevik.legacy.models.common.ParcelableCurrency
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.R
import com.callevik.organizer.accesscontrol.fragments.ScanSettingsFragment
import com.callevik.organizer.common.fragments.CheckInRestrictionsFragment
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.sync.ServerDataSync
import com.callevik.shared.database.CountryDao
import com.callevik.shared.databinding.SettingsFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.logAnalyticsEvent
import com.callevik.shared.utilities.logAnalyticsScreen
import com.callevik.shared.utilities.ScreenBuilder

class EventSettingsFragment : CommonFragment<SettingsFragmentBinding>() {

    /**
     * Set when the sync has finished and kept across recreation, so a finished sync is not
     * repeated; a sync cancelled with an earlier instance starts again.
     */
    @InstanceState
    private var syncedExecuted: Boolean = false

    /**
     * Not kept across recreation; set before the fetch is launched so repeated overlay checks in
     * this instance do not start a second fetch while one is in flight.
     */
    private var syncRunning: Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsFragmentBinding {
        return SettingsFragmentBinding.inflate(inflater, container, false).also {
            setToolbar(it.toolbar)
            // The lookup result is nullable; with no event, eventGroup reads as null and the event
            // settings title is used.
            val organizerEvent = OrganizerEventDao.getCurrentOrganizerEventOrGoBack(context!!)
            setActionBarTitle(if (organizerEvent?.eventGroup != null) {
                R.string.side_nav_item_group_settings
            } else {
                R.string.side_nav_item_event_settings
            })
            // The adapter starts with no rows; display fills it later through setData.
            it.recyclerview.adapter = SettingsAdapter()
            it.recyclerview.addDivider()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding on every resume lets labels changed on sub-screens, such as restriction
        // counts, show on return.
        display()
    }

    override fun onStart() {
        super.onStart()
        logAnalyticsScreen("Event Settings")
    }

    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        return context?.let {
            // Checked each time the overlay is requested, so once countries are stored the normal
            // overlay from the superclass is used again.
            if (CountryDao.get().isEmpty) {
                // Countries are missing: start a sync once and show the synchronizing overlay
                if (!syncedExecuted && !syncRunning) {
                    syncRunning = true
                    // syncedExecuted is set only after fetchAll returns, so a fetch that does not
                    // finish leaves it false.
                    launch {
                        ServerDataSync(it).fetchAll()
                        syncedExecuted = true
                    }
                }
                createCustomPermissionOverlayView(inflater, parent, R.string.synchronizing_title, R.drawable.ic_cross_48dp,
                        R.string.synchronizing_title, R.string.synchronizing)
            } else {
                // The superclass may still supply its own overlay here.
                super.getCustomOverlayView(inflater, parent)
            }
        } ?: super.getCustomOverlayView(inflater, parent)
    }

    /**
     * Display the settings screen
     */
    private fun display() {
        // Returns without building rows when the fragment is not attached to an activity.
        val activity: FragmentActivity = activity ?: return

        // While an overlay is shown, such as the synchronizing one, no rows are built; the country
        // lookup for the checkout row depends on stored countries.
        if (isOverlayed()) {
            return
        }

        val data = mutableListOf<SettingsRow>()
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(activity)
        // Settings are read for the current non-null event; its restricted and automatic ticket
        // type lists drive the two check-in subtitles.
        val myEventSettings = OrganizerRoom.instance.myEventSettingsDao.getEventSettings(organizerEvent)

        // Check-in option
        val restrictedTicketTypes = myEventSettings.restrictedTicketTypes
        // Null and empty lists get different labels; for example three restricted types pick the
        // "some" string with 3 as its argument.
        val checkInRestrictionLabel = when {
            restrictedTicketTypes == null ->
                activity.getString(R.string.my_events_menu_check_in_no_restrictions)
            restrictedTicketTypes.isEmpty() ->
                activity.getString(R.string.my_events_menu_check_in_zero_restrictions)
            restrictedTicketTypes.size == 1 ->
                activity.getString(R.string.my_events_menu_check_in_one_restrictions)
            else ->
                activity.getString(R.string.my_events_menu_check_in_some_restrictions, restrictedTicketTypes.size)
        }

        val automaticTicketTypes = myEventSettings.automaticTicketTypes
        val automaticCheckInLabel = when {
            // Unlike restrictions, a null list and an empty list share the same "no automatic"
            // label.
            automaticTicketTypes.isNullOrEmpty() ->
                activity.getString(R.string.my_events_menu_check_in_no_automatic)
            automaticTicketTypes.size == 1 ->
                activity.getString(R.string.my_events_menu_check_in_one_automatic)
            else ->
                activity.getString(R.string.my_events_menu_check_in_some_automatic, automaticTicketTypes.size)
        }

        data.add(SettingsRow(SettingsRowType.LINK, activity.getString(R.string.my_events_menu_check_in_restrictions),
            checkInRestrictionLabel, onClick = {
                logAnalyticsEvent(AnalyticsAction.CHECK_IN_RESTRICTIONS)
                CheckInRestrictionsFragment.screenBuilder().open(activity)
            }))

        data.add(SettingsRow(SettingsRowType.LINK, activity.getString(R.string.my_events_check_in_automatic),
            automaticCheckInLabel, onClick = {
                logAnalyticsEvent(AnalyticsAction.AUTO_CHECK_IN)
                CheckInAutomaticFragment.screenBuilder().open(activity)
            }))
        // The subtitle is always the fixed no-zone string, whatever the stored settings hold.
        data.add(SettingsRow(SettingsRowType.LINK, activity.getString(R.string.my_events_access_control_scan_behavior),
            activity.getString(R.string.my_events_access_control_no_zone), onClick = {
                logAnalyticsEvent(AnalyticsAction.ACCESS_CONTROL_SETTINGS)
                ScanSettingsFragment.screenBuilder().open(activity)
            }))

        // Money settings should only be shown to users with Event Details permissions.
        if (organizerEvent.hasPermission(PermissionName.EVENT_DETAILS)) {
            // Series events don't get money settings
            organizerEvent.event?.let {
                if (!it.isSeries) {
                    // Currency / Country row
                    val checkoutSettingsEmptySubtitle = getString(R.string.my_events_settings_checkout_settings_empty)
                    // These defaults remain when the event has no non-offline checkout settings.
                    var checkoutMethodSubtitle = getString(R.string.my_events_settings_payout_options_empty)
                    var currencyCountrySubtitle = checkoutSettingsEmptySubtitle
                    val checkoutSettings = organizerEvent.nonOfflineCheckoutSettings
                    if (checkoutSettings != null) {
                        // The stored country code is resolved against the countries that the sync
                        // in getCustomOverlayView fetches.
                        val country = CountryDao.get().getCountryFromCode(checkoutSettings.countryCode)
                        val currency = ParcelableCurrency.getCurrency(checkoutSettings.currencyCode)
                        if (country != null) {
                            // The subtitle joins the localized country title and the currency name
                            // with a comma and a space.
                            currencyCountrySubtitle = country.localizedTitle + ", " + currency.name
                            // Checkout methods other than CALLEVIK and PAYPAL fall back to the
                            // empty payout label.
                            checkoutMethodSubtitle = when (checkoutSettings.checkoutMethod) {
                                CheckoutSettings.CheckoutMethod.CALLEVIK -> getString(R.string.my_events_settings_payout_options_callevik)
                                CheckoutSettings.CheckoutMethod.PAYPAL -> getString(R.string.my_events_settings_payout_options_paypal)
                                else -> getString(R.string.my_events_settings_payout_options_empty)
                            }
                        } else {
                            // A code with no matching stored country throws AssertionError out of
                            // display instead of falling back to the empty subtitle.
                            throw AssertionError("Invalid country ${checkoutSettings.countryCode}")
                        }
                    }
                    // The checkout row is added even without checkout settings, then showing the
                    // empty subtitle.
                    data.add(SettingsRow(SettingsRowType.LINK,
                        activity.getString(R.string.my_events_settings_checkout_settings_title),
                            currencyCountrySubtitle, onClick = {
                                logAnalyticsEvent(AnalyticsAction.TAP_COUNTRY_CURRENCY)
                                CheckoutSettingsFragment.screenBuilder(false, AnalyticsCategory.EVENT_SETTINGS).open(activity)
                    }))
                    // The payout row only opens an information dialog; its subtitle reflects the
                    // stored checkout method.
                    data.add(SettingsRow(SettingsRowType.LINK,
                        activity.getString(R.string.my_events_settings_payout_options_title),
                        checkoutMethodSubtitle, onClick = {
                            logAnalyticsEvent(AnalyticsAction.TAP_PAYMENT_OPTIONS)
                            DialogUtils.showInformationDialog(activity, R.drawable.ic_politic_48dp,
                                    R.string.my_events_settings_payout_options_message, R.string.ok, null)
                    }))
                    // The tax row has a fixed subtitle and, like the payout row, only opens an
                    // information dialog.
                    data.add(SettingsRow(SettingsRowType.LINK,
                            activity.getString(R.string.my_events_settings_tax_options_title),
                            activity.getString(R.string.my_events_settings_tax_options_subtitle),
                            onClick = {
                                logAnalyticsEvent(AnalyticsAction.TAP_TAX)
                                DialogUtils.showInformationDialog(activity, R.drawable.ic_politic_48dp,
                                        R.string.my_events_settings_tax_options_message, R.string.ok, null)
                    }))
                }
            }
        }

        (getBinding()?.recyclerview?.adapter as? SettingsAdapter)?.setData(data)
    }

    /**
     * Other screens open this fragment through screenBuilder, which tags it with the
     * EVENT_SETTINGS analytics category.
     */
    companion object {
        /**
         * JvmStatic exposes screenBuilder as a static method to Java callers.
         */
        @JvmStatic
        fun screenBuilder(): ScreenBuilder = ScreenBuilder(EventSettingsFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.EVENT_SETTINGS)
    }
}
