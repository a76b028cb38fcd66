package com.callevik.android.pushnotifications.presentation

import android.app.Application
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationDeeplinkIntentFactoryTest {

    @Test
    fun tappingAPushOpensItsDeepLinkInsideTheApp() {
        val context = RuntimeEnvironment.getApplication()
        val uri = Uri.parse("callevik://event/42")

        val pending = PushNotificationDeeplinkIntentFactory().create(context, uri, "a=1", context.packageName)

        val shadow = shadowOf(pending)
        assertTrue(shadow.isActivityIntent)
        val intent = shadow.savedIntent
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(uri, intent.data)
        assertEquals(context.packageName, intent.`package`)
        assertTrue(intent.getBooleanExtra("from_push_notification_action_content", false))
        assertEquals("a=1", intent.getStringExtra("from_push_notification_action_content_scratch"))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
