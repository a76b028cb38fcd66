/*
 * Models the registration screen's states: the initial prompt, registration with an optional
 * how-to guide at a page index, pairing, success and an error screen.
 */
package com.callevik.features.wiseposreader.ui.contract.registerReader

import com.callevik.android.shared.presentation.State
import com.callevik.features.wiseposreader.ui.contract.common.ErrorScreenUiModel

sealed class RegisterReaderViewState : State {
    class Initial(
        val onClickAction: () -> Unit = {}
    ) : RegisterReaderViewState()

    class Registration(
        val howToVisible: Boolean,
        val index: Int,
    ) : RegisterReaderViewState()

    data object Pairing : RegisterReaderViewState()

    class Success(val title: String, val subtitle: Int) : RegisterReaderViewState()

    class ErrorState(val error: ErrorScreenUiModel) : RegisterReaderViewState()
}
