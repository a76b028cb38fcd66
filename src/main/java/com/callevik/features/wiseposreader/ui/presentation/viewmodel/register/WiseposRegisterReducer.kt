/*
 * Builds the register screen's error state. The toErrorState extension on RegisterReaderViewState
 * turns a WiseposErrorCode into an ErrorState whose error model comes from toErrorScreenUiModel.
 * The effect, click-tracking and retry callbacks are passed along unchanged.
 */
package com.callevik.features.wiseposreader.ui.presentation.viewmodel.register

import com.callevik.features.wiseposreader.ui.contract.common.ErrorScreenUiModel
import com.callevik.features.wiseposreader.ui.contract.common.WiseposErrorCode
import com.callevik.features.wiseposreader.ui.contract.common.mapper.WiseposCommonEffects
import com.callevik.features.wiseposreader.ui.contract.common.mapper.toErrorScreenUiModel
import com.callevik.features.wiseposreader.ui.contract.registerReader.RegisterReaderViewState

interface WiseposRegisterReducer {
    /**
     * The receiver state is never read, so the result depends only on e and the three callbacks,
     * and every starting state maps to the same ErrorState.
     */
    fun RegisterReaderViewState.toErrorState(
        e: WiseposErrorCode,
        effect: (effectInvoker: () -> WiseposCommonEffects) -> Unit,
        trackClick: (errorUiModels: ErrorScreenUiModel, errorResId: Int?) -> Unit,
        retryCallback: () -> Unit,
    ): RegisterReaderViewState.ErrorState =
        RegisterReaderViewState.ErrorState(
            error = e.toErrorScreenUiModel(
                effect,
                trackClick,
                retryCallback,
            )
        )
}
