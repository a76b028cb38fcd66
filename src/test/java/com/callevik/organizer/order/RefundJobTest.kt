package com.callevik.organizer.order

import android.view.View
import android.widget.EditText
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.order.fragments.DeclineRefundRequestFragment
import com.callevik.organizer.order.fragments.OrderDetailsFragment
import com.callevik.organizer.order.fragments.OrdersFragment
import com.callevik.organizer.order.fragments.OrdersFragmentTabRefundRequestFragment
import com.callevik.organizer.order.fragments.RefundConfirmationFragment
import com.callevik.organizer.order.fragments.RefundRequestFragment
import com.callevik.organizer.order.fragments.RefundReviewFragment
import com.callevik.organizer.order.fragments.RefundTicketsFragment
import com.callevik.organizer.order.refund.ui.presentation.view.fragment.RefundOptionsFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * An order is refunded in full from its detail; the stand-in keeps the refund and the detail shows the order refunded.
 * A buyer's refund request is declined from the orders' refund requests tab; it leaves the tab and the stand-in keeps it denied.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RefundJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}],
                        "attendees": [{"first_name": "Grace", "last_name": "Hopper", "email": "grace@example.com", "ticket_class": "General"},
                                      {"first_name": "Alan", "last_name": "Turing", "email": "alan@example.com", "ticket_class": "General",
                                       "refund_requested": "event_postponed", "message": "I cannot come on the new date"}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun anOrderIsRefundedInFullFromItsDetail() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.tapTab(R.id.menu_orders)
        run.tapText("Grace Hopper")
        run.screen<OrderDetailsFragment>()
        val refund = run.activity.findViewById<View>(R.id.menu_item_refund)
        run.awaitThat("the refund action") { refund.isShown }
        refund.performClick()

        run.tapText("Grace Hopper", run.screen<RefundTicketsFragment>().requireView())
        run.screen<RefundTicketsFragment>().requireView().findViewById<View>(R.id.button_continue).performClick()
        run.screen<RefundOptionsFragment>().requireView().findViewById<View>(R.id.button_continue).performClick()
        val review = run.screen<RefundReviewFragment>().requireView()
        run.awaitThat("the ticket to refund reviewed") { "General" in run.shownTexts(review) }
        review.findViewById<View>(R.id.button_continue).performClick()

        run.screen<RefundConfirmationFragment>().requireView().findViewById<View>(R.id.button_continue).performClick()
        run.screen<OrderDetailsFragment>()
        run.awaitThat("the order shown refunded") { run.app.getString(R.string.payment_method_refunded) in run.shownTexts() }
        val stored = run.server.store().recorded("refunds").single()
        assertEquals("full", stored.get("kind").asString)
        assertEquals("original_payment", stored.get("refund_method").asString)
    }

    @Test
    fun aRefundRequestIsDeclinedFromTheRefundRequestsTab() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.tapTab(R.id.menu_orders)
        val tabs = run.screen<OrdersFragment>().requireView().findViewById<TabLayout>(R.id.tab_layout)
        val title = run.app.getString(R.string.my_events_refund_requests_title)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.view.performClick()
        val tab = run.page<OrdersFragmentTabRefundRequestFragment>(run.screen<OrdersFragment>()).requireView()
        run.awaitThat("only the requesting order listed") { "Alan Turing" in run.shownTexts(tab) }
        assertEquals(false, "Grace Hopper" in run.shownTexts(tab))
        run.tapText("Alan Turing", tab)

        run.screen<RefundRequestFragment>().requireView().findViewById<View>(R.id.button_decline).performClick()
        val decline = run.screen<DeclineRefundRequestFragment>().requireView()
        run.tapText(run.app.getString(R.string.my_events_decline_reason_refunded_offline), decline)
        decline.findViewById<EditText>(R.id.message_layout).setText("  Refunded in cash at the door ")
        decline.findViewById<View>(R.id.button_continue).performClick()

        val emptied = run.page<OrdersFragmentTabRefundRequestFragment>(run.screen<OrdersFragment>()).requireView()
        run.awaitThat("the refund requests tab emptied") {
            run.app.getString(R.string.my_events_refund_requests_no_orders) in run.shownTexts(emptied)
        }
        val stored = run.server.store().recorded("refund_requests").single()
        assertEquals("denied", stored.get("status").asString)
        assertEquals("refunded_offline", stored.get("last_reason").asString)
        assertEquals("Refunded in cash at the door", stored.get("last_message").asString)
    }
}
