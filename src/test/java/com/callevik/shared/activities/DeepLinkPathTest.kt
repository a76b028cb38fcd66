package com.callevik.shared.activities

import android.app.Application
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The path that deep links route on: scheme, the app's "callevik/" host part and a web host are cut off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkPathTest {
    @Test
    fun theAppHostAndAWebHostAreCutOffAlike() {
        assertEquals("oauth/authorize", Uri.parse("callevik://callevik/oauth/authorize").normalizedUriPath())
        assertEquals("organizer/signin?x=1", Uri.parse("https://www.callevik.com/organizer/signin?x=1").normalizedUriPath())
    }
}
