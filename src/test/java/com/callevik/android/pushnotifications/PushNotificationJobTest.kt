package com.callevik.android.pushnotifications

import android.app.Notification
import android.app.NotificationManager
import com.callevik.android.pushnotifications.data.service.PushNotificationService
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.application.activities.OrganizerDeepLinkActivity
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.event.ui.fragments.MyEventsFragment
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/** A push from the server is shown as a notification; tapping it opens the event it names. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PushNotificationJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"id": "4242", "organization": "Ada Events", "name": "Harbour Night", "status": "live"}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun aPushIsShownAndItsTapOpensTheEvent() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.screen<MyEventsFragment>()

        Robolectric.buildService(PushNotificationService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("organizer@fcm.googleapis.com")
                .addData("channel_id", "my_events").addData("title", "Doors open soon").addData("body", "Harbour Night")
                .addData("url", "https://www.${run.server.host()}.com/myevent/4242").build()
        )

        val notifications = shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications
        val shown = notifications.single { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "Doors open soon" }
        assertEquals("Harbour Night", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        Robolectric.buildActivity(OrganizerDeepLinkActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup()
        run.screen<DashboardFragment>()
        assertTrue(run.shownTexts().toString(), "Harbour Night" in run.shownTexts())
    }
}
