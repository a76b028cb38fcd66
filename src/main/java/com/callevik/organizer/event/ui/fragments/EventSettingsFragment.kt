/*
 * Builds the settings list for the current organizer event and fills it into a SettingsAdapter
 * each time the fragment resumes. The rows come from the stored access list settings and, when the
 * event-details permission allows, from the event's checkout settings. Each row logs an analytics
 * action when tapped, then opens another screen or an information dialog. While the country table
 * is empty, the overlay path starts one server sync and shows a synchronizing overlay. During that
 * time display() leaves the list untouched.
 */
package com.callevik.organizer.event.ui.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.ui.adapter.SettingsAdapter
import com.callevik.legacy.components.ui.adapter.SettingsRow
import com.callevik.legacy.components.ui.adapter.SettingsRowType
import com.callevik.legacy.models.checkout.CheckoutSettings
import com.callevik.legacy.models.common.ParcelableCurrency
import com.callevik.legacy.models.event.Event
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
import com.callevik.shared.utilities.logAnalyticsEvent
import com.callevik.shared.utilities.logAnalyticsScreen
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EventSettingsFragment : Hilt_EventSettingsFragment<SettingsFragmentBinding>() {
    @Inject
    lateinit var serverDataSync: ServerDataSync

    /**
     * The flag is set only after fetchAll returns normally, so a sync that throws or is cancelled
     * leaves it false.
     */
    @InstanceState
    private var syncedExecuted = false

    /**
     * This flag is not saved as instance state. It is set before the launch and not cleared here,
     * so each fragment instance launches at most one sync.
     */
    private var syncRunning = false

    /**
     * The adapter starts empty here; display() fills it on every resume, after the view exists.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsFragmentBinding? {
        val binding = SettingsFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)

        // The safe call covers a null result, which falls back to the event-settings title;
        // context!! throws if the fragment is not attached.
        val organizerEvent = OrganizerEventDao.getCurrentOrganizerEventOrGoBack(context!!)
        setActionBarTitle(
            if (organizerEvent?.eventGroup != null) R.string.side_nav_item_group_settings
            else R.string.side_nav_item_event_settings
        )
        // display() later finds this adapter by casting the RecyclerView's adapter, so swapping in
        // another adapter type would make it skip setData silently.
        val mAdapter = SettingsAdapter()
        binding.recyclerview.adapter = mAdapter
        binding.recyclerview.addDivider()
        return binding
    }

    override fun onResume() {
        super.onResume()

        // Rebuilding on every resume shows any changes made on the screens opened from these rows.
        display()
    }

    override fun onStart() {
        super.onStart()
        logAnalyticsScreen("Event Settings")
    }

    /**
     * The checks run in order: with no context, the default overlay is returned; with an empty
     * country table, the sync overlay is returned; otherwise, the default overlay is returned.
     */
    override fun getCustomOverlayView(inflater: LayoutInflater, root: ViewGroup?): View? {
        if (context == null) {
            return super.getCustomOverlayView(inflater, root)
        } else if (CountryDao.get().isEmpty) {
            // The completion flag is saved as instance state, so a finished sync is not repeated
            // after recreation, however many times the overlay is rebuilt while countries stay
            // empty; a sync cancelled with an earlier instance starts again.
            if (!syncedExecuted && !syncRunning) {
                syncRunning = true
                // The coroutine is bound to the fragment's lifecycleScope, so destroying the
                // fragment cancels the sync before the completion flag is set.
                lifecycleScope.launch {
                    serverDataSync.fetchAll()
                    syncedExecuted = true
                }
            }
            // The same synchronizing string is passed both as the title and as the header
            // argument.
            return super.createCustomPermissionOverlayView(
                inflater, root,
                R.string.synchronizing_title, R.drawable.ic_cross_48dp,
                R.string.synchronizing_title, R.string.synchronizing
            )
        }

        return super.getCustomOverlayView(inflater, root)
    }

    private fun display() {
        // The activity serves as context for strings and screen opening; when the fragment is
        // detached, nothing is rebuilt.
        val ctx = activity ?: return

        // Skipping while an overlay is shown keeps the country lookup below from running against
        // an unsynced country table.
        if (isOverlayed()) return

        val data: MutableList<SettingsRow> = ArrayList()

        // Unlike createBinding, this uses the non-null lookup, so the rows below never see a null
        // organizer event.
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(ctx)

        val accessListSettings = OrganizerRoom.instance.myEventSettingsDao.getEventSettings(organizerEvent)

        // check ins settings
        val checkInRestrictions = accessListSettings.restrictedTicketTypes
        // Null is checked before emptiness, so null and an empty list show different texts; for
        // example, three types give the "some" text formatted with 3.
        val checkInRestrictionsDescription: String = when {
            checkInRestrictions == null -> {
                ctx.getString(R.string.my_events_menu_check_in_no_restrictions)
            }
            checkInRestrictions.isEmpty() -> {
                ctx.getString(R.string.my_events_menu_check_in_zero_restrictions)
            }
            checkInRestrictions.size == 1 -> {
                ctx.getString(R.string.my_events_menu_check_in_one_restrictions)
            }
            else -> {
                ctx.getString(R.string.my_events_menu_check_in_some_restrictions, checkInRestrictions.size)
            }
        }

        // automatic check-in setting
        val automaticSettings = accessListSettings.automaticTicketTypes
        // Unlike the restrictions row, a null list and an empty list both give the "no automatic"
        // text; two types give the "some" text formatted with 2.
        val automaticSettingsDescription: String = if (automaticSettings != null && automaticSettings.isNotEmpty()) {
            if (automaticSettings.size == 1) {
                ctx.getString(R.string.my_events_menu_check_in_one_automatic)
            } else {
                ctx.getString(R.string.my_events_menu_check_in_some_automatic, automaticSettings.size)
            }
        } else {
            ctx.getString(R.string.my_events_menu_check_in_no_automatic)
        }

        data.add(
            SettingsRow(
                SettingsRowType.LINK,
                ctx.getString(R.string.my_events_menu_check_in_restrictions),
                checkInRestrictionsDescription,
                onClick = {
                    logAnalyticsEvent(AnalyticsAction.CHECK_IN_RESTRICTIONS)
                    CheckInRestrictionsFragment.screenBuilder().open(ctx)
                }
            )
        )

        data.add(
            SettingsRow(
                SettingsRowType.LINK,
                ctx.getString(R.string.my_events_check_in_automatic),
                automaticSettingsDescription,
                onClick = {
                    logAnalyticsEvent(AnalyticsAction.AUTO_CHECK_IN)
                    CheckInAutomaticFragment.screenBuilder().open(ctx)
                }
            )
        )

        // The subtitle is always the fixed no-zone string, whatever the stored settings hold.
        data.add(
            SettingsRow(
                SettingsRowType.LINK,
                ctx.getString(R.string.my_events_access_control_scan_behavior),
                ctx.getString(R.string.my_events_access_control_no_zone),
                onClick = {
                    logAnalyticsEvent(AnalyticsAction.ACCESS_CONTROL_SETTINGS)
                    ScanSettingsFragment.screenBuilder().open(ctx)
                }
            )
        )

        // checkout, payout and tax rows need the event details permission
        if (organizerEvent.hasPermission(PermissionName.EVENT_DETAILS)) {
            val event: Event? = organizerEvent.event

            // A null event or a series event adds none of the checkout, payout or tax rows.
            if (event != null && !event.isSeries) {
                // These empty-state texts stay in place when the event has no non-offline checkout
                // settings.
                var countryCurrency = getString(R.string.my_events_settings_checkout_settings_empty)
                var paymentOptions = getString(R.string.my_events_settings_payout_options_empty)

                val checkoutSettings: CheckoutSettings? = organizerEvent.nonOfflineCheckoutSettings
                if (checkoutSettings != null) {
                    val country = CountryDao.get().getCountryFromCode(checkoutSettings.countryCode)
                    // The currency is looked up before the country check, but it is used only when
                    // the country resolves.
                    val currency = ParcelableCurrency.getCurrency(checkoutSettings.currencyCode)

                    if (country != null) {
                        // The subtitle combines the localized country title and the currency name,
                        // separated by a comma.
                        countryCurrency = "${country.localizedTitle}, ${currency.name}"
                        // Any checkout method other than PayPal or Callevik falls back to the
                        // empty payout text.
                        paymentOptions = when (checkoutSettings.checkoutMethod) {
                            CheckoutSettings.CheckoutMethod.PAYPAL -> getString(R.string.my_events_settings_payout_options_paypal)
                            CheckoutSettings.CheckoutMethod.CALLEVIK -> getString(R.string.my_events_settings_payout_options_callevik)
                            else -> getString(R.string.my_events_settings_payout_options_empty)
                        }
                    } else {
                        // A country code missing from the table throws here, before setData, so
                        // the exception escapes display() and the list is not updated.
                        throw AssertionError("Invalid country ${checkoutSettings.countryCode}")
                    }
                }

                // The row is added whether or not checkout settings exist; only its subtitle
                // changes.
                data.add(
                    SettingsRow(
                        SettingsRowType.LINK,
                        ctx.getString(R.string.my_events_settings_checkout_settings_title),
                        countryCurrency,
                        onClick = {
                            logAnalyticsEvent(AnalyticsAction.TAP_COUNTRY_CURRENCY)
                            CheckoutSettingsFragment.screenBuilder(
                                false, AnalyticsCategory.EVENT_SETTINGS
                            ).open(ctx)
                        }
                    )
                )

                // Tapping the payout row only shows an information dialog; the displayed method
                // cannot be changed from here.
                data.add(
                    SettingsRow(
                        SettingsRowType.LINK,
                        ctx.getString(R.string.my_events_settings_payout_options_title),
                        paymentOptions,
                        onClick = {
                            logAnalyticsEvent(AnalyticsAction.TAP_PAYMENT_OPTIONS)
                            DialogUtils.showInformationDialog(
                                ctx,
                                R.drawable.ic_politic_48dp,
                                R.string.my_events_settings_payout_options_message,
                                R.string.ok,
                                null
                            )
                        }
                    )
                )

                // The tax row's subtitle is a fixed string, not derived from the event.
                data.add(
                    SettingsRow(
                        SettingsRowType.LINK,
                        ctx.getString(R.string.my_events_settings_tax_options_title),
                        ctx.getString(R.string.my_events_settings_tax_options_subtitle),
                        onClick = {
                            logAnalyticsEvent(AnalyticsAction.TAP_TAX)
                            DialogUtils.showInformationDialog(
                                ctx,
                                R.drawable.ic_politic_48dp,
                                R.string.my_events_settings_tax_options_message,
                                R.string.ok,
                                null
                            )
                        }
                    )
                )
            }
        }

        (binding?.recyclerview?.adapter as? SettingsAdapter)?.setData(data)
    }

    /**
     * Other screens open this fragment through the returned builder, which tags it with the
     * event-settings analytics category.
     */
    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(EventSettingsFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.EVENT_SETTINGS)
        }
    }
}
