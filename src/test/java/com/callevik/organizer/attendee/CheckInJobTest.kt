package com.callevik.organizer.attendee

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.attendee.ui.fragments.AttendeeDetailFragment
import com.callevik.organizer.attendee.ui.fragments.AttendeesFragment
import com.callevik.organizer.attendee.ui.fragments.HistoryWebViewFragment
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.Cleanliness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The live event's attendees are listed on the Check-in tab; one checked in, or out (from the list or their detail), by hand is kept on the device and pushed to the server. */
@RunWith(RobolectricTestRunner::class)
class CheckInJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}],
                        "attendees": [{"first_name": "Grace", "last_name": "Hopper", "ticket_class": "General", "barcode": "1001"},
                                      {"first_name": "Alan", "last_name": "Turing", "ticket_class": "General", "barcode": "1002"},
                                      {"first_name": "Ada", "last_name": "Lovelace", "ticket_class": "General", "barcode": "1003", "status": "used"}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun anAttendeeCheckedInFromTheListIsKeptAndPushed() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()

        run.tapTab(R.id.menu_checkin)
        val rows = run.screen<AttendeesFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        run.awaitThat("the first attendee listed") { "Hopper, Grace" in run.shownTexts() }
        rows.scrollToPosition(1)
        run.awaitThat("the second attendee listed") { "Turing, Alan" in run.shownTexts() }

        val turing = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textview_attendee_name).text == "Turing, Alan" }
        // The check-in sets an alarm 5 s ahead; it wakes DirtyBarcodesReceiver, which pushes the check-in.
        run.letAlarmsFire()
        turing.findViewById<View>(R.id.btn_checkin).performClick()

        run.awaitThat("the check-in kept on the device") {
            AttendeeSyncDao.getInstance().getAttendeeByBarcode("1002")?.attendeeSync?.barcodeSync?.isCheckedIn == true
        }
        run.awaitThat("the check-in pushed to the server") {
            run.server.store().recorded("check_ins").any { it["barcode"].asString == "1002" && it["status"].asString == "used" }
        }
        run.awaitThat("the device's copy clean once pushed") {
            AttendeeSyncDao.getInstance().getAttendeeByBarcode("1002")?.dirtyStatus == Cleanliness.CLEAN
        }
        assertEquals(listOf("1002"), run.server.store().recorded("check_ins").map { it["barcode"].asString })
    }

    @Test
    fun anAttendeeCheckedOutFromTheListIsKeptAndPushed() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.tapTab(R.id.menu_checkin)
        val rows = run.screen<AttendeesFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        run.awaitThat("the attendees listed") { "Hopper, Grace" in run.shownTexts() }
        rows.scrollToPosition(2)
        run.awaitThat("the checked-in attendee listed") { "Lovelace, Ada" in run.shownTexts() }

        val lovelace = { (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textview_attendee_name).text == "Lovelace, Ada" } }
        val button = { lovelace().findViewById<TextView>(R.id.btn_checkin) }
        assertEquals(run.app.getString(R.string.checked_in), button().text.toString())
        run.letAlarmsFire()
        button().performClick()

        run.awaitThat("the row shown checked out") { button().text.toString() == run.app.getString(R.string.check_in) }
        run.awaitThat("the check-out kept on the device") {
            AttendeeSyncDao.getInstance().getAttendeeByBarcode("1003")?.attendeeSync?.barcodeSync?.isCheckedIn == false
        }
        run.awaitThat("the check-out pushed to the server") {
            run.server.store().recorded("check_ins").any { it["barcode"].asString == "1003" }
        }
        assertEquals(listOf("1003" to "unused"),
            run.server.store().recorded("check_ins").map { it["barcode"].asString to it["status"].asString })
        run.awaitThat("the device's copy clean once pushed") {
            AttendeeSyncDao.getInstance().getAttendeeByBarcode("1003")?.dirtyStatus == Cleanliness.CLEAN
        }
    }

    @Test
    fun anAttendeeCheckedOutFromTheirDetailIsKeptAndPushed() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.tapTab(R.id.menu_checkin)
        val rows = run.screen<AttendeesFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        run.awaitThat("the attendees listed") { "Hopper, Grace" in run.shownTexts() }
        rows.scrollToPosition(2)
        run.awaitThat("the checked-in attendee listed") { "Lovelace, Ada" in run.shownTexts() }
        run.tapText("Lovelace, Ada")

        val detail = run.screen<AttendeeDetailFragment>().requireView()
        val buttonText = { detail.findViewById<TextView>(R.id.button_text).text.toString() }
        run.awaitThat("the detail offering a check-out") { buttonText() == run.app.getString(R.string.check_out) }
        run.letAlarmsFire()
        detail.findViewById<View>(R.id.check_in_out_button_view_group).performClick()

        run.awaitThat("the detail offering a check-in again") { buttonText() == run.app.getString(R.string.check_in) }
        run.awaitThat("the check-out pushed to the server") {
            run.server.store().recorded("check_ins").any { it["barcode"].asString == "1003" }
        }
        assertEquals(listOf("1003" to "unused"),
            run.server.store().recorded("check_ins").map { it["barcode"].asString to it["status"].asString })
        assertEquals(false, AttendeeSyncDao.getInstance().getAttendeeByBarcode("1003")?.attendeeSync?.barcodeSync?.isCheckedIn)
    }

    @Test
    fun anAttendeesActivityLogSendsTheTokenInAHeaderAndNotInTheUrl() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.tapTab(R.id.menu_checkin)
        run.screen<AttendeesFragment>()
        run.awaitThat("the attendees listed") { "Hopper, Grace" in run.shownTexts() }
        run.tapText("Hopper, Grace")
        run.screen<AttendeeDetailFragment>().requireView().findViewById<View>(R.id.activity_log).performClick()

        val page = shadowOf(run.screen<HistoryWebViewFragment>().requireView().findViewById<WebView>(R.id.webview))
        run.awaitThat("the history page loaded") { page.lastLoadedUrl != null }
        assertFalse(page.lastLoadedUrl.contains("token"))
        assertTrue(page.lastAdditionalHttpHeaders["Authorization"]!!.startsWith("Bearer "))
    }

    @Test
    fun searchingTheCheckInTabByABarcodeListsOnlyItsAttendee() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.tapTab(R.id.menu_checkin)
        run.screen<AttendeesFragment>()
        run.awaitThat("the attendees listed") { "Hopper, Grace" in run.shownTexts() }
        shadowOf(run.activity).clickMenuItem(R.id.menu_item_search)

        val search = { run.activity.findViewById<EditText>(R.id.edittext_search) }
        run.awaitThat("the search box shown") { search()?.isShown == true }
        search().setText("1002")
        run.awaitThat("the searched attendee listed") { "Turing, Alan" in run.shownTexts() }
        assertFalse(run.shownTexts().toString(), "Hopper, Grace" in run.shownTexts())
    }
}
