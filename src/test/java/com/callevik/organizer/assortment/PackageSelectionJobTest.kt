package com.callevik.organizer.assortment

import android.view.View
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.assortment.fragments.PackageSelectionFragment
import com.callevik.organizer.event.ui.fragments.MyEventsFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * An organization on the legacy plan is offered the pricing packages from the events list's new event
 * button, priced by its country's fee rates; the professional package chosen is the organization's plan.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PackageSelectionJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "assortment_plan": "legacy", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}]}],
            "fee_rates": [{"country": "US", "currency": "USD", "plan": "package1", "fee_name": "service_fee", "percent": "1", "fixed": 49},
                          {"country": "US", "currency": "USD", "plan": "package2", "fee_name": "service_fee", "percent": "2.5", "fixed": 99},
                          {"country": "US", "currency": "USD", "plan": "any", "fee_name": "payment_fee", "percent": "3", "fixed": 30}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun aLegacyOrganizationChoosesTheProfessionalPackageAndItIsItsPlan() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        val fab = run.screen<MyEventsFragment>().requireView().findViewById<View>(R.id.fab)
        run.awaitThat("the new event button") { fab.isShown }
        fab.performClick()

        val selection = run.screen<PackageSelectionFragment>().requireView()
        selection.findViewById<View>(R.id.fab_intro).performClick()
        run.tapText("United States")
        selection.findViewById<View>(R.id.fab_country).performClick()
        run.awaitThat("the professional package priced") {
            run.shownTexts().any { it.startsWith("Package professional price: 2.5% + \$0.99") }
        }
        run.tapText(run.app.getString(R.string.package_professional_button_text))

        run.awaitThat("the professional package stored as the plan") {
            run.server.store().recorded("organizations").single().get("assortment_plan").asString == "package2"
        }
        run.screen<MyEventsFragment>()
    }
}
