/*
 * Shows one filtered list of an organization's events in a RecyclerView, with EventsAdapter
 * handling paging, the empty state and swipe refresh, and, for the LIVE filter only, a Tap to Pay
 * banner above the list. makeListFragment writes the filter, organization, parent and source under
 * the bundle keys below, and the @InstanceState fields are tied to the same keys. createBinding
 * builds the adapter and the banner click handler, then starts watching the stored Tap to Pay
 * state, and onResume restarts that watch. Each state emission decides whether the banner is
 * visible; when it is shown, a view is logged and a stored view counter goes up.
 */
package com.callevik.organizer.event.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.callevik.android.analytics.Develytics
import com.callevik.android.features.taptopay.data.dataStore.TTPDataStoreManager
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.screens.activate.ActivateFragment
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.organizer.R
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.common.utilities.CommonExternalNavigation
import com.callevik.organizer.database.usecase.GetSelectedEventForFF
import com.callevik.organizer.databinding.EventMyEventsListFragmentBinding
import com.callevik.organizer.event.ui.adapter.EventsAdapter
import com.callevik.organizer.event.ui.adapter.EventsAdapterFilter
import com.callevik.organizer.event.usecase.ShouldShowTapToPayBannerUseCase
import com.callevik.organizer.session.IsTimedEntryEnabled
import com.callevik.organizer.session.ui.contract.NavigationSource
import com.callevik.shared.utilities.ScreenBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private const val FILTER = "filter"
private const val PARENT_ID = "parent_id"
private const val ORGANIZATION_ID = "organization_id"
private const val ARG_SOURCE = "source"

/**
 * Fragment for lists of events.
 * Paginates in conjunction with [EventsAdapter].
 */
@AndroidEntryPoint
class MyEventsListFragment : Hilt_MyEventsListFragment<EventMyEventsListFragmentBinding>() {
    @Inject
    lateinit var dataStoreManager: TTPDataStoreManager

    @Inject
    lateinit var commonExternalNavigation: CommonExternalNavigation

    @Inject
    lateinit var isTimedEntryEnabled: IsTimedEntryEnabled

    @Inject
    lateinit var getSelectedEvent: GetSelectedEventForFF

    @Inject
    internal lateinit var organizerAnalytics: OrganizerAnalytics

    @Inject
    lateinit var develytics: Develytics

    @Inject
    lateinit var analytics: TapToPayAnalytics

    @Inject
    lateinit var shouldShowTapToPayBannerUseCase: ShouldShowTapToPayBannerUseCase

    /**
     * Required, and createBinding reads it through setAdapter and setTapToPayCardVisibility, so it
     * must be set before the view is built.
     */
    @InstanceState(FILTER, required = true)
    lateinit var filter: EventsAdapterFilter

    @InstanceState(ORGANIZATION_ID, required = true)
    lateinit var organizationId: String

    @InstanceState(PARENT_ID)
    var parentId: String? = null

    @InstanceState(ARG_SOURCE)
    var navigationSource: NavigationSource? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EventMyEventsListFragmentBinding {
        return EventMyEventsListFragmentBinding.inflate(inflater, container, false).apply {
            setAdapter(this)
            setListener(this)
            // The collector starts while the binding is still being created. If getBinding()
            // returns null when an emission arrives, the safe calls in setTapToCardVisibility skip
            // that update, and onResume starts a fresh collector later.
            setTapToPayCardVisibility()
        }
    }

    private fun setListener(binding: EventMyEventsListFragmentBinding) {
        // Tapping the banner logs the enable action and a click event, then opens the activation
        // screen with the BANNER source.
        binding.idTapToPayBanner.idTapToPayCardBannerRoot.setOnClickListener {
            analytics.logEvent(
                action = AnalyticsAction.TAPTOPAY_ENABLE_DISABLE_ACTION,
                label = "EventList",
                organiserId = organizationId,
                status = "enable_tap_to_pay"
            )
            analytics.trackEventTTPView(AnalyticsAction.TAP_TO_PAY_BANNER_CLICK)
            ActivateFragment.screenBuilder(TTPSource.BANNER).open(activity)
        }
    }

