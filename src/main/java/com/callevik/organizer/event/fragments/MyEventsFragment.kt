/*
 * Shows an organization's events in a tabbed pager (live, past, draft and, when groups exist,
 * groups) with a floating create button. Every resume runs loadInitialState, which syncs
 * permissions and fetches the assortment plan and whether any event group exists.
 * onInitialStateLoaded then stores both values and rebuilds the pager, whose tab count depends on
 * eventId and hasGroups. Tab selection sets the button's visibility and records lastTabSelected,
 * which the creation flow later logs. openNewEventScreen branches on assortmentPlan, the user
 * profile and a tweak to pick the screen it opens, and a successful package selection triggers
 * another load.
 */
package com.callevik.organizer.event.fragments

import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.callevik.android.analytics.Develytics
import com.callevik.android.configuration.tweaks.structuredContent
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.utilities.growFab
import com.callevik.legacy.models.assortment.PackageOption
import com.callevik.legacy.models.common.AssortmentPlan
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.assortment.fragments.PackageSelectionFragment
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.databinding.EventMyEventsFragmentBinding
import com.callevik.organizer.event.analytics.EventListingAnalytics
import com.callevik.organizer.event.ui.adapter.EventsAdapterFilter
import com.callevik.organizer.session.ui.contract.NavigationSource
import com.callevik.organizer.event.ui.fragments.MyEventGroupsListFragment
import com.callevik.shared.sync.UserProfileSync
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsScreen
import com.callevik.shared.utilities.tweaks
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.Job

/**
 * Displays all events for a given organization.
 */
@AndroidEntryPoint
internal class MyEventsFragment : Hilt_MyEventsFragment<EventMyEventsFragmentBinding>() {

    /**
     * Required key for every permission check, service call and child list fragment on this
     * screen.
     */
    @InstanceState(value = ORGANIZATION_ID, required = true)
    internal lateinit var organizationId: String

    /**
     * Passed to each list fragment as parentId; when non-null the options menu is skipped, and
     * when non-empty only the live and past tabs are built.
     */
    @InstanceState(value = EVENT_ID)
    internal var eventId: String? = null

    /**
     * Only an explicit true hides the toolbar; null and false both show it.
     */
    @InstanceState(value = HIDE_TOOLBAR)
    internal var hideToolbar: Boolean? = null

    @Inject
    lateinit var develytics: Develytics

    /**
     * Null or empty falls back to the generic events string in setToolbar.
     */
    @InstanceState(value = TITLE)
    internal var title: String? = null

    /**
     * Filled by onInitialStateLoaded; adds the groups tab only when eventId is null or empty.
     */
    @InstanceState
    internal var hasGroups: Boolean = false

    /**
     * LEGACY sends the create button to package selection; null or any other plan goes straight to
     * event creation.
     */
    @InstanceState
    internal var assortmentPlan: AssortmentPlan? = null

    /**
     * The single-argument screenBuilder never sets this, so child lists then receive null.
     */
    @InstanceState(value = ARG_SOURCE)
    internal var navigationSource: NavigationSource? = null

    /**
     * Holds "live", "past" or "draft" and is kept unchanged when the groups tab is picked; it is
     * the label of the CREATE_EVENT analytics event and is not saved as instance state.
     */
    internal var lastTabSelected: String? = null

