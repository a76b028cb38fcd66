/*
 * A stateless singleton function that returns the OnBackPressed effect object, so every call
 * yields the same object.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel

import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEffect

private object OnBackPressedEffect : () -> GuestOrderDetailEffect.OnBackPressed {
    override fun invoke(): GuestOrderDetailEffect.OnBackPressed {
        return GuestOrderDetailEffect.OnBackPressed
    }
}
