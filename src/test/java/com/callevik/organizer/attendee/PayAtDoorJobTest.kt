package com.callevik.organizer.attendee

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.attendee.ui.fragments.AttendeesFragment
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.database.AttendeeSyncDao
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * An attendee whose order is paid at the door (an offline cash order) is not checked in from the Check-in
 * tab at once: the app asks for the payment first, and once the organizer confirms it the check-in is kept and pushed.
 */
@RunWith(RobolectricTestRunner::class)
class PayAtDoorJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}],
                        "attendees": [{"first_name": "Grace", "last_name": "Hopper", "ticket_class": "General", "barcode": "1001",
                                       "payment_type": "offline", "payment_status": "cash"}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun anAttendeePayingAtTheDoorIsCheckedInOnceThePaymentIsConfirmed() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()
        run.tapTab(R.id.menu_checkin)
        val rows = run.screen<AttendeesFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        run.awaitThat("the attendee listed") { "Hopper, Grace" in run.shownTexts() }
        val hopper = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textview_attendee_name).text == "Hopper, Grace" }
        // The check-in sets an alarm 5 s ahead; it wakes DirtyBarcodesReceiver, which pushes the check-in.
        run.letAlarmsFire()
        hopper.findViewById<View>(R.id.btn_checkin).performClick()

        val title = run.app.getString(R.string.my_events_pay_at_the_door_dialog_title)
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        run.awaitThat("the payment asked for") { dialog()?.let { title in run.shownTexts(it) } == true }
        assertFalse(AttendeeSyncDao.getInstance().getAttendeeByBarcode("1001")!!.attendeeSync.barcodeSync.isCheckedIn)
        run.tapText(run.app.getString(R.string.my_events_pay_at_the_door_dialog_positive_button), dialog()!!)

        run.awaitThat("the check-in kept on the device") {
            AttendeeSyncDao.getInstance().getAttendeeByBarcode("1001")?.attendeeSync?.barcodeSync?.isCheckedIn == true
        }
        run.awaitThat("the check-in pushed to the server") {
            run.server.store().recorded("check_ins").any { it["barcode"].asString == "1001" && it["status"].asString == "used" }
        }
        assertEquals(listOf("1001"), run.server.store().recorded("check_ins").map { it["barcode"].asString })
    }
}
