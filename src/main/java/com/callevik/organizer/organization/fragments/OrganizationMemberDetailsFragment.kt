/*
 * Shows the grants one member holds in an organization as a refreshable list, and lets the user
 * add or remove grants. onResume calls render for whatever grants are already held, then calls
 * load. load fetches every page of the member's grants, sorts them, stores them in the shared
 * grants field and calls render again. render updates the adapter and switches the state layout. A
 * role chosen from the FAB's screen comes back through onCommonResultSuccess and is posted by
 * createGrant. A row's delete menu calls deleteMember, and both paths reload the list when they
 * succeed.
 */
package com.callevik.organizer.organization.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.runAtFrontOfQueue
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.kotlin.attachPopupMenu
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.legacy.models.network.apiLongObjectId
import com.callevik.legacy.models.organization.EntityRole
import com.callevik.legacy.models.organization.Organization
import com.callevik.legacy.models.organization.OrganizationGrant
import com.callevik.legacy.models.organization.OrganizationMember
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.databinding.OrganizationOrganizationRowBinding
import com.callevik.shared.databinding.StatefulRefreshableRecyclerviewWithFabBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.setProfileImage
import kotlinx.coroutines.Job

class OrganizationMemberDetailsFragment :
    CommonFragment<StatefulRefreshableRecyclerviewWithFabBinding>() {

    /**
     * Required instance state whose key matches the extra that screenBuilder puts, so the fragment
     * can be rebuilt after process death.
     */
    @InstanceState(required = true, value = "organization_id")
    lateinit var organizationId: String

    @InstanceState(required = true, value = "member")
    lateinit var member: OrganizationMember

    /**
     * Null means not loaded yet: render then shows the loading state, and the adapter reports zero
     * rows.
     */
    @InstanceState
    var grants: List<OrganizationGrant>? = null

    val organization: Organization by lazy {
        // Reads from Room on first access, and the !! throws if no row exists for organizationId.
        OrganizerRoom.instance.organizationDao.getOrganization(organizationId)!!
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): StatefulRefreshableRecyclerviewWithFabBinding {
        return StatefulRefreshableRecyclerviewWithFabBinding.inflate(inflater, container, false)
            .apply {
                setToolbar(this.toolbar)
                setActionBarTitle(member.user.displayNameOrEmail)
                recyclerview.adapter = Adapter()
                recyclerview.addDivider()

                // A pull-to-refresh already shows its own spinner, so the reload skips the loading
                // state.
                swipeRefreshLayout.setOnRefreshListener {
                    load(false)
                }

                fab.visibility = View.VISIBLE
                fab.setOnClickListener {
                    // Opened for a result; the chosen EntityRole arrives in onCommonResultSuccess.
                    OrganizationEntityRoleFragment.screenBuilder(organizationId)
                        .openForResult(activity, null)
                }
            }
    }

    override fun onResume() {
        super.onResume()

        // Rendering first shows restored grants, or the loading state, straight away, before the
        // network reload finishes.
        render()
        load(false)
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        // Only EntityRole results create a grant. Every result, including EntityRole, is still
        // passed to super.
        if (result is EntityRole) {
            createGrant(result)
        }

        super.onCommonResultSuccess(requestCode, result)
    }

    private fun createGrant(entityRole: EntityRole): Job = launch {
        // Saving state stays up until the reload below replaces it with loading, then content.
        binding?.stateLayout?.showSavingState()

        try {
            val call = OrganizerComponent.getComponent().organizationService.createGrant(
                organizationId,
                member.userId,
                entityRole
            )
                ?: throw RuntimeException("SimpleCall<${OrganizationGrant::class.java.simpleName}> is null. Did you mock it properly? ")

            suspendingNetworkCall { call.execute() }

            load(showLoading = true)
        } catch (exception: ConnectionException) {
            // The retry action calls createGrant again with the same role.
            onCreateGrantError(entityRole, exception)
        }
    }

    private fun onCreateGrantError(
        entityRole: EntityRole,
        exception: ConnectionException
    ) {
        binding?.stateLayout?.showNetworkError(exception) { createGrant(entityRole) }
    }

    fun render() {
        // Copies the property into a local so it smart-casts to non-null.
        val grants = this.grants
        if (grants == null) {
            binding?.stateLayout?.showLoadingState()
            return
        }

        binding?.recyclerview?.adapter?.notifyDataSetChanged()
        binding?.swipeRefreshLayout?.isRefreshing = false
        // The elvis binds before the comparison, so a missing binding counts as zero rows. With
        // zero rows the screen is closed through goBack instead of showing an empty list.
        if (binding?.recyclerview?.adapter?.itemCount ?: 0 > 0) {
            binding?.stateLayout?.showContentState()
        } else {
            runAtFrontOfQueue {
                goBack()
            }
        }
    }

    fun load(showLoading: Boolean): Job = launch {
        if (showLoading) {
            binding?.stateLayout?.showLoadingState()
        }

        try {
            // The pagination handed to each call is passed through to grantsForUser, and the pages
            // are gathered into one list.
            val fetchedGrants = getAllPagesSuspending { pagination ->
                OrganizerComponent.getComponent().organizationService.grantsForUser(organizationId, member.userId, pagination)
            }
            // Organization grants first, then event grants, then any other kind
            grants = fetchedGrants
                .sortedBy {
                    val result = when (it.entityType) {
                        "user" -> "1"
                        "event" -> "2"
                        else -> "9"
                    }
                    // The result is a string key, so ties within a group fall to role id, then
                    // event name. For example, a user grant with role id admin gives "1admin ",
                    // and an event grant for event Gala with role id editor gives "2editor Gala".
                    // Sorting happens before the assignment, so the adapter never sees an unsorted
                    // list.
                    result + it.role.id + " " + (it.eventName ?: "")
                }

            render()
        } catch (exception: ConnectionException) {
            onLoadError(exception)
        }
    }

    private fun onLoadError(exception: ConnectionException) {
        // Retry reloads with the loading state, because the error view replaced the content.
        binding?.stateLayout?.showNetworkError(exception) { load(showLoading = true) }
    }

    override fun onBackPressed() {
        // Back from an error while grants are loaded returns to the list instead of leaving the
        // screen.
        if (binding?.stateLayout?.state == IStateLayout.State.ERROR && grants != null) {
            binding?.stateLayout?.showContentState()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Takes a grant id and deletes that grant. No saving state is shown, and on success the list
     * reloads quietly.
     */
    private fun deleteMember(id: String): Job = launch {
        try {
            val call = OrganizerComponent.getComponent().organizationService.deleteGrant(organizationId, id)
                ?: throw RuntimeException("SimpleCall<${Unit::class.java.simpleName}> is null. Did you mock it properly? ")
            suspendingNetworkCall { call.execute() }

            load(false)
        } catch (error: ConnectionException) {
            onDeleteError(error)
        }
    }

    private fun onDeleteError(error: ConnectionException) {
        // Shown without a retry action, unlike the load and create errors.
        binding?.stateLayout?.showNetworkError(error)
    }

    private inner class Adapter :
        RecyclerView.Adapter<BindingViewHolder<OrganizationOrganizationRowBinding>>() {

        init {
            // Stable ids come from getItemId, which maps each grant id through apiLongObjectId. It
            // falls back to 0 when grants is null or the mapping gives null.
            setHasStableIds(true)
        }

        override fun getItemId(position: Int): Long {
            return grants?.get(position)?.id?.apiLongObjectId ?: 0
        }

        override fun getItemCount(): Int {
            return grants?.size ?: 0
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<OrganizationOrganizationRowBinding> {
            return BindingViewHolder(
                OrganizationOrganizationRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<OrganizationOrganizationRowBinding>,
            position: Int
        ) {
            // getOrNull skips binding if the position is beyond the current list.
            grants?.getOrNull(position)?.let { grant ->
                val icon = when (grant.entityType) {
                    "user" -> R.drawable.ic_city_24dp
                    "event" -> R.drawable.ic_ticket_24dp
                    else -> R.drawable.ic_bug_24dp
                }

                holder.binding.icon.setProfileImage(
                    null,
                    R.color.ui_700,
                    icon,
                    R.color.ui_100,
                    R.color.ui_200
                )

                holder.binding.title.text = grant.role.name
                holder.binding.subtitle.text = when (grant.entityType) {
                    "user" -> "On the organization"
                    "event" -> "On event '${grant.eventName}'"
                    else -> "On ${grant.entityType}"
                }

                // Rows are recycled, so both branches set the visibility; otherwise an owner row
                // could keep a menu left over from an earlier grant. Owner grants get no delete
                // menu.
                if (grant.role.name != "owner") {
                    holder.binding.more.visibility = View.VISIBLE
                    holder.binding.more.attachPopupMenu(R.menu.organization_grant_menu) {
                        if (it.itemId == R.id.menu_item_delete) {
                            // The closure captures this row's grant, so deleting targets the grant
                            // bound at bind time.
                            deleteMember(grant.id)
                        }
                    }
                } else {
                    holder.binding.more.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Holds the row binding so onBindViewHolder can reach views without lookups.
     */
    class BindingViewHolder<T : ViewDataBinding>(val binding: T) :
        RecyclerView.ViewHolder(binding.root) {

        fun setOnClickListener(listener: (() -> Unit)?) {
            binding.root.setOnClickListener {
                // A null listener leaves the row clickable, but a click does nothing.
                listener?.invoke()
            }
        }
    }

    companion object {
        @JvmStatic
        fun screenBuilder(
            organizationId: String,
            member: OrganizationMember
        ): ScreenBuilder {
            // The extra keys must equal the InstanceState values on organizationId and member,
            // because both fields are required.
            return ScreenBuilder(OrganizationMemberDetailsFragment::class.java)
                .putExtra("organization_id", organizationId)
                .putExtra("member", member)
        }
    }
}
