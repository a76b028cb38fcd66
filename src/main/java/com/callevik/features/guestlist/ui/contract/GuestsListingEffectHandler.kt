/*
 * Turns each GuestsListingEffect into an action on a host fragment. Back and delete effects go to
 * the activity's back dispatcher, the edit and add screens open for a result under their own
 * request codes, guest taps go to external navigation, and tracking effects become analytics
 * events. The handler keeps no state, and its two injected collaborators are used only from
 * handle, which is called once for each effect emitted.
 */
package com.callevik.features.guestlist.ui.contract

import com.callevik.features.guestlist.ui.GuestListExternalNavigation
import com.callevik.features.guestlist.ui.analytics.GuestListAnalytics
import com.callevik.features.guestlist.ui.analytics.GuestListAnalyticsEvent
import com.callevik.features.guestlist.ui.model.GuestListOperationSource
import com.callevik.features.guestlist.ui.presentation.mapper.toGuestListSource
import com.callevik.features.guestlist.ui.presentation.view.GuestAddFragment
import com.callevik.features.guestlist.ui.presentation.view.GuestListAddFragment
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import javax.inject.Inject

class GuestsListingEffectHandler @Inject constructor(
    private val guestListExternalNavigation: GuestListExternalNavigation,
    private val guestListAnalytics: GuestListAnalytics
) {
    /**
     * The when covers a sealed type, so each new effect subtype needs a branch here. The fragment
     * must be attached, because requireActivity and requireContext throw otherwise.
     */
    fun handle(fragment: CommonFragment<*>, effect: GuestsListingEffect) {
        when (effect) {
            GuestsListingEffect.OnBackPressed ->
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            is GuestsListingEffect.OpenEditGuestListScreen ->
                GuestListAddFragment.screenBuilder(
                    source = GuestListOperationSource.TOP_NAV,
                    guestListId = effect.guestListId,
                    guestListName = effect.guestListName
                )
                    .openForResult(
                        context = fragment.requireContext(),
                        requestCode = RequestCode.GUEST_LIST_UPDATE
                    )
            // A successful delete leaves the screen the same way a back press does.
            GuestsListingEffect.OnDeleteSuccess ->
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            is GuestsListingEffect.OpenAddGuestScreen -> GuestAddFragment.screenBuilder(
                source = effect.source,
                isPostGuestListCreation = effect.isPostGuestListCreation,
                guestListId = effect.guestListId
            ).openForResult(
                context = fragment.requireContext(),
                requestCode = RequestCode.GUEST_LIST_ADD_GUEST
            )
            is GuestsListingEffect.OpenGuestOrderScreen -> {
                // Opening a guest's order also counts as an item click, so both happen under this
                // one effect, with the event sent before navigation.
                guestListAnalytics.trackEvent(GuestListAnalyticsEvent.GuestsInGuestlistItemClick)
                guestListExternalNavigation.openGuestOrderDetailScreen(effect.eventGuest)
            }
            is GuestsListingEffect.TrackAddGuestCtaClick ->
                guestListAnalytics.trackEvent(
                    GuestListAnalyticsEvent.AddGuestCtaClick(
                        source = effect.source.toGuestListSource()
                    )
                )

            is GuestsListingEffect.TrackAddGuestCtaView ->
                guestListAnalytics.trackEvent(
                    GuestListAnalyticsEvent.AddGuestCtaView(
                        source = effect.source.toGuestListSource()
                    )
                )

            // This view event carries no source, unlike the add-guest CTA events, which map the
            // effect's source through toGuestListSource.
            GuestsListingEffect.TrackGuestInGuestListView -> guestListAnalytics.trackEvent(
                GuestListAnalyticsEvent.GuestsInGuestlistView
            )
        }
    }
}
