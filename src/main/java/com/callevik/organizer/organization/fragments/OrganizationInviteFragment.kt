/*
 * Lets the user enter an email and build a list of roles, then sends an invitation to the
 * organization. The role list is the shared state. render turns it into rows, and tapping a role
 * row removes that role. The trailing "Add role" row opens the role screen, and its result comes
 * back through onCommonResultSuccess and is appended to the list. Pressing accept runs invite,
 * which refuses an empty list, shows a saving state and performs the network call. On success it
 * goes back; otherwise it shows a network error whose retry reruns invite.
 */
package com.callevik.organizer.organization.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.ui.adapter.SettingsAdapter
import com.callevik.legacy.components.ui.adapter.SettingsRow
import com.callevik.legacy.components.ui.adapter.SettingsRowType
import com.callevik.legacy.models.organization.EntityRole
import com.callevik.legacy.models.organization.Organization
import com.callevik.legacy.models.organization.OrganizationInvitation
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.fragments.CommonNavigationAcceptFragment
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.databinding.OrganizationInviteFragmentBinding
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import kotlinx.coroutines.Job

/**
 * The same key is read by the organizationId annotation and written by screenBuilder, so both
 * sides must keep this one constant.
 */
private const val ORGANIZATION_ID = "organization_id"

/**
 * Fragment to invite a user to an organization.
 * The user must add at least one [EntityRole] before the invitation is sent.
 *
 * Required arg: organization ID.
 */
class OrganizationInviteFragment : CommonNavigationAcceptFragment<OrganizationInviteFragmentBinding>() {

    @InstanceState(required = true, value = ORGANIZATION_ID)
    lateinit var organizationId: String

    @InstanceState
    val entityRoles: MutableList<EntityRole> = ArrayList()

    /**
     * Queried from the database only on first access; the !! throws NullPointerException if no
     * organization matches organizationId, which must already be set by then.
     */
    val organization: Organization by lazy {
        OrganizerRoom.instance.organizationDao.getOrganization(organizationId)!!
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OrganizationInviteFragmentBinding {

        val binding = OrganizationInviteFragmentBinding.inflate(inflater, container, false)

        // Toolbar
        setToolbar(binding.toolbar)
        setActionBarTitle("Invite new member")

        // List
        binding.recyclerView.adapter = SettingsAdapter()
        binding.recyclerView.addDivider()

        setNavigationAcceptEnabled(true)

        // Show the keyboard for the email field
        KeyboardUtils.showKeyboardSoon(binding.emailView)

        return binding
    }

    override fun onResume() {
        super.onResume()
        render()
    }


    fun render() {
        // Returns without touching the list when no binding exists.
        val binding = binding ?: return

        // Builds one row per role in insertion order. A click removes the first element equal to
        // that role and re-renders, so with roles [A, B], tapping A leaves [B] followed by the add
        // row.
        val data = entityRoles.map { entityRole ->
            SettingsRow(
                SettingsRowType.TITLE,
                entityRole.title,
                entityRole.subtitle,
                onClick = {
                    entityRoles.remove(entityRole)
                    render()
                })
        }.toMutableList()

        // Appended after the role rows so it stays at the bottom, and it is the only row when the
        // list is empty.
        data += SettingsRow(
            SettingsRowType.TITLE,
            "Add role",
            onClick = {
                OrganizationEntityRoleFragment.screenBuilder(organizationId = organizationId)
                    .openForResult(activity, null)
            })

        (binding.recyclerView.adapter as? SettingsAdapter)?.setData(data)
    }

    /**
     * Any EntityRole result is appended, duplicates included; every result, of any type, is still
     * passed on to the superclass.
     */
    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        // Add the selected role to the list
        if (result is EntityRole) {
            entityRoles += result
            render()
        }
        super.onCommonResultSuccess(requestCode, result)
    }

    override fun onNavigationAcceptPressed() {
        invite()
    }

    fun invite(): Job = launch {
        val binding = binding ?: return@launch
        // This check runs before the saving state is shown, so an empty list produces only a
        // snackbar and leaves the form editable.
        if (entityRoles.isEmpty()) {
            SnackbarTools.newInstance(simpleWrapperActivity, "Must add at least one grant").show()
            return@launch
        }

        val state = binding.stateLayout
        state.showSavingState()

        // The email is sent exactly as typed; this method does not validate it.
        val email = binding.emailView.text.toString()

        try {
            val call = OrganizerComponent.getComponent().organizationService.invite(organizationId, email, entityRoles)
            if (call == null) {
                throw RuntimeException("SimpleCall<${OrganizationInvitation::class.java.simpleName}> is null. Did you mock it properly? ")
            }
            // Only ConnectionException is caught below, so any other exception thrown here
            // propagates out of the launched job without showing the error state.
            suspendingNetworkCall { call.execute() }
            goBack()
        } catch(connectionException: ConnectionException) {
            onInviteError(connectionException)
        }
    }

    private fun onInviteError(exception: ConnectionException) {
        val state = binding?.stateLayout
        // The retry lambda starts a new invite job, which reads the email field and the role list
        // as they are at that moment.
        state?.showNetworkError(exception, { invite() })
    }

    companion object {

        /**
         * The organization ID passed here is stored under ORGANIZATION_ID, the required key that
         * the fragment reads back into organizationId.
         */
        @JvmStatic
        fun screenBuilder(organizationId: String): ScreenBuilder {
            return ScreenBuilder(OrganizationInviteFragment::class.java)
                .putExtra(ORGANIZATION_ID, organizationId)
        }
    }
}
