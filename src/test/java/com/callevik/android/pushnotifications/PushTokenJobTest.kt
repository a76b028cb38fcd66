package com.callevik.android.pushnotifications

import android.app.Notification
import android.app.NotificationManager
import com.callevik.android.pushnotifications.data.service.PushNotificationService
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.event.ui.fragments.MyEventsFragment
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLog

/**
 * A new FCM token is registered with the server for the logged-in organizer, and the server's push channels
 * become the device's notification channels. A push swiped away is tracked with its campaign.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PushTokenJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "push_channels": [{"id": "my_events", "title": "My events", "subtitle": "News of the events you run"}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun aNewTokenIsRegisteredAndTheChannelsSynced() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.installPlayServices()
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.screen<MyEventsFragment>()
        run.leaveAndReturn()
        val notifications = run.app.getSystemService(NotificationManager::class.java)
        run.awaitThat("the server's channels on the device") { notifications.getNotificationChannel("my_events") != null }
        assertEquals("My events", notifications.getNotificationChannel("my_events").name)

        Robolectric.buildService(PushNotificationService::class.java).create().get().onNewToken("fcm-token-1")

        run.awaitThat("the token registered") {
            run.server.store().recorded("push_registrations").any { it.get("push_token").asString == "fcm-token-1" }
        }
        val registration = run.server.store().recorded("push_registrations").single { it.get("push_token").asString == "fcm-token-1" }
        assertEquals("Active", registration.get("status").asString)
        assertEquals(registration.get("user_id").asString, registration.get("eb_public_user_id").asString)
    }

    @Test
    fun aDismissedPushIsTracked() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        Robolectric.buildService(PushNotificationService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("organizer@fcm.googleapis.com")
                .addData("channel_id", "my_events").addData("title", "Doors open soon").addData("body", "Harbour Night")
                .addData("url", "https://www.${run.server.host()}.com/myevent/4242?utm_campaign=doors_open").build()
        )
        val shown = shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "Doors open soon" }

        shown.deleteIntent.send()

        run.awaitThat("the dismissal tracked") {
            ShadowLog.getLogs().any { "Action: PushDismissed, Label: doors_open" in it.msg }
        }
    }
}
