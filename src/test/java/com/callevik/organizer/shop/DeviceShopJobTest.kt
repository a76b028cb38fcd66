package com.callevik.organizer.shop

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import java.time.Duration
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.shop.ui.presentation.view.DeviceShopFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * From the drawer the device shop lists its devices; a device tapped opens its buy link in the
 * device's browser, and in rent mode its rent link.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
class DeviceShopJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun aDeviceOpensItsBuyLinkAndInRentModeItsRentLink() {
        openShop()
        run.tapComposeText("Card Reader : Stripe M2")
        assertEquals("https://stripe.com/terminal/m2", browserOpened().dataString)

        run.tapComposeText("Rent")
        run.tapComposeText("Card Reader : Stripe M2")
        assertEquals("https://oneworldrental.com/callevik", browserOpened().dataString)
    }

    @Test
    fun tappingBuyWhileBuyingKeepsBuyMode() {
        openShop()
        run.tapComposeText("Buy")
        run.tapComposeText("Card Reader : Stripe M2")
        assertEquals("https://stripe.com/terminal/m2", browserOpened().dataString)
    }

    /** From the drawer, the shop with its devices listed; the device has a browser for web links. */
    private fun openShop() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        val browser = ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main")
        shadowOf(run.app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(run.app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()

        run.openDrawer()
        run.tapText(run.app.getString(R.string.side_nav_item_shop))
        run.screen<DeviceShopFragment>()
        run.awaitThat("the devices listed") {
            run.composeTexts().containsAll(listOf("Scanner : Zebra", "Card Reader : Stripe WisePOS", "Card Reader : Stripe M2",
                "Printer : BOCA", "Printer : Star", "Supported in US only"))
        }
    }

    /** The intent the shop started, once started (the app's work runs meanwhile): the link handed to the browser. */
    private fun browserOpened(): Intent {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shadowOf(run.activity).nextStartedActivity?.let { intent ->
                assertEquals(intent.toString(), "com.android.chrome", intent.`package`)
                return intent
            }
            Thread.sleep(10)
        }
        error("no activity started")
    }
}
