/*
 * Lets the user pick one of an organization's roles plus an optional managed event and returns the
 * pair as an EntityRole result. On create, load fetches every page of roles and events, stores
 * them in the roles and events fields and calls render, which fills the two menus. onResume
 * re-renders from those fields, or shows loading while roles is still null. Accepting maps the
 * menus' selected ids back to list indexes, with id 0 meaning nothing chosen.
 */
package com.callevik.organizer.organization.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.organization.EntityRole
import com.callevik.legacy.models.organization.Organization
import com.callevik.legacy.models.organization.OrganizationRole
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.fragments.CommonNavigationAcceptFragment
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.databinding.OrganizationEntityRoleFragmentBinding
import com.callevik.shared.utilities.ScreenBuilder
import kotlinx.coroutines.Job

private const val ORGANIZATION_ID = "organization_id"

/**
 * Presents interface to pick an organization role and an optional event, returned as an entity role.
 */
class OrganizationEntityRoleFragment : CommonNavigationAcceptFragment<OrganizationEntityRoleFragmentBinding>() {

    @InstanceState(ORGANIZATION_ID, required = true)
    lateinit var organizationId: String

    val organization: Organization by lazy {
        // Read from the local database on first access; the !! throws if no organization exists
        // for organizationId.
        OrganizerRoom.instance.organizationDao.getOrganization(organizationId)!!
    }

    var roles: List<OrganizationRole>? = null
    var events: List<Event>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        load()
    }

    /**
     * The two fetches run one after the other, and the fields are set only after both succeed, so
     * a failure on events leaves roles null. Only ConnectionException is caught here.
     */
    private fun load(): Job = launch {
        try {
            val roles = getAllPagesSuspending { it ->
                OrganizerComponent.component.organizationService.getRoles(organizationId, it)
            }
            val events = getAllPagesSuspending { it ->
                OrganizerComponent.component.eventService.getConvenientManagedEvents(organizationId, null, null, null, null, it)
            }

            this@OrganizationEntityRoleFragment.roles = roles
            this@OrganizationEntityRoleFragment.events = events
            render()
        } catch (ex: ConnectionException) {
            onLoadError(ex)
        }
    }

    private fun onLoadError(ex: ConnectionException) {
        // The retry action reruns the whole load; if the view is already gone, nothing is shown.
        binding?.stateLayout?.showNetworkError(ex) { load() }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OrganizationEntityRoleFragmentBinding {
        return OrganizationEntityRoleFragmentBinding.inflate(inflater, container, false).also {
            setToolbar(it.toolbar)
            isNavigationAcceptEnabled = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (roles == null) {
            binding?.stateLayout?.showLoadingState()
        } else {
            render()
        }
    }

    override fun onBackPressed() {
        // While an error is showing, back returns to the content instead of leaving the screen.
        when (binding?.stateLayout?.state) {
            IStateLayout.State.ERROR -> binding?.stateLayout?.showContentState()
            else -> super.onBackPressed()
        }
    }

    fun render() {
        val binding = binding ?: return
        val roles = this.roles
        when {
            roles == null -> {
                binding.stateLayout.showLoadingState()
            }
            // An organization with no roles leaves nothing to pick, so an error with retry is
            // shown.
            roles.isEmpty() -> {
                binding.stateLayout.showErrorState { load() }
            }
            else -> {
                binding.stateLayout.showContentState()

                binding.roleView.menu.clear()
                // Ids start at 1 so that 0 can mean no selection; the third role gets id 3 and
                // maps back to roles[2].
                roles.forEachIndexed { i, role ->
                    binding.roleView.menu.add(0, i + 1, i, role.name)
                }

                binding.eventView.menu.clear()
                // Id 0 is the hint entry standing for no event.
                binding.eventView.menu.add(0, 0, 0, getString(R.string.organization_invite_event_hint))
                events?.forEachIndexed { i, event ->
                    binding.eventView.menu.add(0, i + 1, i, event.textName)
                }
            }
        }
    }

    override fun onNavigationAcceptPressed() {
        val binding = binding ?: return
        // Accept does nothing until both lists have loaded.
        val roles = roles ?: return
        val events = events ?: return

        if (binding.roleView.selected == 0) {
            binding.roleView.error = getString(R.string.required)
            return
        }

        val role = roles[binding.roleView.selected - 1]
        // Choosing the hint entry (id 0) yields a role with no event.
        val event = if (binding.eventView.selected > 0) {
            events[binding.eventView.selected - 1]
        } else {
            null
        }

        goBackWithResult(EntityRole(organizationId, role, event) as Parcelable)
    }

    companion object {
        @JvmStatic fun screenBuilder(organizationId: String): ScreenBuilder {
            return ScreenBuilder(OrganizationEntityRoleFragment::class.java)
                .putExtra(ORGANIZATION_ID, organizationId)
        }
    }
}
