package com.callevik.organizer.organization.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.common.utilities.KeyboardUtils
import com.callevik.legacy.models.organization.Organization
import com.callevik.legacy.models.organization.VERTICAL_DEFAULT
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.fragments.CommonNavigationAcceptFragment
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.databinding.OrganizationManageFragmentBinding
import com.callevik.shared.sync.UserProfileSync
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.setProfileImage
import kotlinx.coroutines.Job

private const val ORGANIZATION_ID = "organization_id"

/**
 * Creates an organization, or renames an existing one.
 *
 * Optional arg: organization ID. Without it the screen creates a new organization owned by the
 * current user; with it the stored organization is edited, keeping its image and vertical.
 */
class OrganizationManageFragment : CommonNavigationAcceptFragment<OrganizationManageFragmentBinding>() {

    @InstanceState(value = ORGANIZATION_ID)
    var organizationId: String? = null

    /**
     * The stored organization being edited; null when creating one.
     */
    private val organization: Organization? by lazy {
        organizationId?.let { OrganizerRoom.instance.organizationDao.getOrganization(it) }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OrganizationManageFragmentBinding {
        val binding = OrganizationManageFragmentBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)
        setActionBarTitle(R.string.side_nav_item_organization_manage)

        organization?.let {
            binding.nameView.setText(it.name)
            binding.imageView.setProfileImage(it.image, R.color.ui_700, R.drawable.ic_user_24dp, R.color.ui_100, R.color.ui_200, R.color.ui_700)
        }
        binding.stateLayout.showContentState()

        setNavigationAcceptEnabled(true)
        KeyboardUtils.showKeyboardSoon(binding.nameView)

        return binding
    }

    override fun onNavigationAcceptPressed() {
        save()
    }

    /**
     * Sends the typed name. An empty name is refused on the field and nothing is sent; a network
     * error shows the error view with a retry.
     */
    fun save(): Job = launch {
        val binding = binding ?: return@launch
        val name = binding.nameView.text.toString().trim()
        if (name.isEmpty()) {
            binding.nameView.setError(R.string.field_required)
            return@launch
        }

        binding.stateLayout.showSavingState()
        try {
            val service = OrganizerComponent.getComponent().organizationService
            val current = organization
            val call = if (current == null) {
                val profile = UserProfileSync.currentProfile(requireContext()) ?: return@launch
                service.createOrganization(profile, name, null, VERTICAL_DEFAULT)
            } else {
                service.updateOrganization(current.id, name, current.image, current.vertical)
            }
            val saved = suspendingNetworkCall { call.execute() }
            OrganizerRoom.instance.organizationDao.createOrUpdate(listOf(saved))
            KeyboardUtils.hideKeyboard(activity)
            ScreenBuilder.clearStack(activity)
        } catch (exception: ConnectionException) {
            binding.stateLayout.showNetworkError(exception) { save() }
        }
    }

    companion object {

        /**
         * A null id opens the screen to create a new organization.
         */
        @JvmStatic
        fun screenBuilder(organizationId: String?): ScreenBuilder {
            return ScreenBuilder(OrganizationManageFragment::class.java)
                .putExtra(ORGANIZATION_ID, organizationId)
        }
    }
}
