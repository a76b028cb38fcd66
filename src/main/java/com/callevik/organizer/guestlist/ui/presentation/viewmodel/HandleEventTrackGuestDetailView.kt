/*
 * A stateless singleton function that returns the TrackGuestDetailView effect object, so every
 * call yields the same object.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel

import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEffect

private object HandleEventTrackGuestDetailView : () -> GuestOrderDetailEffect.TrackGuestDetailView {
    override fun invoke(): GuestOrderDetailEffect.TrackGuestDetailView {
        return GuestOrderDetailEffect.TrackGuestDetailView
    }
}