    /**
     * Wires toolbar, create button and tab listener once per view; the tabs themselves come later
     * from setupEventTabView.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventMyEventsFragmentBinding {
        logAnalyticsScreen("MyEvents")
        return EventMyEventsFragmentBinding.inflate(inflater, container, false).also { binding ->
            setToolbar(binding)

            binding.fab.setOnClickListener { openNewEventScreen() }

            // Tab positions match TabsPagerManager.getItem indexes, so position 3 can occur only
            // when the groups tab was added.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    when (tab.position) {
                        0 -> {
                            Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EVENT_SELECTOR, AnalyticsAction.TIME_RANGE, "live")
                            eventTabSelected("live")
                        }
                        1 -> {
                            Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EVENT_SELECTOR, AnalyticsAction.TIME_RANGE, "past")
                            eventTabSelected("past")
                        }
                        2 -> {
                            Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EVENT_SELECTOR, AnalyticsAction.TIME_RANGE, "draft")
                            eventTabSelected("draft")
                        }
                        3 -> {
                            Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EVENT_SELECTOR, AnalyticsAction.TIME_RANGE, "groups")
                            // The groups tab has no create action, so it only hides the button and
                            // leaves lastTabSelected as it was.
                            groupTabSelected()
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // Do nothing
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // Do nothing
                }
            })
        }
    }

    private fun setToolbar(binding: EventMyEventsFragmentBinding) {
        // Only reads hideToolbar and title, so these instance-state values must be restored before
        // createBinding runs.
        if (hideToolbar == true) {
            binding.toolbar.visibility = View.GONE
        } else {
            setToolbar(binding.toolbar)

            if (TextUtils.isEmpty(title)) {
                setActionBarTitle(R.string.events)
            } else {
                setActionBarTitle(title)
            }

            binding.toolbar.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        // Reloading on every resume refreshes permissions, plan and groups after returning from a
        // creation or package screen, and rebuilds the pager each time.
        super.onResume()
        loadInitialState()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Search is offered only on the organization-wide list, not when scoped to an event.
        if (eventId == null) {
            inflater.inflate(R.menu.event_my_events_fragment_menu, menu)
            menu.setMenuIconOpacity(toolbarContext)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_search -> {
                Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EVENT_SELECTOR, AnalyticsAction.SEARCH)
                MyEventsSearchFragment.screenBuilder(organizationId).open(activity)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Ctrl+F is a keyboard shortcut for the same search screen as the menu item.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (event.isCtrlPressed) {
            if (event.keyCode == KeyEvent.KEYCODE_F) {
                Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EVENT_SELECTOR, AnalyticsAction.SEARCH)
                MyEventsSearchFragment.screenBuilder(organizationId).open(activity)
                return true
            }
        }

        return super.onKeyUp(keyCode, event)
    }

    /**
     * Called only after initial state has loaded, since the adapter reads hasGroups and eventId
     * when it is built.
     */
    internal fun setupEventTabView() {
        val binding = this.binding
            ?: return // View is destroyed

        // A new adapter each call replaces the previous set of child list fragments.
        binding.pager.setAdapter(TabsPagerManager(childFragmentManager))
        // The pager shows the first page after a new adapter, so the live-tab state (button
        // visibility, lastTabSelected) is applied directly, posted to run after the current
        // message.
        binding.pager.post { eventTabSelected("live") }

        // Give the TabLayout the ViewPager
        binding.tabLayout.setupWithViewPager(binding.pager)
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible list page reaches the resumed
     * state.
     */
    private inner class TabsPagerManager(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * The size of this list decides getCount and therefore which getItem indexes can be
         * requested.
         */
        private val mTitles = arrayListOf(
            R.string.my_events_live_tab_name,
            R.string.my_events_past_tab_name
        )

        /**
         * Example: eventId null and hasGroups true gives 4 tabs; eventId "abc" gives 2 tabs
         * regardless of hasGroups.
         */
        init {
            if (eventId.isNullOrEmpty()) {
                mTitles.add(R.string.my_events_draft_tab_name)
                if (hasGroups) {
                    mTitles.add(R.string.my_events_groups_tab_name)
                }
            }
        }

        override fun getCount(): Int {
            return mTitles.size
        }

        /**
         * Indexes 0 to 2 differ only in the filter passed to the list fragment; index 3 is the
         * groups list, which takes no parent or source.
         */
        override fun getItem(i: Int): Fragment = when (i) {
            0 -> MyEventsListFragment.makeListFragment(
                organizationId = organizationId,
                parentId = eventId,
                filter = EventsAdapterFilter.LIVE,
                source = navigationSource
            )
            1 -> MyEventsListFragment.makeListFragment(
                organizationId = organizationId,
                parentId = eventId,
                filter = EventsAdapterFilter.PAST,
                source = navigationSource
            )
            2 -> MyEventsListFragment.makeListFragment(
                organizationId = organizationId,
                parentId = eventId,
                filter = EventsAdapterFilter.DRAFT,
                source = navigationSource
            )
            3 -> MyEventGroupsListFragment.makeListFragment(organizationId)
            else -> throw IllegalStateException("Bad tab")
        }

        /**
         * Indexes line up with getItem because both follow the order tabs are appended in init.
         */
        override fun getPageTitle(i: Int): CharSequence = getString(mTitles[i])
    }

    private fun eventTabSelected(tabType: String) {
        val binding = this.binding
            ?: return // View is destroyed

        // Reads the cached permission, which loadInitialState syncs before the pager is built.
        val hasPermissionForOrganization =
            OrganizerComponent.component.permissionCacheService.hasPermissionForOrganization(organizationId, PermissionName.USER_CREATE_EVENT)
        // Users without USER_CREATE_EVENT never see the create button on event tabs.
        binding.fab.visibility = if (hasPermissionForOrganization) View.VISIBLE else View.GONE
        binding.fab.setOnClickListener { openNewEventScreen() }

        lastTabSelected = tabType
    }

    /**
     * Returns silently when the view or activity is gone, so a late tap does nothing.
     */
    private fun openNewEventScreen() {
        val binding = this.binding
            ?: return // View is destroyed

        val activity = this.activity
            ?: return

        // Legacy-plan organizations must pick a package before creating an event.
        if (assortmentPlan == AssortmentPlan.LEGACY) {
            // Choosing a package needs USER_MANAGE_ASSORTMENTS, separate from the create-event
            // permission that shows the button.
            val hasPermissionForOrganization =
                OrganizerComponent.component.permissionCacheService.hasPermissionForOrganization(organizationId, PermissionName.USER_MANAGE_ASSORTMENTS)
            if (hasPermissionForOrganization) {
                // The package screen is opened for a result; onCommonResultSuccess handles it
                // under RequestCode.PACKAGE_SELECTION.
                growFab(binding.fab, activity) {
                    PackageSelectionFragment
                        .screenBuilder(organizationId)
                        .openForResult(activity, RequestCode.PACKAGE_SELECTION)
                }
            } else {
                // Without that permission a locked information dialog is shown instead of any
                // navigation.
                DialogUtils.showInformationDialog(
                    activity,
                    R.drawable.ic_lock_48dp,
                    R.string.package_upgrade_not_allowed,
                    R.string.ok, null
                )
            }
        } else {

            growFab(binding.fab, activity) {
                Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EDIT_EVENT, AnalyticsAction.TAP_CREATE_EVENT_FAB)
                // A null profile or one not using new permissions falls to the tweak-based branch
                // below.
                val profile = UserProfileSync.currentProfile(activity)
                if (profile != null && profile.usesNewPermissions) {
                    CreateEventFragment.screenBuilder(organizationId, true)
                        .setTransitions(R.anim.fade_in, R.anim.slide_out_right)
                        .open(activity)
                } else {
                    // A missing tweak counts as disabled, because only an explicit true enables
                    // the type chooser.
                    if (activity.tweaks[structuredContent]?.isEnabled() == true) {
                        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EDIT_EVENT, AnalyticsAction.VIEW_CREATE_BETA_DIALOGUE)
                        ChooseEventTypeFragment.screenBuilder(organizationId)
                            .setTransitions(R.anim.fade_in, R.anim.slide_out_right)
                            .open(activity)
                    } else {
                        // Labels the event with the last event tab chosen, which is null if no tab
                        // was applied yet.
                        Analytics.logAnalyticsEvent(
                            context,
                            AnalyticsCategory.EVENT_SELECTOR,
                            AnalyticsAction.CREATE_EVENT,
                            lastTabSelected
                        )
                        CreateEventFragment.screenBuilder(organizationId, false)
                            .setTransitions(R.anim.fade_in, R.anim.slide_out_right)
                            .open(activity)
                    }
                }
            }
        }
    }

    /**
     * Reacts only to a package selection that returned a PackageOption; other request codes and
     * result types are left to the superclass.
     */
    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        super.onCommonResultSuccess(requestCode, result)

        val context = this.context
            ?: return // Fragment has been removed

        if (requestCode == RequestCode.PACKAGE_SELECTION && result is PackageOption) {
            Analytics.logAnalyticsEvent(context, AnalyticsCategory.EDIT_EVENT, AnalyticsAction.PACKAGE_SUCCESS_VIEW, result.assortmentPlan.serializedName)
            DialogUtils.showSuccessDialog(
                context,
                getString(R.string.package_success_dialog_title),
                getString(R.string.package_success_dialog_detail, result.title),
                getString(R.string.ok), null
            )

            // Reloading picks up the new assortment plan, so the next button tap skips package
            // selection when the plan is no longer LEGACY.
            loadInitialState()
        }
    }

    /**
     * The values are stored before setupEventTabView because the adapter's init reads hasGroups.
     */
    internal fun onInitialStateLoaded(hasGroups: Boolean, assortmentPlan: AssortmentPlan?) {
        this.binding?.tabLayout?.visibility = View.VISIBLE
        this.hasGroups = hasGroups
        this.assortmentPlan = assortmentPlan
        setupEventTabView()
        // Logs the serialized name of the plan, which may be null.
        Analytics.logAnalyticsEvent(context, AnalyticsCategory.EVENT_SELECTOR, AnalyticsAction.MY_EVENTS_VIEW, assortmentPlan.serializedName)
        binding?.stateLayout?.showContentState()
    }

    /**
     * The retry action reruns the full load, including the permission sync.
     */
    internal fun onInitialStateFailed(e: ConnectionException) {
        binding?.stateLayout?.showNetworkError(e) {
            loadInitialState()
        }
    }

    private fun groupTabSelected() {
        binding?.fab?.visibility = View.GONE
    }

    /**
     * Runs as a coroutine and returns its Job; it stops early if no view exists to show the
     * loading state.
     */
    internal fun loadInitialState(): Job = launch {
        develytics.startView(EventListingAnalytics.ViewInfo.EventListingInit)
        develytics.startTrace(EventListingAnalytics.Traces.EventListingInit)
        binding?.stateLayout?.showLoadingState()
            ?: return@launch // View is destroyed
        // Tabs stay hidden while loading and reappear in onInitialStateLoaded, so stale tabs are
        // not shown during a reload.
        binding?.tabLayout?.visibility = View.GONE
        try {
            // Permissions are synced first so the checks in eventTabSelected and
            // openNewEventScreen use fresh values.
            OrganizerComponent.component.permissionCacheService.syncPermissions(organizationId, null)
            val assortmentPlan = OrganizerComponent.component.organizationService.getAssortmentPlan(organizationId).executeSuspending()
            // Only the total count matters: objectCount 0 gives false, any positive count gives
            // true.
            val hasGroups = OrganizerComponent.component.eventService
                .getAllEventGroups(organizationId, null)
                .executeSuspending()
                .pagination.objectCount > 0

            onInitialStateLoaded(hasGroups, assortmentPlan)
        } catch (e: ConnectionException) {
            onInitialStateFailed(e)
        }
        // The trace and view are stopped after either the success or the network error path.
        develytics.stopTrace(EventListingAnalytics.Traces.EventListingInit.key)
        develytics.stopView(EventListingAnalytics.ViewInfo.EventListingInit)
    }

    companion object {
        private const val ORGANIZATION_ID = "organization_id"
        private const val EVENT_ID = "event_id"
        private const val TITLE = "title"
        private const val HIDE_TOOLBAR = "hide_toolbar"
        private const val ARG_SOURCE = "arg_source"

        /**
         * Create a new ScreenBuilder builder for creating a new [MyEventsFragment] instance.
         */
        @JvmStatic
        fun screenBuilder(
            organizationId: String,
            eventId: String?,
            title: String?,
            hideToolbar: Boolean = false,
            source: NavigationSource
        ): ScreenBuilder {
            // The source is stored as a Serializable extra.
            return ScreenBuilder(MyEventsFragment::class.java)
                .putExtra(ORGANIZATION_ID, organizationId)
                .putExtra(EVENT_ID, eventId)
                .putExtra(TITLE, title)
                .putExtra(HIDE_TOOLBAR, hideToolbar)
                .putExtra(ARG_SOURCE, source as Serializable)
                .setAnalyticsCategory(AnalyticsCategory.EVENT_SELECTOR)
        }

        /**
         * Create a new ScreenBuilder builder for creating a new [MyEventsFragment] instance.
         */
        @JvmStatic
        fun screenBuilder(organizationId: String): ScreenBuilder {
            // Leaves eventId, title, hideToolbar and source unset, so the organization-wide list
            // with all tabs and the toolbar is shown.
            return ScreenBuilder(MyEventsFragment::class.java)
                .putExtra(ORGANIZATION_ID, organizationId)
                .setAnalyticsCategory(AnalyticsCategory.EVENT_SELECTOR)
        }
    }
}
