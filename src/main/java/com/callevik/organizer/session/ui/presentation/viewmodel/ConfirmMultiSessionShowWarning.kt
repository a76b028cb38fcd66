/*
 * Supplies the effect that shows the attendees-overload warning, as a function object taking no
 * input.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.ui.contract.SessionSelectionEffect

internal object ConfirmMultiSessionShowWarning : () -> SessionSelectionEffect {
    override fun invoke() = SessionSelectionEffect.ShowAttendeesOverloadWarning
}
