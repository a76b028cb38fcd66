/*
 * Forwards an effect-producing function, such as ConfirmMultiSessionShowWarning, to the view
 * model's effect method when the date fails to load.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.ui.contract.SessionSelectionEffect

internal class LoadDateErrorEffectFunction(private val viewModel: SessionSelectionViewModel) :
    (() -> SessionSelectionEffect) -> Unit {
    override fun invoke(effect: () -> SessionSelectionEffect) = viewModel.effect(effect)
}
