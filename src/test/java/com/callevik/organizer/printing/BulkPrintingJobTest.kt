package com.callevik.organizer.printing

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.printing.fragments.BulkPrintingFilterFragment
import com.callevik.organizer.printing.fragments.BulkStatusFragment
import com.callevik.organizer.printing.services.BulkPrintingService
import com.callevik.organizer.settings.fragments.PrintAndModFragment
import com.callevik.organizer.settings.fragments.PrintingAddFragment
import com.callevik.shared.ui.StateLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog

/**
 * From the dashboard's will call column the event's will call tickets are printed in bulk; with no
 * printer yet the app leads to the printer settings, where a Boca printer is added by its network address.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BulkPrintingJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "delivery_methods": ["electronic", "will_call"],
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}],
                        "attendees": [{"first_name": "Grace", "last_name": "Hopper", "ticket_class": "General", "barcode": "4010000001", "delivery_method": "will_call"},
                                      {"first_name": "Alan", "last_name": "Turing", "ticket_class": "General", "barcode": "4010000002", "delivery_method": "will_call"},
                                      {"first_name": "Ed", "last_name": "Guest", "ticket_class": "General", "barcode": "4010000003"}]}]}"""
    )
    private val printer = PrintingJobTest.BocaPrinterStandIn()

    @After
    fun tearDown() {
        printer.close()
        run.close()
    }

    @Test
    fun theEventsWillCallTicketsPrintInBulk() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()
        val printTickets = run.app.getString(R.string.dashboard_will_call_print_tickets)
        run.tapText(printTickets)
        run.tapText(run.app.getString(R.string.order_print_printer_settings), ShadowDialog.getLatestDialog().window!!.decorView)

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
        run.screen<DashboardFragment>()
        run.tapText(printTickets)

        run.screen<BulkPrintingFilterFragment>().requireView().findViewById<View>(R.id.button_done).performClick()
        val confirmation = run.app.getString(R.string.bulk_printing_filter_print_confirmation, "2")
        run.awaitThat("the two will call tickets to print") { confirmation in run.shownTexts() }
        run.tapText(run.app.getString(R.string.print))
        run.runStartedService(BulkPrintingService::class.java)
        val status = run.screen<BulkStatusFragment>().requireView()
        run.awaitServiceStopped(BulkPrintingService::class.java)

        assertEquals(IStateLayout.State.COMPLETE, status.findViewById<StateLayout>(R.id.stateLayout).state)
        val done = run.app.getString(R.string.bulk_printing_progress_label, "2", "2")
        assertTrue(run.shownTexts(status).toString(), done in run.shownTexts(status))
        val willCall = run.server.store().recorded("attendees").filter { it.get("last_name").asString != "Guest" }
        assertEquals(willCall.map { it.get("id").asString }.toSet(), run.server.store().recorded("printed").map { it.get("attendee_id").asString }.toSet())
        val tickets = printer.jobs.filter { "<S1>" !in it }.joinToString()
        assertTrue(tickets, "4010000001" in tickets && "4010000002" in tickets && "4010000003" !in tickets)
    }
}
