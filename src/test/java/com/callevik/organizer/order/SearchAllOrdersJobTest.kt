package com.callevik.organizer.order

import android.widget.EditText
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.order.fragments.OrderDetailsFragment
import com.callevik.organizer.order.fragments.SearchAllOrdersFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** From the drawer, the organization's orders are searched by the buyer's email, and the order found opens on its detail. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SearchAllOrdersJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}],
                        "attendees": [{"first_name": "Grace", "last_name": "Hopper", "email": "grace@example.com", "ticket_class": "General"},
                                      {"first_name": "Alan", "last_name": "Turing", "email": "alan@example.com", "ticket_class": "General"}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun anOrderFoundByItsBuyersEmailOpensOnItsDetail() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()

        run.openDrawer()
        run.tapText(run.app.getString(R.string.side_nav_item_search_all_orders))
        run.screen<SearchAllOrdersFragment>().requireView().findViewById<EditText>(R.id.edittext_search).setText("grace@")
        run.tapText("Grace Hopper")

        run.screen<OrderDetailsFragment>()
        run.awaitThat("the order's buyer and email") { run.shownTexts().containsAll(listOf("Grace Hopper", "grace@example.com")) }
    }
}
