package com.callevik.shared.utilities.forceupdate

import android.content.Intent
import android.net.Uri
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.BuildConfig
import com.callevik.organizer.application.OrganizerRun
import com.callevik.shared.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog

/** A build below the remote config's minimum required build must be updated: the mandatory update dialog at the start. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class KillSwitchJobTest {
    private val run = OrganizerRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun aBuildBelowTheMinimumRequiredSeesTheMandatoryUpdateDialogOnStart() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("android_minimum_build_required" to BuildConfig.VERSION_CODE + 1))
        run.start()

        val title = run.app.getString(R.string.killswitch_required_title, run.app.getString(R.string.app_label))
        run.awaitThat("the mandatory update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(run.shownTexts(dialog.window!!.decorView).containsAll(listOf(title, run.app.getString(R.string.killswitch_required))))
        assertFalse(shadowOf(dialog).isCancelable)

        run.tapText(run.app.getString(R.string.killswitch_required_update), dialog.window!!.decorView)

        val store = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse("market://details?id=${run.app.packageName}"), store.action to store.data)
        assertTrue(dialog.isShowing)
    }
}
