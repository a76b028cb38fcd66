/*
 * Returns the same hide-loading effect as ConfirmMultiSessionHideLoading, held in its own
 * singleton function object.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.ui.contract.SessionSelectionEffect

internal object ConfirmMultiSessionHideLoadingAgain : () -> SessionSelectionEffect {
    override fun invoke() = SessionSelectionEffect.HideAttendeesOverLoadLoading
}
