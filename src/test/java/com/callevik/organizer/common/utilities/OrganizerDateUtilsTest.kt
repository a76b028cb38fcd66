package com.callevik.organizer.common.utilities

import android.app.Application
import com.callevik.android.shared.unittest.locale.JVMLocaleTestRule
import com.callevik.android.shared.unittest.time.TimeZoneTestRule
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Event and order dates as the organizer sees them: read from the API's {timezone, utc} form and
 * shown in the event's zone, whatever zone the device is in (Tokyo here, the event in New York).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrganizerDateUtilsTest {
    @get:Rule
    val locale = JVMLocaleTestRule(Locale.US)

    @get:Rule
    val deviceZone = TimeZoneTestRule("Asia/Tokyo")

    private fun apiDate(utc: String): Calendar = RetrofitTools.gson().fromJson(
        """{"timezone": "America/New_York", "local": "", "utc": "$utc"}""",
        Calendar::class.java,
    )

    private fun event(startUtc: String, endUtc: String): Event =
        Event.newFakeLocationEvent("org-1").copy(start = apiDate(startUtc), end = apiDate(endUtc))

    @Test
    fun anEventShowsItsDateAndTimeInItsOwnZone() {
        val event = event("2030-03-05T01:30:00Z", "2030-03-05T04:00:00Z")

        assertEquals("Mon, Mar 4, 2030, 8:30 PM", OrganizerDateUtils.getEventDisplayDate(event))

        val salesEnd = OrganizerDateUtils.getCalendar(event, Date(event.start.timeInMillis + 3_600_000L))
        assertEquals(4, salesEnd.get(Calendar.DAY_OF_MONTH))
        assertEquals(21, salesEnd.get(Calendar.HOUR_OF_DAY))
    }

    @Test
    fun anOrderDateShowsInItsEventsZoneAndWithoutAnEventInTheDevices() {
        val event = event("2030-03-05T01:30:00Z", "2030-03-05T04:00:00Z")
        val created = apiDate("2030-03-01T23:15:00Z").time

        assertEquals("Fri, Mar 1, 2030, 6:15 PM", OrganizerDateUtils.getOrderDisplayDate(event, created))
        assertEquals("Sat, Mar 2, 2030, 8:15 AM", OrganizerDateUtils.getOrderDisplayDate(null, created))
    }

    @Test
    fun aPrintedEventOfMoreThanTwoDaysShowsItsDatesOnlyAShorterOneItsStart() {
        val festival = event("2030-03-05T01:30:00Z", "2030-03-08T04:00:00Z")
        val concert = event("2030-03-05T01:30:00Z", "2030-03-07T01:30:00Z")

        assertEquals("Mon, Mar 4, 2030 - Thu, Mar 7, 2030", OrganizerDateUtils.getEventPrintDate(festival, true))
        assertEquals("Mon, Mar 4, 2030, 8:30 PM", OrganizerDateUtils.getEventPrintDate(concert, true))
    }
}
