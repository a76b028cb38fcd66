package com.callevik.organizer.organization

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.callevik.android.configuration.tweaks.TweaksActions
import com.callevik.android.configuration.tweaks.manageOrganizations
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.LabeledSpinner
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.organization.fragments.OrganizationEntityRoleFragment
import com.callevik.organizer.organization.fragments.OrganizationInviteFragment
import com.callevik.organizer.organization.fragments.OrganizationMemberDetailsFragment
import com.callevik.organizer.organization.fragments.OrganizationMembersFragment
import com.callevik.shared.utilities.tweaks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * From the drawer, the organization's members are listed; a new member is invited with a role and listed as
 * invited; a member's role is changed on their screen (a role given, the old one taken away); a member is removed.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OrganizationMembersJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"},
                      {"email": "bob@example.com", "password": "battery staple", "first_name": "Bob", "last_name": "Crew"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"},
                                                                 {"email": "bob@example.com", "role": "staff"}],
                               "roles": [{"name": "Manager"}, {"name": "Door staff"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    private fun openMembers(): OrganizationMembersFragment {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        // Organization management shows with the manage organizations tweak (debug menu) on.
        run.app.tweaks.action(TweaksActions.Set(manageOrganizations, true))
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()

        run.openDrawer()
        run.tapText(run.app.getString(R.string.side_nav_item_organization_members))
        val members = run.screen<OrganizationMembersFragment>()
        run.awaitThat("both members listed") { run.shownTexts().containsAll(listOf("Ada Org", "Bob Crew")) }
        return members
    }

    /** Picks [name] on the role screen and accepts it (no event: a role on the organization). */
    private fun pickRole(name: String) {
        val role = run.screen<OrganizationEntityRoleFragment>().requireView()
        val roleView = role.findViewById<LabeledSpinner>(R.id.roleView)
        run.awaitThat("the roles loaded") { roleView.menu.size() > 0 }
        roleView.performClick()
        run.choosePopupItem(name)
        role.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.navigation_accept, 0)
    }

    /** Taps the "more" button of the shown list row titled [title], then [item] in its menu. */
    private fun chooseInRowMenu(title: String, item: String) {
        fun titleView(view: View): View? = when {
            !view.isShown -> null
            view is TextView -> view.takeIf { it.id == R.id.title && it.text.toString() == title }
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { titleView(view.getChildAt(it)) }
            else -> null
        }
        run.awaitThat("the row $title") { titleView(run.activity.window.decorView) != null }
        var row = titleView(run.activity.window.decorView)!!
        while (row.findViewById<View>(R.id.more) == null) row = row.parent as View
        row.findViewById<View>(R.id.more).performClick()
        run.choosePopupItem(item)
    }

    @Test
    fun anInvitedMemberIsListedWithTheRoleGiven() {
        val members = openMembers()
        members.requireView().findViewById<View>(R.id.fab).performClick()

        run.screen<OrganizationInviteFragment>().requireView().findViewById<EditText>(R.id.email_view).setText("cy@example.com")
        run.tapText("Add role")
        pickRole("Door staff")

        // The invitation screen's view is made again on coming back; the e-mail typed is kept.
        val invite = run.screen<OrganizationInviteFragment>().requireView()
        run.awaitThat("the role to give listed above the add row") { run.shownTexts().containsAll(listOf("Door staff", "Add role")) }
        invite.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.navigation_accept, 0)

        run.screen<OrganizationMembersFragment>()
        run.awaitThat("the invitation listed with its role") { run.shownTexts().containsAll(listOf("cy@example.com", "Door staff")) }
        val invitation = run.server.store().recorded("invitations").single()
        assertEquals("cy@example.com", invitation.get("user_email").asString)
    }

    @Test
    fun aMembersRoleIsChangedAndAMemberRemoved() {
        val bob = run.server.store().recorded("members").single { it.get("role").asString == "staff" }.get("user_id").asString
        openMembers()
        run.tapText("Bob Crew")
        val details = run.screen<OrganizationMemberDetailsFragment>()
        run.awaitThat("Bob's role listed") { run.shownTexts().contains("staff") }

        // The new role is given first, then the old one taken away.
        details.requireView().findViewById<View>(R.id.fab).performClick()
        pickRole("Manager")
        run.screen<OrganizationMemberDetailsFragment>()
        run.awaitThat("both roles listed") { run.shownTexts().containsAll(listOf("Manager", "staff")) }
        chooseInRowMenu("staff", "Delete")
        run.awaitThat("the old role gone") { "staff" !in run.shownTexts() && "Manager" in run.shownTexts() }
        val manager = run.server.store().recorded("grants").single { it.get("user_id").asString == bob }
        assertEquals("Manager", run.server.store().recorded("roles").single { it.get("id") == manager.get("role_id") }.get("name").asString)

        run.activity.onBackPressedDispatcher.onBackPressed()
        run.screen<OrganizationMembersFragment>()
        run.awaitThat("Bob listed as manager") { run.shownTexts().containsAll(listOf("Bob Crew", "Manager")) }
        chooseInRowMenu("Bob Crew", "Delete")
        run.awaitThat("Bob no longer listed") { "Bob Crew" !in run.shownTexts() && "Ada Org" in run.shownTexts() }
        assertEquals(listOf("owner"), run.server.store().recorded("members").map { it.get("role").asString })
        assertEquals(emptyList<Any>(), run.server.store().recorded("grants").filter { it.get("user_id").asString == bob })
    }
}
