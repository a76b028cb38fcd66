/*
 * Shows one page of an organization's events, chosen by a filter, in a paginated list with a
 * tap-to-pay promotional banner above it. The factory stores the arguments under keys, and the
 * annotated fields read them back by the same keys. Those restored values, plus the injected
 * collaborators, go into the list adapter while the binding is built. On the live list, a
 * tap-to-pay state flow then decides whether the banner is shown, and each time it is shown a view
 * is tracked and a stored view counter goes up. Tapping the banner tracks a click and opens the
 * activation screen.
 */
package com.callevik.organizer.event.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.callevik.android.analytics.Develytics
import com.callevik.android.features.taptopay.data.dataStore.TTPDataStoreManager
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.presentation.activate.ActivateFragment
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.organizer.R
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.common.utilities.CommonExternalNavigation
import com.callevik.organizer.database.usecase.GetSelectedEventForFF
import com.callevik.organizer.databinding.EventMyEventsListFragmentBinding
import com.callevik.organizer.event.domain.GetEventsWithOfflineFallback
import com.callevik.organizer.event.ui.adapter.EventsAdapter
import com.callevik.organizer.event.ui.adapter.EventsAdapterFilter
import com.callevik.organizer.event.usecase.ShouldShowTapToPayBannerUseCase
import com.callevik.organizer.session.IsTimedEntryEnabled
import com.callevik.organizer.session.ui.contract.NavigationSource
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The factory uses these keys to write arguments, and the annotated fields use the same keys to
 * read them back, so both sides must stay in step.
 */
private const val FILTER = "filter"
private const val PARENT_ID = "parent_id"
private const val ARG_SOURCE = "source"

@AndroidEntryPoint
class MyEventsListFragment :
    CommonPaginatedListFragment<EventMyEventsListFragmentBinding>() {

    @InstanceState(required = true, value = ORGANIZATION_ID)
    lateinit var organizationId: String

    @InstanceState(required = true, value = FILTER)
    lateinit var filter: EventsAdapterFilter

    /**
     * Optional; stays null when the factory was given no parent, and is passed to the adapter as
     * is.
     */
    @InstanceState(PARENT_ID)
    var parentId: String? = null

    @InstanceState(ARG_SOURCE)
    var navigationSource: NavigationSource? = null

    /**
     * Most injected collaborators from here down are handed straight to the adapter in setAdapter;
     * the last four serve only the banner.
     */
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
    lateinit var getEventsWithOfflineFallback: GetEventsWithOfflineFallback

    @Inject
    internal lateinit var shouldShowTapToPayBannerUseCase: ShouldShowTapToPayBannerUseCase

    @Inject
    lateinit var stripeDataStore: StripeDataStore

    @Inject
    lateinit var analytics: TapToPayAnalytics

    @Inject
    lateinit var dataStoreManager: TTPDataStoreManager

    /**
     * Builds the adapter and the banner listener while inflating, so organizationId and filter
     * must already be restored here, or the lateinit reads throw.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EventMyEventsListFragmentBinding =
        EventMyEventsListFragmentBinding.inflate(inflater, container, false).apply {
            setAdapter(this)
            setListener(this)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTapToPayCardVisibility()
    }

    // The tap-to-pay banner is only offered on the live events list.
    private fun setTapToPayCardVisibility() {
        // On any other filter, no collection starts and the banner keeps its layout default.
        if (filter != EventsAdapterFilter.LIVE) {
            return
        }
        // Every emission re-checks visibility; the collection is tied to the view lifecycle, so it
        // stops when the view is destroyed.
        dataStoreManager.getTTPState.onEach { stateValue ->
            if (stateValue) {
                // A true state hides the banner without asking the use case.
                setTapToCardVisibility(false)
            } else {
                setTapToCardVisibility(shouldShowTapToPayBannerUseCase())
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setListener(binding: EventMyEventsListFragmentBinding) {
        binding.idTapToPayBanner.idTapToPayCardBannerRoot.setOnClickListener {
            // Reads the country in its own coroutine and sends one click event per emitted value,
            // while the activation screen opens right away without waiting for it.
            stripeDataStore.currentCountry.onEach {
                analytics.trackEventForTTPView(
                    action = TTPAnalyticsAction.TAP_TO_PAY_BANNER_CLICK,
                    location = "EventList",
                    selectedCountry = it
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            ActivateFragment.screenBuilder(source = TTPSource.BANNER).open(activity)
        }
    }

    private fun setAdapter(binding: EventMyEventsListFragmentBinding) {
        val adapter = EventsAdapter(
            this,
            organizationId,
            parentId,
            filter,
            commonExternalNavigation,
            isTimedEntryEnabled,
            getSelectedEvent,
            organizerAnalytics,
            navigationSource,
            develytics,
            getEventsWithOfflineFallback
        )
        adapter.bind(
            binding.stateLayout,
            binding.swipeRefreshLayout,
            R.drawable.ic_calendar_48dp,
            when (adapter.filter) {
                EventsAdapterFilter.ALL_EVENTS -> R.string.my_events_no_events_live
                EventsAdapterFilter.LIVE -> R.string.my_events_no_events_live
                EventsAdapterFilter.PAST -> R.string.my_events_no_events_completed
                EventsAdapterFilter.DRAFT -> R.string.my_events_no_events_draft
            }
        )
        binding.recyclerview.adapter = adapter
        binding.recyclerview.addDivider(true, true)
    }

    private fun setTapToCardVisibility(shouldBeVisible: Boolean) {
        // If the binding is already gone, getBinding returns null and the whole update is skipped.
        getBinding()?.idTapToPayBanner?.idTapToPayCardBannerRoot?.run {
            visibility = if (shouldBeVisible) {
                // Only the visible branch tracks a view and bumps the counter, so hiding costs
                // nothing; each visible emission counts again.
                analytics.trackEventForTTPView(
                    action = TTPAnalyticsAction.TAP_TO_PAY_BANNER_VIEW,
                    location = "EventList"
                )
                // The counter is read and then written back plus one, so a stored 2 becomes 3.
                val numberViews = SettingsUtils.getInteger(
                    requireActivity(),
                    SettingsUtils.IntegerKey.TTP_BANNER_VIEW_COUNT
                )
                SettingsUtils.setInteger(
                    requireActivity(),
                    SettingsUtils.IntegerKey.TTP_BANNER_VIEW_COUNT,
                    (numberViews + 1)
                )
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    companion object {
        @JvmStatic
        fun makeListFragment(
            organizationId: String,
            parentId: String?,
            filter: EventsAdapterFilter,
            source: NavigationSource?
        ): MyEventsListFragment =
            ScreenBuilder(MyEventsListFragment::class.java)
                .putExtra(FILTER, filter as Serializable)
                .putExtra(PARENT_ID, parentId)
                .putExtra(ORGANIZATION_ID, organizationId)
                .putExtra(ARG_SOURCE, source as Serializable?)
                .createFragment() as MyEventsListFragment
    }
}
