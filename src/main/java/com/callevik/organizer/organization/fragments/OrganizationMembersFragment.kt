/*
 * Shows an organization's pending invitations and its members in one refreshable list, and lets
 * the user invite, share or delete invitations and remove members. The organization ID is read
 * under KEY_ORGANIZATION_ID, the key that screenBuilder puts as an extra, and the organization
 * itself comes from the local Room database to title the toolbar. On each resume the held list is
 * rendered, then every page of members and invitations is fetched and combined into members. The
 * inner Adapter reads members straight from the fragment, so render must run after any change to
 * it. Deletes call the service and then reload, and connection failures switch the state layout to
 * a network error view.
 */
package com.callevik.organizer.organization.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.kotlin.attachPopupMenu
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.legacy.models.network.apiLongObjectId
import com.callevik.legacy.models.organization.Organization
import com.callevik.legacy.models.organization.OrganizationMember
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.settings.getWebHost
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.databinding.OrganizationOrganizationRowBinding
import com.callevik.shared.databinding.StatefulRefreshableRecyclerviewWithFabBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.SharedShareUtils
import com.callevik.shared.utilities.setProfileImage

/**
 * A screen that displays a list of members for an organization.
 */
class OrganizationMembersFragment : CommonFragment<StatefulRefreshableRecyclerviewWithFabBinding>() {
    @InstanceState(required = true, value = KEY_ORGANIZATION_ID)
    lateinit var organizationId: String
    /**
     * Resolved on first access, which happens in createBinding for the title; the !! throws if the
     * organization is not in the local database.
     */
    val organization: Organization by lazy {
        OrganizerRoom.instance.organizationDao.getOrganization(organizationId)!!
    }
    /**
     * Null means no load has finished yet, and render uses that to choose the loading state over
     * the list.
     */
    @InstanceState
    var members: List<MemberRow>? = null


    /**
     * The adapter gets no data here; it reads the fragment's members on every call, so render's
     * notifyDataSetChanged is what refreshes it.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): StatefulRefreshableRecyclerviewWithFabBinding {
        return StatefulRefreshableRecyclerviewWithFabBinding.inflate(inflater, container, false).apply {
            setToolbar(this.toolbar)
            setActionBarTitle(organization.name)
            recyclerview.adapter = Adapter()
            recyclerview.addDivider()
            fab.visibility = View.VISIBLE
            fab.setOnClickListener {
                OrganizationInviteFragment.screenBuilder(organizationId)
                        .open(activity)
            }
            // Pull-to-refresh reloads without the loading state; the spinner is cleared by render
            // after a successful load.
            swipeRefreshLayout.setOnRefreshListener {
                load(false)
            }
        }
    }


    /**
     * Rendering first shows whatever list is already held, or the loading state when it is null,
     * before the network refresh replaces it.
     */
    override fun onResume() {
        super.onResume()
        render()
        load(false)
    }

    /**
     * Renders the loading status and members list based on the current state.
     */
    fun render() {
        val memberList = this.members

        if (memberList == null) {
            // Have not loaded yet, show the loading state
            binding?.stateLayout?.showLoadingState()
        } else {
            // We have loaded at least once. Render out what data we have and make a best guess (is
            // the list empty?) as to whether to show the empty state or content state.
            binding?.recyclerview?.adapter?.notifyDataSetChanged()
            // Stops the pull-to-refresh spinner once fresh data has been rendered.
            binding?.swipeRefreshLayout?.isRefreshing = false
            // itemCount is the size of members, so a successful load that returns nothing shows
            // the empty state.
            if ((binding?.recyclerview?.adapter?.itemCount ?: 0) > 0) {
                // If we have items, show the items
                binding?.stateLayout?.showContentState()
            } else {
                // If we have no items, show the empty state instead, no matter what
                binding?.stateLayout?.showEmptyState(R.drawable.ic_user_48dp, "TODO NO MEMBERS")
            }
        }
    }


    /**
     * Only the retry action passes true; other callers keep the current screen while fetching.
     * Both fetches must succeed before members is replaced.
     */
    fun load(showLoading: Boolean) = launch {
        if (showLoading) {
            binding?.stateLayout?.showLoadingState()
        }

        try {
            val organizationService = OrganizerComponent.component.organizationService
            val fetchedMembers = getAllPagesSuspending { pagination ->
                organizationService.getMembers(organizationId, pagination)
            }
            val fetchedInvites = getAllPagesSuspending { pagination ->
                organizationService.getPendingInvitations(organizationId, pagination)
            }
            // Invitations come first: with 2 invitations and 3 members, rows 0 and 1 are
            // invitations and rows 2 to 4 are members.
            members = fetchedInvites.map { MemberRow(null, it)} + fetchedMembers.map { MemberRow(it, null)}
            render()
        } catch (exception: ConnectionException) {
            // Only ConnectionException is handled; members keeps its previous value, so back can
            // still return to an earlier list.
            onLoadError(exception)
        }
    }

    private fun onLoadError(exception: ConnectionException) {
        // If something went wrong, show the network error screen with the details of
        // the failure.
        binding?.stateLayout?.showNetworkError(exception) {
            // If the user taps retry, reload this screen (this time with the loading state)
            load(true)
        }
    }


