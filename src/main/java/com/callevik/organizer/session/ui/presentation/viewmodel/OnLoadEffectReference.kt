package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.ui.contract.SessionSelectionEffect

/**
 * Lambda that forwards effects to the ViewModel effect handler.
 */
internal class OnLoadEffectReference(
    private val viewModel: SessionSelectionViewModel
) : (() -> SessionSelectionEffect) -> Unit {
    /**
     * The effect arrives as an unevaluated lambda; building the effect is left to the ViewModel.
     */
    override fun invoke(effect: () -> SessionSelectionEffect) {
        viewModel.effect(effect)
    }
}
