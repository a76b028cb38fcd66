/*
 * Supplies the effect that shows the attendees-overload loading indicator, as a function object
 * taking no input.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.ui.contract.SessionSelectionEffect

internal object ConfirmMultiSessionShowLoading : () -> SessionSelectionEffect {
    override fun invoke() = SessionSelectionEffect.ShowAttendeesOverLoadLoading
}
