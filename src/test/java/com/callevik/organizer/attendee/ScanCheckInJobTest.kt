package com.callevik.organizer.attendee

import android.Manifest
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.attendee.ui.fragments.AttendeesFragment
import com.callevik.organizer.attendee.ui.fragments.CheckInCameraMlKitFragment
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.scanner.fragments.LaserScannerBaseFragment
import com.callevik.stubs.scanner.JanamScannerStandIn
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * On a handheld with a laser scanner (the Janam scanner service's stand-in), the Check-in tab's scan
 * button opens the laser check-in; a read ticket barcode is checked in, kept on the device and pushed. Without a laser
 * scanner the same button opens the camera check-in (ML Kit), where a decoded ticket barcode is checked in the same way.
 */
@RunWith(RobolectricTestRunner::class)
class ScanCheckInJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}],
                        "attendees": [{"first_name": "Grace", "last_name": "Hopper", "ticket_class": "General", "barcode": "1001"},
                                      {"first_name": "Alan", "last_name": "Turing", "ticket_class": "General", "barcode": "1002"}]}]}"""
    )

    @After
    fun tearDown() {
        run.close()
        JanamScannerStandIn.uninstall()
    }

    /** From the start to the live event's Check-in tab, then its scan button: the laser check-in. */
    private fun openLaserCheckIn() {
        JanamScannerStandIn.install()
        openScanner()
        run.screen<LaserScannerBaseFragment>()
    }

    /** The scan button on a device without a laser scanner opens the camera check-in. */
    private fun openScanner() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()
        run.tapTab(R.id.menu_checkin)
        val attendees = run.screen<AttendeesFragment>()
        run.awaitThat("the attendees listed") { "Hopper, Grace" in run.shownTexts() }
        val scanButton = attendees.requireView().findViewById<View>(R.id.scan_fab)
        run.awaitThat("the scan button shown") { scanButton.isShown }
        scanButton.performClick()
    }

    @Test
    fun aScannedTicketIsCheckedInKeptAndPushed() {
        openLaserCheckIn()
        // The check-in sets an alarm 5 s ahead; it wakes DirtyBarcodesReceiver, which pushes the check-in.
        run.letAlarmsFire()
        JanamScannerStandIn.read(run.app, "1002")

        val checkedIn = run.app.getString(R.string.my_events_scanner_check_in_status_checked_in)
        run.awaitThat("the valid-ticket result") { checkedIn in run.shownTexts() && "#1002" in run.shownTexts() }
        run.awaitThat("the check-in kept on the device") {
            AttendeeSyncDao.getInstance().getAttendeeByBarcode("1002")?.attendeeSync?.barcodeSync?.isCheckedIn == true
        }
        run.awaitThat("the check-in pushed to the server") {
            run.server.store().recorded("check_ins").any { it["barcode"].asString == "1002" && it["status"].asString == "used" }
        }
        assertEquals(listOf("1002"), run.server.store().recorded("check_ins").map { it["barcode"].asString })
    }

    @Test
    fun aTicketScannedAgainIsRefused() {
        openLaserCheckIn()
        JanamScannerStandIn.read(run.app, "1001")
        val checkedIn = run.app.getString(R.string.my_events_scanner_check_in_status_checked_in)
        run.awaitThat("the first scan checked in") { checkedIn in run.shownTexts() }

        JanamScannerStandIn.read(run.app, "1001")
        val alreadyCheckedIn = run.app.getString(R.string.my_events_scanner_check_in_status_already_checked_in)
        run.awaitThat("the second scan refused") { alreadyCheckedIn in run.shownTexts() }
    }

    /** Check-in by camera: without a laser scanner the scan button opens the ML Kit camera check-in. */
    @Test
    fun aTicketReadByTheCameraIsCheckedInKeptAndPushed() {
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA)
        openScanner()
        val camera = run.screen<CheckInCameraMlKitFragment>()
        run.letAlarmsFire()
        // The camera itself stays out: the barcodes ML Kit decodes from a frame reach the screen's view model as the
        // camera preview's analyzer hands them on (MlKitCameraPreview's onSuccess).
        camera.qrCheckInViewModel.onBarCodeDetected(listOf(decoded("1002")))

        val checkedIn = run.app.getString(R.string.my_events_scanner_check_in_status_checked_in)
        run.awaitThat("the valid-ticket result") { checkedIn in run.shownTexts() && "#1002" in run.shownTexts() }
        run.awaitThat("the check-in kept on the device") {
            AttendeeSyncDao.getInstance().getAttendeeByBarcode("1002")?.attendeeSync?.barcodeSync?.isCheckedIn == true
        }
        run.awaitThat("the check-in pushed to the server") {
            run.server.store().recorded("check_ins").any { it["barcode"].asString == "1002" && it["status"].asString == "used" }
        }
    }

    /** A QR code as ML Kit's decoder reports it. */
    private fun decoded(value: String) = Barcode(object : BarcodeSource {
        override fun getFormat() = Barcode.FORMAT_QR_CODE
        override fun getValueType() = Barcode.TYPE_TEXT
        override fun getBoundingBox(): Rect? = null
        override fun getCalendarEvent(): Barcode.CalendarEvent? = null
        override fun getContactInfo(): Barcode.ContactInfo? = null
        override fun getDriverLicense(): Barcode.DriverLicense? = null
        override fun getEmail(): Barcode.Email? = null
        override fun getGeoPoint(): Barcode.GeoPoint? = null
        override fun getPhone(): Barcode.Phone? = null
        override fun getSms(): Barcode.Sms? = null
        override fun getUrl(): Barcode.UrlBookmark? = null
        override fun getWifi(): Barcode.WiFi? = null
        override fun getDisplayValue() = value
        override fun getRawValue() = value
        override fun getRawBytes() = value.toByteArray()
        override fun getCornerPoints(): Array<Point>? = null
    })
}
