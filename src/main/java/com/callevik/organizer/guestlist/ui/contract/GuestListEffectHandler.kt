/*
 * Turns guest-list screen effects into actions: opening the add-list, guest listing, add-guest or
 * session-selection screens, or sending analytics events. handleEffect dispatches on the effect
 * type. The navigation branches take the fragment's context through requireContext, so the
 * fragment must be attached, while the tracking branches only call GuestListAnalytics. Two
 * navigation paths also record a click event before they open their screen.
 */
package com.callevik.organizer.guestlist.ui.contract

import com.callevik.features.guestlist.ui.analytics.GuestListAnalytics
import com.callevik.features.guestlist.ui.analytics.GuestListAnalyticsEvent
import com.callevik.features.guestlist.ui.model.GuestListOperationSource
import com.callevik.features.guestlist.ui.presentation.mapper.toGuestListSource
import com.callevik.features.guestlist.ui.presentation.view.GuestFragment
import com.callevik.features.guestlist.ui.presentation.view.GuestListAddFragment
import com.callevik.organizer.common.utilities.CommonExternalNavigation
import com.callevik.organizer.session.ui.contract.NavigationSource
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.RequestCode
import javax.inject.Inject

internal class GuestListEffectHandler @Inject constructor(
    private val commonExternalNavigation: CommonExternalNavigation,
    private val guestListAnalytics: GuestListAnalytics,
) {
    /**
     * The handler holds only its injected dependencies, so each effect is handled on its own,
     * whatever came before it.
     */
    fun handleEffect(fragment: CommonFragment<*>, effect: GuestListScreenEffect) {
        when (effect) {
            is GuestListScreenEffect.OpenAddGuestListPage -> {
                openAddGuestList(fragment, effect.source)
            }

            is GuestListScreenEffect.OpenGuestsListingPage -> {
                openGuestsListingPage(fragment, effect.guestListId, effect.guestListName)
            }

            is GuestListScreenEffect.OpenSessionSelection -> {
                // Passes NavigationSource.GUEST_LIST as the origin, with the event and the
                // timed-entry flag taken from the effect.
                commonExternalNavigation.openSessionSelectionScreen(
                    context = fragment.requireContext(),
                    event = effect.event,
                    timedEntryEnabled = effect.isTimedEntryEnabled,
                    source = NavigationSource.GUEST_LIST,
                )
            }

            is GuestListScreenEffect.OpenAddGuestFlow -> {
                // Opens the same guest screen as the listing path, but with the effect's source
                // and startAddGuestFlow set, so the add-guest flow is requested on arrival.
                GuestFragment.screenBuilder(
                    source = effect.source,
                    guestListId = effect.guestListId,
                    guestListName = effect.guestListName,
                    startAddGuestFlow = true,
                ).open(fragment.requireContext())
            }

            GuestListScreenEffect.TrackGuestListPageView -> {
                guestListAnalytics.trackEvent(GuestListAnalyticsEvent.GuestlistListView)
            }

            is GuestListScreenEffect.TrackAddGuestListCTAView -> {
                // The effect's operation source is mapped to the analytics list source before it
                // goes into the event.
                val listSource = effect.source.toGuestListSource()
                guestListAnalytics.trackEvent(
                    GuestListAnalyticsEvent.AddGuestlistCtaView(listSource),
                )
            }

            GuestListScreenEffect.TrackGuestListQueryAttempt -> {
                guestListAnalytics.trackEvent(
                    GuestListAnalyticsEvent.GuestlistListSearchQueriedAttempts,
                )
            }

            GuestListScreenEffect.TrackGuestListQueryFailed -> {
                guestListAnalytics.trackEvent(
                    GuestListAnalyticsEvent.GuestlistListSearchQueriedFailed,
                )
            }

            GuestListScreenEffect.TrackGuestListQuerySuccess -> {
                guestListAnalytics.trackEvent(
                    GuestListAnalyticsEvent.GuestlistListSearchQueriedSuccess,
                )
            }
        }
    }

    /**
     * The item-click event is tracked before the screen opens. Only the id and name are passed,
     * which leaves source and startAddGuestFlow to the builder's defaults.
     */
    private fun openGuestsListingPage(
        fragment: CommonFragment<*>,
        guestListId: String,
        guestListName: String,
    ) {
        guestListAnalytics.trackEvent(GuestListAnalyticsEvent.GuestlistListItemClick)
        GuestFragment.screenBuilder(
            guestListId = guestListId,
            guestListName = guestListName,
        ).open(fragment.requireContext())
    }

    private fun openAddGuestList(
        fragment: CommonFragment<*>,
        source: GuestListOperationSource,
    ) {
        // Records the CTA click with the mapped source before navigating, so the event is already
        // sent even if opening the screen throws.
        guestListAnalytics.trackEvent(
            GuestListAnalyticsEvent.AddGuestlistCtaClick(source.toGuestListSource()),
        )
        // The screen opens for a result under RequestCode.GUEST_LIST_CREATE, so the outcome of
        // creating the list reaches whatever handles results for that code.
        GuestListAddFragment.screenBuilder(source = source).openForResult(
            fragment.requireContext(),
            RequestCode.GUEST_LIST_CREATE,
        )
    }
}
