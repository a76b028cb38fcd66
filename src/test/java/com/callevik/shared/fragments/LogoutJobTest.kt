package com.callevik.shared.fragments

import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.network.utilities.settings.AuthPref
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.shared.login.InnerSplitLoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog

/**
 * Logging out from the drawer, or the server refusing an expired login (401 INVALID_AUTH), forgets the
 * user's token and data and shows the login screen again.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LogoutJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun loggingOutFromTheDrawerForgetsTheUserAndShowsLogin() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()

        run.openDrawer()
        run.tapText(run.app.getString(R.string.side_nav_item_log_out))
        run.tapText(run.app.getString(R.string.logout_dialog_logout_button), ShadowDialog.getLatestDialog().window!!.decorView)

        run.screen<InnerSplitLoginFragment.SplitLoginFragment>()
        assertNull(AuthPref.getAuthToken(run.app))
        assertEquals(emptyList<Any>(), OrganizerRoom.instance.organizerEventDao.getAll())
    }

    @Test
    fun anExpiredLoginLogsTheUserOutAndShowsLogin() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()

        run.server.store().expireTokens()
        run.leaveAndReturn()

        run.screen<InnerSplitLoginFragment.SplitLoginFragment>()
        assertNull(AuthPref.getAuthToken(run.app))
        assertEquals(emptyList<Any>(), OrganizerRoom.instance.organizerEventDao.getAll())
    }
}
