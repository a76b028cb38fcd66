/*
 * A stateless singleton function that returns the OnDeleteSuccess effect object, so every call
 * yields the same object.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel

import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEffect

private object OnDeleteSuccessEffect : () -> GuestOrderDetailEffect.OnDeleteSuccess {
    override fun invoke(): GuestOrderDetailEffect.OnDeleteSuccess {
        return GuestOrderDetailEffect.OnDeleteSuccess
    }
}