    private fun setAdapter(binding: EventMyEventsListFragmentBinding) {
        binding.apply {
            // The adapter receives the fragment and most of the injected helpers, so those
            // lateinit fields must already be injected when createBinding runs.
            recyclerview.adapter = EventsAdapter(
                fragment = this@MyEventsListFragment,
                organizationId = organizationId,
                parentId = parentId,
                filter = filter,
                commonExternalNavigation = commonExternalNavigation,
                isTimedEntryEnabled = isTimedEntryEnabled,
                getSelectedEvent = getSelectedEvent,
                organizerAnalytics = organizerAnalytics,
                navigationSource = navigationSource,
                develytics = develytics
            ).apply {
                bind(
                    stateLayout,
                    swipeRefreshLayout,
                    R.drawable.ic_calendar_48dp,
                    when (filter) {
                        EventsAdapterFilter.PAST -> R.string.my_events_no_events_completed
                        EventsAdapterFilter.LIVE, EventsAdapterFilter.ALL_EVENTS -> R.string.my_events_no_events_live
                        EventsAdapterFilter.DRAFT -> R.string.my_events_no_events_draft
                    }
                )
            }
            recyclerview.addDivider(showFirst = true, showLast = true)
        }
    }

    companion object {
        /**
         * parentId and source may be null; organizationId and filter are the values the fragment
         * requires.
         */
        @JvmStatic
        fun makeListFragment(
            organizationId: String,
            parentId: String?,
            filter: EventsAdapterFilter,
            source: NavigationSource?
        ) = ScreenBuilder(MyEventsListFragment::class.java)
            .putExtra(FILTER, filter)
            .putExtra(PARENT_ID, parentId)
            .putExtra(ORGANIZATION_ID, organizationId)
            .putExtra(ARG_SOURCE, source)
            .createFragment() as MyEventsListFragment
    }

    override fun onResume() {
        super.onResume()
        // Restarts the collector so the banner is worked out again each time the fragment resumes,
        // not only when the view is created.
        setTapToPayCardVisibility()
    }

    /**
     * Holds the current collector so that a new call can cancel the previous one.
     */
    private var ttpStateJob: Job? = null

    private fun setTapToPayCardVisibility() {
        // Only the LIVE list drives the banner; with any other filter this method leaves it
        // untouched.
        if (filter != EventsAdapterFilter.LIVE) return

        ttpStateJob?.cancel()
        ttpStateJob = lifecycleScope.launch {
            // Collects for as long as lifecycleScope lives; both createBinding and onResume
            // start a collector, and the earlier one is cancelled first so only one stays
            // active.
            dataStoreManager.getTTPState.collect { isOnboarded ->

                if (isOnboarded) {
                    // The merchant is already onboarded, so the banner is hidden without asking
                    // the use case.
                    setTapToCardVisibility(false)
                } else {
                    // The merchant is not onboarded, so the use case decides whether the banner
                    // shows.
                    setTapToCardVisibility(shouldShowTapToPayBannerUseCase())
                }
            }
        }
    }

    private fun setTapToCardVisibility(shouldBeVisible: Boolean) {
        getBinding()?.idTapToPayBanner?.idTapToPayCardBannerRoot?.apply {
            if (shouldBeVisible) {
                // Every emission that shows the banner counts as a view: the event is logged and
                // the stored count goes up by one (for example, 2 becomes 3). Repeated emissions
                // and resumes therefore each add to the count.
                analytics.trackEventTTPView(AnalyticsAction.TAP_TO_PAY_BANNER_VIEW)
                SettingsUtils.getInteger(
                    context = requireActivity(),
                    key = SettingsUtils.IntegerKey.TTP_BANNER_VIEW_COUNT
                ).also {
                    SettingsUtils.setInteger(
                        context = requireActivity(),
                        key = SettingsUtils.IntegerKey.TTP_BANNER_VIEW_COUNT,
                        set = it + 1
                    )
                }
            }
            this.visibility = if (shouldBeVisible) View.VISIBLE else View.GONE
        }
    }
}
