/*
 * Supplies the effect that hides the attendees-overload loading indicator, as a function object
 * taking no input.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.ui.contract.SessionSelectionEffect

internal object ConfirmMultiSessionHideLoading : () -> SessionSelectionEffect {
    override fun invoke() = SessionSelectionEffect.HideAttendeesOverLoadLoading
}
