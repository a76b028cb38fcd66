/*
 * Shows the user's organizations in a refreshable list that sits inside a state layout. The
 * fragment collects the view model's state and one-off effects for as long as its view exists.
 * Each state update first stores the organization list in a field, then render picks the loading,
 * empty or content view. The inner Adapter reads that field directly. A row tap, a pull-to-refresh
 * and every resume are sent back to the view model as events, and effects are passed to the
 * injected effect handler.
 */
package com.callevik.organizer.organization.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.callevik.android.configuration.tweaks.manageOrganizations
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.legacy.models.network.apiLongObjectId
import com.callevik.legacy.models.organization.Organization
import com.callevik.organizer.R
import com.callevik.organizer.databinding.OrganizationOrganizationRowBinding
import com.callevik.organizer.organization.contract.OrganizationsListEffectHandler
import com.callevik.organizer.organization.contract.OrganizationsListEvent
import com.callevik.organizer.organization.contract.OrganizationsListState
import com.callevik.organizer.organization.viewmodel.OrganizationsListViewModel
import com.callevik.shared.databinding.StatefulRefreshableRecyclerviewWithFabBinding
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.tweaks
import com.callevik.shared.utilities.setProfileImage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private const val SIGNUP = "signup"

@AndroidEntryPoint
class OrganizationsListFragment :
    Hilt_OrganizationsListFragment<StatefulRefreshableRecyclerviewWithFabBinding>() {

    @Inject
    lateinit var effectHandler: OrganizationsListEffectHandler

    @InstanceState(required = true, value = SIGNUP)
    var signup: Boolean = false

    internal val viewModel: OrganizationsListViewModel by viewModels()

    /**
     * This is the list the Adapter reads, so it must be assigned before render calls
     * notifyDataSetChanged, as the state collector does.
     */
    private var organizations: List<Organization> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors are bound to viewLifecycleOwner's scope, so they stop when the view is
        // destroyed and start again for a new view.
        viewModel.state.onEach {
            organizations = it.organizations
            render(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.effect.onEach {
            effectHandler.handle(this@OrganizationsListFragment, it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): StatefulRefreshableRecyclerviewWithFabBinding {
        return StatefulRefreshableRecyclerviewWithFabBinding.inflate(inflater, container, false).also {
            setToolbar(it.toolbar)
            setActionBarTitle(R.string.organization_switcher_title)
            it.recyclerview.adapter = Adapter()
            it.recyclerview.addDivider()
            // The tweak lookup can give null, and null is not equal to true, so the FAB is hidden
            // unless the manageOrganizations tweak exists and is enabled.
            it.fab.visibility = if (requireContext().tweaks[manageOrganizations]?.isEnabled() == true) View.VISIBLE else View.GONE
            it.fab.setOnClickListener {
                OrganizationManageFragment.screenBuilder(null).openAsMainView(requireActivity())
            }
            it.swipeRefreshLayout.setOnRefreshListener {
                viewModel.event(OrganizationsListEvent.Refresh)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This is sent on every resume, not only on first creation, so coming back from another
        // screen fires ScreenStarted again with the current signup flag.
        viewModel.event(OrganizationsListEvent.ScreenStarted(signup))
    }

    private fun render(state: OrganizationsListState) {
        val organizations = state.organizations
        when {
            // The check order matters: before the first fetch the list is empty, so testing
            // hasEverFetched first shows loading instead of the empty state.
            !state.hasEverFetched -> binding?.stateLayout?.showLoadingState()
            organizations.isEmpty() -> {
                binding?.stateLayout?.showEmptyState(R.drawable.ic_line_chart_48dp, getString(R.string.organization_switcher_empty), getString(R.string.label_create)) {
                    // The empty-state action reuses the FAB's click listener, which opens the
                    // manage screen with no organization.
                    binding?.fab?.performClick()
                }
            }
            else -> {
                // The whole list is refreshed here; the stable ids from getItemId let RecyclerView
                // match rows whose id stays the same.
                binding?.recyclerview?.adapter?.notifyDataSetChanged()
                if (binding?.stateLayout?.state != IStateLayout.State.CONTENT) {
                    // Replay the layout animation when switching to the content state
                    binding?.recyclerview?.scheduleLayoutAnimation()
                }
                binding?.stateLayout?.showContentState()
            }
        }

        // This runs after every branch, so the refresh spinner always follows isLoading, including
        // while the loading state is shown.
        binding?.swipeRefreshLayout?.isRefreshing = state.isLoading
    }

    inner class Adapter : RecyclerView.Adapter<BindingViewHolder<OrganizationOrganizationRowBinding>>() {

        init {
            setHasStableIds(true)
        }

        /**
         * A position outside the list, or an organization without an id, gives 0L.
         */
        override fun getItemId(position: Int) = organizations.getOrNull(position)?.id?.apiLongObjectId ?: 0L

        override fun getItemCount() = organizations.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<OrganizationOrganizationRowBinding> {
            val binding = OrganizationOrganizationRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BindingViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<OrganizationOrganizationRowBinding>, position: Int) {
            // If the list shrank before this bind, the position can be out of range, and the row
            // is left as it is.
            val organization = organizations.getOrNull(position) ?: return
            holder.binding.run {
                icon.setProfileImage(organization, R.color.ui_700, R.drawable.ic_city_24dp, R.color.ui_100, R.color.ui_200)
                title.text = organization.name
                holder.setOnClickListener {
                    // Each row captures its own organization id; the view model decides what a
                    // click does.
                    viewModel.event(OrganizationsListEvent.ItemClicked(organization.id))
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun screenBuilder(signup: Boolean): ScreenBuilder {
            return ScreenBuilder(OrganizationsListFragment::class.java)
                .putExtra(SIGNUP, signup)
        }
    }
}
