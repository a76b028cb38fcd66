/*
 * A stateless singleton function that returns the TrackGuestDetailEmailView effect object, so
 * every call yields the same object.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel

import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEffect

private object TrackGuestDetailEmailViewEffect : () -> GuestOrderDetailEffect.TrackGuestDetailEmailView {
    override fun invoke(): GuestOrderDetailEffect.TrackGuestDetailEmailView {
        return GuestOrderDetailEffect.TrackGuestDetailEmailView
    }
}
