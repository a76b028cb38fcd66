package com.callevik.organizer.sell

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.sell.fragments.MainSellFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * An order's hold running out: a ticket in the cart, the started order expires (the stand-in holds it for
 * 30 minutes, its time_remaining), the expired dialog shows and its button leaves the tickets with the cart cleared.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OrderExpiryJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun anExpiredOrderShowsTheExpiredDialogAndClearsTheCart() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()

        run.tapTab(R.id.menu_sell)
        val sell = run.screen<MainSellFragment>().requireView()
        val rows = sell.findViewById<RecyclerView>(R.id.event_tickets_recycler_view)
        run.awaitThat("the ticket class listed") { rows.childCount > 0 && "General" in run.shownTexts(rows) }
        rows.getChildAt(0).performClick()
        val checkout = sell.findViewById<View>(R.id.bbar_button_1)
        run.awaitThat("checkout") { checkout.isShown && run.server.store().recorded("attendees").size == 1 }

        // The order's 30 minutes pass on the app's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30))
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        run.awaitThat("the expired dialog") { dialog()?.let { run.app.getString(R.string.sell_order_expired_message) in run.shownTexts(it) } == true }
        run.tapText(run.app.getString(R.string.ok), dialog()!!)

        run.awaitThat("the tickets with the cart cleared") {
            dialog() == null && !checkout.isShown && "General" in run.shownTexts(rows) &&
                run.server.store().recorded("orders").map { it.get("status").asString } == listOf("abandoned", "started")
        }
    }
}
