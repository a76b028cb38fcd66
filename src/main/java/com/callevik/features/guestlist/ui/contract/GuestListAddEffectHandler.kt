/*
 * Turns each add-guest-list effect into work on the hosting fragment or an analytics call.
 * handleEffect dispatches on the effect: success and cancel effects leave the screen with an
 * AddGuestListResult, back press goes to the activity's back dispatcher, and the tracking effects
 * map the operation source to an analytics source before logging. On success, the input event is
 * logged before the result is returned.
 */
package com.callevik.features.guestlist.ui.contract

import com.callevik.features.guestlist.domain.model.EventGuestList
import com.callevik.features.guestlist.ui.analytics.GuestListAnalytics
import com.callevik.features.guestlist.ui.analytics.GuestListAnalyticsEvent
import com.callevik.features.guestlist.ui.model.AddGuestListResult
import com.callevik.features.guestlist.ui.model.GuestListOperationSource
import com.callevik.features.guestlist.ui.presentation.mapper.toGuestListSource
import com.callevik.shared.fragments.CommonFragment
import javax.inject.Inject

/**
 * Holds no state beyond the injected analytics, so the fragment is passed in with each call rather
 * than kept.
 */
class GuestListAddEffectHandler @Inject constructor(
    private val guestListAnalytics: GuestListAnalytics,
) {

    fun handleEffect(
        fragment: CommonFragment<*>,
        effect: GuestListAddEffect,
    ) {
        // OnBackPressed is matched by equality rather than by type, since it is referenced as a
        // single value.
        when(effect) {
            is GuestListAddEffect.AddGuestListSuccess -> {
                onAddGuestListSuccess(fragment, effect.source, effect.eventGuestList)
            }

            is GuestListAddEffect.GoBackWithCancelled -> {
                // A cancel still returns a result, a Failed that carries the error code, so the
                // caller can learn why nothing was added.
                fragment.goBackWithResult(
                    AddGuestListResult.Failed(
                        guestListErrorCode = effect.guestListErrorCode,
                    )
                )
            }
            GuestListAddEffect.OnBackPressed -> {
                // Going through the dispatcher lets any registered back callbacks run;
                // requireActivity throws if the fragment is not attached.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            is GuestListAddEffect.TrackGuestListAddNameView -> {
                guestListAnalytics.trackEvent(
                    GuestListAnalyticsEvent.EnterGuestlistNameView(
                        source = effect.source.toGuestListSource()
                    )
                )
            }
            is GuestListAddEffect.TrackGuestListNameSubmit -> {
                guestListAnalytics.trackEvent(
                    GuestListAnalyticsEvent.EnterGuestlistNameSubmit(
                        source = effect.source.toGuestListSource()
                    )
                )
            }
        }
    }

    private fun onAddGuestListSuccess(
        fragment: CommonFragment<*>,
        source: GuestListOperationSource,
        eventGuestList: EventGuestList,
    ) {
        // Logging happens before goBackWithResult, so the event is sent even though the screen is
        // being left.
        guestListAnalytics.trackEvent(
            GuestListAnalyticsEvent.EnterGuestlistNameInput(source.toGuestListSource())
        )

        fragment.goBackWithResult(
            AddGuestListResult.Success(
                source = source,
                eventGuestList = eventGuestList,
            )
        )
    }
}
