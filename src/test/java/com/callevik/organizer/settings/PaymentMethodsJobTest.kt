package com.callevik.organizer.settings

import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.settings.fragments.SettingsFragment
import com.callevik.organizer.settings.payment.ui.presentation.view.PaymentFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * The payment methods settings list the methods, the card readers the organization's merchant account
 * allows, and a method switched on or off is kept in the app's settings.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PaymentMethodsJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}],
                               "merchant": {"country": "US", "currency": "USD", "status": "FULLY_ONBOARDED",
                                            "stripe_enabled": true, "stripe_location": "tml_harbour"}}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun theMethodsAndTheMerchantsReadersAreListedAndAMethodIsSwitchedOnAndOff() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()

        run.openDrawer()
        run.tapText(run.app.getString(R.string.side_nav_item_settings))
        run.screen<SettingsFragment>()
        run.tapText(run.app.getString(R.string.settings_organizer_payment_title))
        run.screen<PaymentFragment>()
        val reader = run.app.getString(R.string.settings_organizer_payment_methods_wise_pos_card_reader_title)
        run.awaitThat("the merchant's card reader listed") { reader in run.composeTexts() }
        assertTrue(run.composeTexts().toString(), run.app.getString(R.string.m2_card_reader) in run.composeTexts())

        run.tapSwitchAfter(run.app.getString(R.string.settings_organizer_payment_methods_cash_title))
        run.awaitThat("cash switched off") { !SettingsUtils.getBoolean(run.app, SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_CASH) }
        run.tapSwitchAfter(run.app.getString(R.string.settings_organizer_payment_methods_check_title))
        run.awaitThat("check switched on") { SettingsUtils.getBoolean(run.app, SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_CHECK) }
    }
}
