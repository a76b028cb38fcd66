package com.callevik.organizer.admin

import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.callevik.android.configuration.tweaks.TweaksActions
import com.callevik.android.configuration.tweaks.dangerousAdmin
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.admin.fragments.AdminLookupOrderFragment
import com.callevik.organizer.admin.fragments.AdminPrintOrderFragment
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.order.fragments.OrderDetailsFragment
import com.callevik.organizer.printing.PrintingJobTest.BocaPrinterStandIn
import com.callevik.organizer.printing.fragments.BulkStatusFragment
import com.callevik.organizer.printing.services.BulkPrintingService
import com.callevik.organizer.settings.fragments.PrintAndModFragment
import com.callevik.organizer.settings.fragments.PrintingAddFragment
import com.callevik.organizer.settings.fragments.SettingsFragment
import com.callevik.shared.utilities.tweaks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/**
 * A platform admin (the global event.details permission) looks an order up by its id from the drawer's
 * admin order entry (the dangerous admin tweak on) and sees its details, then prints its tickets by the order's id
 * from the drawer's print order entry, on the Boca printer set up in the printing settings; a mere owner gets no
 * admin entry in the drawer, even with the dangerous admin tweak on.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AdminPrintOrderJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"},
                      {"email": "root@example.com", "password": "battery staple", "first_name": "Root", "last_name": "Admin"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"},
                                                                 {"email": "root@example.com", "role": "admin"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}],
                        "attendees": [{"first_name": "Grace", "last_name": "Hopper", "email": "grace@example.com", "ticket_class": "General", "barcode": "4010000001"},
                                      {"first_name": "Alan", "last_name": "Turing", "email": "alan@example.com", "ticket_class": "General", "barcode": "4010000002"}]}]}"""
    )
    /** The printer on the network, in the test that prints only. */
    private var printer: BocaPrinterStandIn? = null

    @After
    fun tearDown() {
        printer?.close()
        run.close()
    }

    private fun logInOnDashboard(email: String, password: String) {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        // The app lets an admin in on a locked, encrypted device only (PermissionCacheService).
        shadowOf(run.app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        shadowOf(run.app.getSystemService(DevicePolicyManager::class.java)).setStorageEncryptionStatus(DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE)
        run.start()
        run.logIn(email, password)
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()
    }

    @Test
    fun anAdminLooksUpAnOrderByItsIdAndPrintsItsTickets() {
        // The admin lookups show with the dangerous admin tweak (debug menu) on.
        run.app.tweaks.action(TweaksActions.Set(dangerousAdmin, true))
        logInOnDashboard("root@example.com", "battery staple")
        val grace = run.server.store().recorded("attendees").single { it.get("first_name").asString == "Grace" }
        run.openDrawer()
        run.tapText(run.app.getString(R.string.side_nav_item_admin_order))
        val lookup = run.screen<AdminLookupOrderFragment>().requireView()
        lookup.findViewById<EditText>(R.id.order_id).setText(grace.get("order_id").asString)
        lookup.findViewById<View>(R.id.button_continue).performClick()
        run.screen<OrderDetailsFragment>()
        run.awaitThat("the order's buyer") { "Grace Hopper" in run.shownTexts() }
        run.activity.onBackPressedDispatcher.onBackPressed()

        run.screen<DashboardFragment>()
        val printer = BocaPrinterStandIn().also { this.printer = it }
        run.openDrawer()
        run.tapText(run.app.getString(R.string.side_nav_item_settings))
        run.screen<SettingsFragment>()
        run.tapText(run.app.getString(R.string.settings_organizer_printing_mod_title))
        val printing = run.screen<PrintAndModFragment>().requireView()
        run.tapText(run.app.getString(R.string.settings_organizer_printing_enable))
        printing.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_printer_add, 0)
        val add = run.screen<PrintingAddFragment>().requireView()
        add.findViewById<View>(R.id.printer_brand).performClick()
        run.choosePopupItem("Boca")
        add.findViewById<EditText>(R.id.printer_address).setText("127.0.0.1")
        add.findViewById<View>(R.id.button_ok).performClick()
        run.screen<PrintAndModFragment>()
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.screen<SettingsFragment>()

        run.openDrawer()
        run.tapText(run.app.getString(R.string.side_nav_item_print_order))
        val print = run.screen<AdminPrintOrderFragment>().requireView()
        print.findViewById<EditText>(R.id.order_id).setText(grace.get("order_id").asString)
        print.findViewById<View>(R.id.button_continue).performClick()
        run.runServiceStartedLater(BulkPrintingService::class.java)
        run.screen<BulkStatusFragment>()
        run.awaitThat("the ticket printed and marked printed") { run.server.store().recorded("printed").isNotEmpty() }
        assertEquals(listOf(grace.get("id").asString), run.server.store().recorded("printed").map { it.get("attendee_id").asString })
        assertTrue(printer.jobs.any { "4010000001" in it })
    }

    @Test
    fun anOwnerWhoIsNoAdminGetsNoAdminEntries() {
        run.app.tweaks.action(TweaksActions.Set(dangerousAdmin, true))
        logInOnDashboard("ada@example.com", "correct horse")
        run.openDrawer()
        val drawer = run.activity.findViewById<RecyclerView>(R.id.rv_navigation)
        run.awaitThat("the drawer built for the open event") { "Harbour Night" in run.shownTexts(drawer) }
        val shown = HashSet<String>()
        run.awaitThat("the drawer scrolled down to its settings entry") {
            shown += run.shownTexts(drawer)
            (run.app.getString(R.string.side_nav_item_settings) in shown).also { if (!it) drawer.scrollBy(0, drawer.height / 2) }
        }
        for (admin in listOf(R.string.side_nav_item_admin_order, R.string.side_nav_item_admin_event, R.string.side_nav_item_print_order)) {
            assertFalse(run.app.getString(admin), run.app.getString(admin) in shown)
        }
    }
}
