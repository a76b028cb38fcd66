package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.ui.contract.SessionSelectionEffect

/**
 * Lambda that forwards a lazy effect to the ViewModel.
 */
internal class OnLoadNewStateEffectReference(
    private val viewModel: SessionSelectionViewModel
) : (() -> SessionSelectionEffect) -> Unit {
    /**
     * Same forwarding as OnLoadEffectReference; the supplier is passed through without being
     * invoked here.
     */
    override fun invoke(effect: () -> SessionSelectionEffect) {
        viewModel.effect(effect)
    }
}