    /**
     * When an error covers a list that was loaded before, back dismisses the error and shows the
     * list instead of leaving the screen.
     */
    override fun onBackPressed() {
        if(binding?.stateLayout?.state == IStateLayout.State.ERROR && members != null) {
            binding?.stateLayout?.showContentState()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * After a successful delete the list reloads quietly so the removed invitation drops out.
     */
    fun deleteInvitation(id: String) = launch {
        try {
            OrganizerComponent.component.organizationService.deleteInvitation(organizationId, id).executeSuspending()
            load(false)
        } catch (exception: ConnectionException) {
            onDeleteError(exception)
        }
    }

    /**
     * Unlike a load failure, this error view gets no retry action.
     */
    private fun onDeleteError(exception: ConnectionException) {
        // If something went wrong, show the network error screen with the details of
        // the failure.
        binding?.stateLayout?.showNetworkError(exception)
    }

    private inner class Adapter() :
        RecyclerView.Adapter<BindingViewHolder<OrganizationOrganizationRowBinding>>() {

        init {
            // Stable IDs need getItemId to give each row its own value, which here comes from the
            // row's email.
            setHasStableIds(true)
        }

        override fun getItemId(position: Int): Long {
            // Returns 0 when no list is held.
            return members?.let { it[position].email.apiLongObjectId } ?: 0
        }

        override fun getItemCount(): Int {
            return members?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<OrganizationOrganizationRowBinding> {
            val binding = OrganizationOrganizationRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BindingViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<OrganizationOrganizationRowBinding>, position: Int) {
            // Skips binding if the list is gone.
            val row = members?.get(position) ?: return
            // Invitation rows get a mail icon; member rows get a user icon and pass the member's
            // user for the profile image.
            val iconId = if (row.invitation != null) R.drawable.ic_mail_24dp else R.drawable.ic_user_24dp
            holder.binding.icon.setProfileImage(row.member?.user, R.color.ui_700, iconId, R.color.ui_100, R.color.ui_200)
            holder.binding.title.text = row.displayName
            holder.binding.subtitle.text = row.roleSummary
            row.invitation?.let { invitation ->
                val context = this@OrganizationMembersFragment.context ?: return
                // Passing null leaves a root click handler that does nothing, so a recycled member
                // row's detail action cannot fire on an invitation.
                holder.setOnClickListener(null)
                holder.binding.more.visibility = View.VISIBLE
                holder.binding.more.attachPopupMenu(R.menu.organization_invitation_menu) { menuItem ->
                    if (menuItem.itemId == R.id.menu_item_delete) {
                        deleteInvitation(invitation.id)
                    } else if (menuItem.itemId == R.id.menu_item_share) {
                        // The join link carries both the invitation ID and its token as query
                        // parameters on the configured web host.
                        val link = "${context.getWebHost()}/organizations/join/?invitation_id=${invitation.id}&invitation_token=${invitation.token}"

                        SharedShareUtils.shareLink(activity = requireActivity(),
                            title = getString(R.string.organization_invite_share_menu),
                            link = link)
                    }
                }
            }
            // Member rows open the member details screen when the row is tapped.
            row.member?.let { member ->
                holder.setOnClickListener {
                    OrganizationMemberDetailsFragment.screenBuilder(organizationId, member)
                        .open(activity)
                }
                // Immutable members get no menu; setting GONE matters because a recycled holder
                // may have shown the menu for an earlier row.
                if (!member.immutable) {
                    holder.binding.more.visibility = View.VISIBLE
                    holder.binding.more.attachPopupMenu(R.menu.organization_member_menu) { menuItem ->
                        if (menuItem.itemId == R.id.menu_item_delete) {
                            delete(organizationId, member)
                        }
                    }
                } else {
                    holder.binding.more.visibility = View.GONE
                }
            }

        }

        /**
         * Removes the member by user ID, then reloads quietly so the list matches the server.
         */
        fun delete(organizationId: String, member: OrganizationMember) = launch {
            try {
                OrganizerComponent.component.organizationService.deleteMember(organizationId, member.userId).executeSuspending()
                load(false)
            } catch (exception: ConnectionException) {
                // If something went wrong, show the network error screen with the details of
                // the failure.
                binding?.stateLayout?.showNetworkError(exception)
            }
        }
    }

    companion object {
        private const val KEY_ORGANIZATION_ID = "organization_id"
        @JvmStatic
        fun screenBuilder(organizationId: String) = ScreenBuilder(
            OrganizationMembersFragment::class.java
        ).putExtra(KEY_ORGANIZATION_ID, organizationId)
    }

    /**
     * Holds a data binding so rows reach their views through binding instead of view lookups.
     */
    class BindingViewHolder<out T : ViewDataBinding>(
        val binding: T
    ) : RecyclerView.ViewHolder(binding.root) {
        fun setOnClickListener(listener: (() -> Unit)?) {
            // A handler is always installed on the root; a null listener makes taps do nothing
            // rather than removing the handler.
            binding.root.setOnClickListener {
                listener?.invoke()
            }
        }
    }
}
