/*
 * Forwards an effect-producing function to the view model's effect method, for states that emit
 * one-off effects.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.ui.contract.SessionSelectionEffect

private class LoadEffectFunction(private val viewModel: SessionSelectionViewModel) :
    (() -> SessionSelectionEffect) -> Unit {
    override fun invoke(effect: () -> SessionSelectionEffect) = viewModel.effect(effect)
}
