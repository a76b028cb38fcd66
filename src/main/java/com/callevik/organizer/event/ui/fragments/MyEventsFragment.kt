/*
 * Shows an organization's events in a tabbed pager (live, past, draft and, when there are groups,
 * a groups tab) with a floating button for creating events. Once the view exists, the fragment
 * collects the view model's state and effect flows. A Loading state asks for the initial state. A
 * Success or cached state builds the pager. An Error state offers a retry. Effects such as opening
 * search or creating an event go to the injected handler. Tab selection logs analytics, toggles
 * the button and records the tab type, which is later passed along when an event is created. The
 * fields marked with InstanceState use the same keys that the companion builders put as extras.
 */
package com.callevik.organizer.event.ui.fragments

import android.content.Context
import android.os.Bundle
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.configuration.tweaks.structuredContent
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.components.utilities.growFab
import com.callevik.legacy.models.assortment.PackageOption
import com.callevik.legacy.models.common.AssortmentPlan
import com.callevik.organizer.R
import com.callevik.organizer.assortment.fragments.PackageSelectionFragment
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.databinding.EventMyEventsFragmentBinding
import com.callevik.organizer.event.ui.EventViewModel
import com.callevik.organizer.event.ui.adapter.EventsAdapterFilter
import com.callevik.organizer.event.ui.contract.eventlist.EventPageViewState
import com.callevik.organizer.event.ui.contract.eventlist.EventsEffect
import com.callevik.organizer.event.ui.contract.eventlist.EventsEffectHandler
import com.callevik.organizer.event.ui.contract.eventlist.EventsPageEvent
import com.callevik.organizer.session.ui.contract.NavigationSource
import com.callevik.shared.sync.UserProfileSync
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsScreen
import com.callevik.shared.utilities.tweaks
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MyEventsFragment :
    Hilt_MyEventsFragment<EventMyEventsFragmentBinding>() {

    /**
     * Required and lateinit, so reading it before it is filled throws. Every view model event and
     * handler effect in this class carries it.
     */
    @InstanceState(required = true, value = ORGANIZATION_ID)
    internal lateinit var organizationId: String

    /**
     * When this is null, the search menu is inflated. The pager adds the draft and groups tabs
     * when it is null or empty.
     */
    @InstanceState(EVENT_ID)
    internal var eventId: String? = null

    @InstanceState(TITLE)
    internal var title: String? = null

    /**
     * Only true hides the toolbar; null and false both show it.
     */
    @InstanceState(HIDE_TOOLBAR)
    internal var hideToolbar: Boolean? = null

    @InstanceState(ARG_SOURCE)
    internal var navigationSource: NavigationSource? = null

    @Inject
    lateinit var eventsEffectHandler: EventsEffectHandler

    /**
     * Set only by eventTabSelected, so choosing the groups tab keeps the previous event tab type.
     * It is passed into CreateEvent effects.
     */
    internal var lastTabSelected: String? = null

    private val mViewModel: EventViewModel by viewModels()

    /**
     * Logs the screen and configures the toolbar before the binding is returned, so both happen on
     * every view creation.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventMyEventsFragmentBinding {
        logAnalyticsScreen("MyEvents")
        val binding = EventMyEventsFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // These positions match the page order in TabsPagerManager.getItem. Position 3
                // only exists when the groups title was added.
                when (tab.position) {
                    0 -> eventTabSelected("live")
                    1 -> eventTabSelected("past")
                    2 -> eventTabSelected("draft")
                    3 -> groupTabSelected()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to the view lifecycle and stops when the view is destroyed. The
        // handlers still treat binding as nullable.
        mViewModel.state
            .onEach {
                handleStateChange(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        mViewModel.effect
            .onEach { effect ->
                eventsEffectHandler.handle(this, effect)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleStateChange(eventPageViewState: EventPageViewState) {
        when (eventPageViewState) {
            is EventPageViewState.Loading -> {
                // With no binding this returns early, so without a view the Loading state neither
                // hides the tabs nor requests the initial state.
                binding?.stateLayout?.showLoadingState() ?: return
                binding?.tabLayout?.visibility = View.GONE
                // Loading triggers LoadInitialState, which is separate from the plain Load sent on
                // resume and on retry.
                mViewModel.event(EventsPageEvent.LoadInitialState(organizationId))
            }

            is EventPageViewState.Success -> {
                // The listener is replaced on every Success, so a tap always uses the assortment
                // plan from the latest state.
                binding?.fab?.setOnClickListener {
                    openNewEventScreen(eventPageViewState.assortmentPlan)
                }
                onInitialStateLoaded(
                    eventPageViewState.hasGroup,
                    eventPageViewState.assortmentPlan
                )
            }

            is EventPageViewState.Error -> {
                binding?.stateLayout?.showNetworkError(eventPageViewState.exception) {
                    // The retry sends Load, not LoadInitialState.
                    mViewModel.event(EventsPageEvent.Load(organizationId))
                }
            }

            // The cached path builds the pager with hasGroups false, so the groups tab never
            // appears from cache.
            EventPageViewState.CacheState -> showContentFromCache()
        }
    }

    private fun setToolbar(binding: EventMyEventsFragmentBinding) {
        if (hideToolbar == true) {
            binding.toolbar.visibility = View.GONE
        } else {
            setToolbar(binding.toolbar)
            // Null and "" both fall back to the default events title.
            if (TextUtils.isEmpty(title)) {
                setActionBarTitle(R.string.events)
            } else {
                setActionBarTitle(title)
            }
            binding.toolbar.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first one included, so each return to the fragment reloads its
        // events.
        mViewModel.event(EventsPageEvent.Load(organizationId))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Only a null eventId gets the search menu; an empty string still gets it.
        if (eventId === null) {
            inflater.inflate(R.menu.event_my_events_fragment_menu, menu)
            menu.setMenuIconOpacity(toolbarContext)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_item_search) {
            eventsEffectHandler.handle(
                this,
                EventsEffect.OpenEventSearch(organizationId)
            )

            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    // Ctrl+F opens the event search
    @Suppress("HardwareKeyboardKeyCode")
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Ctrl+F is consumed by returning true. Any other key goes to the superclass.
        if (event.isCtrlPressed && event.keyCode == KeyEvent.KEYCODE_F) {
            eventsEffectHandler.handle(
                this,
                EventsEffect.OpenEventSearch(organizationId)
            )

            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    internal fun setupEventTabView(hasGroups: Boolean) {
        // A new adapter is set on each call, so repeated Success states rebuild the pages.
        val binding = binding ?: return
        binding.pager.adapter = TabsPagerManager(hasGroups, childFragmentManager)
        // Posting defers this until after the tabs are set up, so lastTabSelected and the button
        // visibility always end in the live-tab state.
        binding.pager.post {
            eventTabSelected("live")
        }
        binding.tabLayout.setupWithViewPager(binding.pager)
    }

    private fun eventTabSelected(tabType: String) {
        // The analytics event is logged even when the binding is gone. Only the button and
        // lastTabSelected depend on the binding.
        Analytics.logAnalyticsEvent(
            activity,
            AnalyticsCategory.EVENT_SELECTOR,
            AnalyticsAction.TIME_RANGE,
            tabType
        )
        val binding = binding ?: return
        // The button is shown only when the view model reports canCreate.
        binding.fab.visibility = if (mViewModel.canCreate) View.VISIBLE else View.GONE
        lastTabSelected = tabType
    }

    private fun openNewEventScreen(assortmentPlan: AssortmentPlan?) {
        val binding = binding ?: return
        val activity = activity ?: return
        // LEGACY plans go to package selection, or to a lock dialog without assortment rights.
        // Every other plan, including null, uses the create-event branch.
        if (assortmentPlan === AssortmentPlan.LEGACY) {
            if (mViewModel.canManageAssortments) {
                growFab(binding.fab, activity) {
                    PackageSelectionFragment
                        .screenBuilder(organizationId)
                        .openForResult(activity, RequestCode.PACKAGE_SELECTION)
                }
            } else {
                DialogUtils.showInformationDialog(
                    activity,
                    R.drawable.ic_lock_48dp,
                    R.string.package_upgrade_not_allowed,
                    R.string.ok,
                    null
                )
            }
        } else {
            growFab(binding.fab, activity) {
                Analytics.logAnalyticsEvent(
                    activity,
                    AnalyticsCategory.EDIT_EVENT,
                    AnalyticsAction.TAP_CREATE_EVENT_FAB
                )

                val userProfile = UserProfileSync.currentProfile(activity)
                // A missing profile is treated like old permissions. Example: a null profile with
                // the structuredContent tweak enabled opens the event type screen.
                if (userProfile != null && userProfile.usesNewPermissions) {
                    eventsEffectHandler.handle(
                        this,
                        EventsEffect.CreateEvent(
                            organizationId,
                            lastTabSelected,
                            true
                        )
                    )
                } else {
                    // A missing tweak gives null, which is not true, so it counts as disabled.
                    if (activity.tweaks[structuredContent]?.isEnabled() == true) {
                        eventsEffectHandler.handle(
                            this,
                            EventsEffect.OpenEventTypeFragment(organizationId)
                        )
                    } else {
                        eventsEffectHandler.handle(
                            this,
                            EventsEffect.CreateEvent(
                                organizationId,
                                lastTabSelected,
                                false
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Only a PackageOption coming back from package selection is handled: the plan is logged, a
     * success dialog is shown and events are reloaded to pick up the new plan.
     */
    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        super.onCommonResultSuccess(requestCode, result)
        // Returns after the superclass call when detached, so nothing of this handling runs.
        val context: Context = context ?: return
        if (requestCode === RequestCode.PACKAGE_SELECTION && result is PackageOption) {
            Analytics.logAnalyticsEvent(
                context,
                AnalyticsCategory.EDIT_EVENT,
                AnalyticsAction.PACKAGE_SUCCESS_VIEW,
                result.assortmentPlan.serializedName
            )
            DialogUtils.showSuccessDialog(
                context,
                getString(R.string.package_success_dialog_title),
                getString(R.string.package_success_dialog_detail, result.title),
                getString(R.string.ok),
                null
            )
            mViewModel.event(EventsPageEvent.Load(organizationId))
        }
    }

    private fun onInitialStateLoaded(
        hasGroups: Boolean,
        assortmentPlan: AssortmentPlan?
    ) {
        binding?.tabLayout?.visibility = View.VISIBLE
        setupEventTabView(hasGroups)
        // The context may be null here because it is passed without a check.
        Analytics.logAnalyticsEvent(
            context,
            AnalyticsCategory.EVENT_SELECTOR,
            AnalyticsAction.MY_EVENTS_VIEW,
            assortmentPlan.serializedName
        )
        // The content is revealed only after the pager is built and the view is logged.
        binding?.stateLayout?.showContentState()
    }

    private fun groupTabSelected() {
        Analytics.logAnalyticsEvent(
            activity,
            AnalyticsCategory.EVENT_SELECTOR,
            AnalyticsAction.TIME_RANGE,
            "groups"
        )
        // Always hidden on the groups tab, whatever canCreate says.
        binding?.fab?.visibility = View.GONE
    }

    /**
     * The number of pages follows mTitles. Example: with an eventId there are 2 pages; with no
     * eventId and no groups there are 3; with no eventId and groups there are 4. Only the visible
     * page is resumed.
     */
    private inner class TabsPagerManager(hasGroups: Boolean, fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mTitles: ArrayList<Int>

        init {
            mTitles = arrayListOf(
                R.string.my_events_live_tab_name,
                R.string.my_events_past_tab_name
            )
            if (TextUtils.isEmpty(eventId)) {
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
         * Indices follow the title order. An index past the last title throws.
         */
        override fun getItem(i: Int): Fragment {
            return when (i) {
                0 -> MyEventsListFragment.makeListFragment(organizationId, eventId, EventsAdapterFilter.LIVE, navigationSource)

                1 -> MyEventsListFragment.makeListFragment(organizationId, eventId, EventsAdapterFilter.PAST, navigationSource)

                2 -> MyEventsListFragment.makeListFragment(organizationId, eventId, EventsAdapterFilter.DRAFT, navigationSource)

                3 -> MyEventGroupsListFragment.makeListFragment(organizationId)

                else -> throw IllegalStateException("Bad tab")
            }
        }

        override fun getPageTitle(i: Int): CharSequence {
            // Resolves the string resource at this index of mTitles.
            return getString(mTitles[i])
        }
    }

    private fun showContentFromCache() {
        val binding = binding ?: return
        binding.tabLayout.visibility = View.VISIBLE
        // Same as the Success path, but with no groups tab and no analytics event.
        setupEventTabView(false)
        binding.stateLayout.showContentState()
    }

    companion object {
        /**
         * These keys are shared by the builder extras and the InstanceState annotations above.
         */
        private const val ORGANIZATION_ID = "organization_id"
        private const val EVENT_ID = "event_id"
        private const val ARG_SOURCE = "arg_source"
        private const val TITLE = "title"
        private const val HIDE_TOOLBAR = "hide_toolbar"

        /**
         * hideToolbar defaults to false. The source is stored under ARG_SOURCE and passed on to
         * each list page.
         */
        @JvmStatic
        fun screenBuilder(
            organizationId: String,
            eventId: String?,
            title: String?,
            hideToolbar: Boolean = false,
            source: NavigationSource
        ): ScreenBuilder {
            return ScreenBuilder(MyEventsFragment::class.java)
                .putExtra(ORGANIZATION_ID, organizationId)
                .putExtra(EVENT_ID, eventId)
                .putExtra(TITLE, title)
                .putExtra(HIDE_TOOLBAR, hideToolbar)
                .putExtra(ARG_SOURCE, source)
                .setAnalyticsCategory(AnalyticsCategory.EVENT_SELECTOR)
        }

        @JvmStatic
        fun screenBuilder(organizationId: String): ScreenBuilder {
            return ScreenBuilder(MyEventsFragment::class.java)
                .putExtra(ORGANIZATION_ID, organizationId)
                .setAnalyticsCategory(AnalyticsCategory.EVENT_SELECTOR)
        }
    }
}
