package com.callevik.android.pushnotifications.data.service

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import com.callevik.android.pushnotifications.data.RemoteMessageParser
import com.callevik.android.pushnotifications.domain.model.PushChannelPreference
import com.callevik.android.pushnotifications.presentation.NotificationPresenter
import com.callevik.android.pushnotifications.presentation.PushNotificationDeeplinkIntentFactory
import com.callevik.android.shared.bindings.push.PushNotificationsBindings
import com.callevik.legacy.common.utilities.SettingsUtils
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** What a received push becomes: which notification, on which channel, or none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationServiceLogicTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(NotificationManager::class.java)
    private val bindings = PushNotificationsBindings()
    private val presenter = NotificationPresenter(
        PushNotificationDeeplinkIntentFactory(), app, notifications, mock(),
        bindings.provideAppLabelString(app), bindings.provideGetApplicationInfo(app),
    )
    private val logic = PushNotificationService.PushNotificationServiceLogic(
        mock(), RemoteMessageParser(bindings.provideUriNormalizer(bindings.provideDeepLinkSchemeString(app))),
        presenter, mock(), mock(), mock(), bindings.provideNotifyUnreadNotification(app),
    )

    private fun receive(vararg data: Pair<String, String>) =
        logic.onMessageReceived(RemoteMessage.Builder("organizer@fcm.googleapis.com").setData(mapOf(*data)).build())

    private fun unread() = SettingsUtils.getBoolean(app, SettingsUtils.BooleanKey.IS_ANY_UNREAD_NOTIFICATION)

    @Test
    fun aPushForAChannelTheDeviceLacksIsShownOnTheOtherChannel() {
        presenter.updateNotificationChannels(listOf(PushChannelPreference("my_events", "My events", null, true)))

        receive("channel_id" to "ticket_reminders", "title" to "Doors open soon", "body" to "Harbour Night", "url" to "https://www.callevik.com/myevent/4242")

        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("other", shown.channelId)
        assertEquals("Doors open soon", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertTrue(unread())
    }

    @Test
    fun aPushWithoutABodyIsTitledWithTheAppAndShowsItsTitleAsText() {
        presenter.updateNotificationChannels(listOf(PushChannelPreference("my_events", "My events", null, true)))

        receive("channel_id" to "my_events", "title" to "Doors open soon", "url" to "https://www.callevik.com/myevent/4242")

        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("my_events", shown.channelId)
        assertEquals(bindings.provideAppLabelString(app), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Doors open soon", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aPushWithoutALinkIsDroppedAndMarksNothingUnread() {
        presenter.updateNotificationChannels(emptyList())

        receive("channel_id" to "my_events", "title" to "Doors open soon", "body" to "Harbour Night")

        assertEquals(0, shadowOf(notifications).allNotifications.size)
        assertFalse(unread())
    }
}
