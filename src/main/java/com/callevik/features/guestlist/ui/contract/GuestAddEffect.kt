/*
 * Defines the one-shot effects the guest-add screen emits: notification permission prompts,
 * navigation after adding a guest or pressing back, and analytics events. Because the class is
 * sealed, a `when` over its subclasses can be exhaustive.
 */
package com.callevik.features.guestlist.ui.contract

import com.callevik.android.shared.presentation.Effect
import com.callevik.features.guestlist.domain.model.EventGuest
import com.callevik.features.guestlist.ui.model.GuestListOperationSource

sealed class GuestAddEffect : Effect {
    /* Side effects */
    data object RequestNotificationPermission : GuestAddEffect()
    /**
     * The effect carries a callback for its handler to run. Lambdas compare by identity, so two
     * such effects are equal only when they share the same lambda instance.
     */
    data class ShowNotificationRational(val onAllow: () -> Unit) : GuestAddEffect()
    data object ShowNotificationRationalForSettings : GuestAddEffect()

    /* Navigation side effects */
    data class AddGuestSuccess(val eventGuest: EventGuest) : GuestAddEffect()
    data class OnBackPressed(val source: GuestListOperationSource, val isPostGuestListCreation: Boolean) : GuestAddEffect()

    /* Analytics side effects */
    data object TrackEnterGuestDetailsView : GuestAddEffect()
    data object TrackEnterGuestDetailSubmit : GuestAddEffect()
    data class TrackGuestListAddedSuccessView(val source: GuestListOperationSource) : GuestAddEffect()
    data object TrackNotificationPopupView : GuestAddEffect()
    data class TrackNotificationPopupSubmit(val isAllowed: Boolean) : GuestAddEffect()
}
