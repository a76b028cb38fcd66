/*
 * Builds new StripeM2ActivationViewState values for reader pairing, software updates and errors,
 * as default methods that any implementer can mix in. Each update step changes only a Connecting
 * state; every other state passes through unchanged. Each update step carries the reader and
 * onCancel forward from the incoming Connecting model, so the steps chain: createConnectingState,
 * then an update offer, then the install start, then progress reports. Errors replace whatever is
 * showing with an Error state built from an error code.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.viewmodel

import com.callevik.features.stripe_reader_m2.domain.model.StripeReader
import com.callevik.features.stripe_reader_m2.ui.analytics.model.StripeM2Source
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.StripeM2CommonEffects
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.toStripeM2ErrorScreenUiModel
import com.callevik.features.stripe_reader_m2.ui.contract.common.model.StripeM2ErrorCode
import com.callevik.features.stripe_reader_m2.ui.contract.common.model.StripeM2ErrorScreenUiModel
import com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation.PairingScreenUiModel
import com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation.StripeM2ActivationViewState
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate

/**
 * Reducer used to return a new [StripeM2ActivationViewState].
 */
internal interface StripeM2ActivationReducer {

    /**
     * Starts pairing with no update offered: progress 0, an empty duration estimate and a no-op
     * updateReader; continueToPay does nothing unless one is given.
     */
    fun createConnectingState(
        reader: StripeReader,
        onCancel: () -> Unit,
        continueToPay: () -> Unit = {},
    ): StripeM2ActivationViewState {
        return StripeM2ActivationViewState.Connecting(
            uiModel = PairingScreenUiModel(
                reader = reader,
                onCancel = onCancel,
                shouldShowUpdateProgressBar = false,
                updateAvailable = false,
                updateReader = {},
                continueToPay = continueToPay,
                progress = 0f,
                durationEstimate = "",
            ),
        )
    }

    /**
     * Builds the Error state only from the error code's screen model, whatever the receiver's
     * value; effect, trackClick, retryCallback and source are passed through to
     * toStripeM2ErrorScreenUiModel.
     */
    fun StripeM2ActivationViewState.onLoadingError(
        terminalErrorCallback: StripeM2ErrorCode,
        trackClick: (StripeM2ErrorScreenUiModel, Int) -> Unit,
        retryCallback: () -> Unit,
        effect: (() -> StripeM2CommonEffects) -> Unit,
        source: StripeM2Source,
    ): StripeM2ActivationViewState {
        return StripeM2ActivationViewState.Error(
            error = terminalErrorCallback.toStripeM2ErrorScreenUiModel(
                effect = effect,
                trackClick = trackClick,
                retryCallback = retryCallback,
                source = source,
            ),
        )
    }

    /**
     * Only a Connecting state changes. It keeps its reader and onCancel, is marked as having an
     * update available with the progress bar hidden and progress 0, and shows the update's
     * duration estimate description; every other state is returned unchanged.
     */
    fun onReportUpdateAvailable(
        updateReader: () -> Unit,
        continueToPay: () -> Unit,
        currentState: StripeM2ActivationViewState,
        update: ReaderSoftwareUpdate,
    ): StripeM2ActivationViewState {
        // updateReader and continueToPay are wrapped in new lambdas that call the functions given
        // here, so the model holds this call's callbacks, not those from the previous state.
        return when (currentState) {
            is StripeM2ActivationViewState.Connecting -> StripeM2ActivationViewState.Connecting(
                uiModel = PairingScreenUiModel(
                    reader = currentState.uiModel.reader,
                    shouldShowUpdateProgressBar = false,
                    updateAvailable = true,
                    updateReader = { updateReader() },
                    continueToPay = { continueToPay() },
                    progress = 0f,
                    durationEstimate = update.durationEstimate.description,
                    onCancel = currentState.uiModel.onCancel,
                ),
            )

            else -> currentState
        }
    }

    /**
     * Updates UI while an update is installing on the card reader.
     */
    fun onReportUpdateProgress(
        currentState: StripeM2ActivationViewState,
        progress: Float,
    ): StripeM2ActivationViewState {
        // Only a Connecting state changes. Every field is copied except progress, which is stored
        // as given with no clamping, and updateAvailable, which is cleared so the update prompt
        // goes away once progress is reported.
        return when (currentState) {
            is StripeM2ActivationViewState.Connecting -> StripeM2ActivationViewState.Connecting(
                uiModel = PairingScreenUiModel(
                    reader = currentState.uiModel.reader,
                    shouldShowUpdateProgressBar = currentState.uiModel.shouldShowUpdateProgressBar,
                    updateAvailable = false,
                    updateReader = currentState.uiModel.updateReader,
                    durationEstimate = currentState.uiModel.durationEstimate,
                    progress = progress,
                    onCancel = currentState.uiModel.onCancel,
                    continueToPay = currentState.uiModel.continueToPay,
                ),
            )

            else -> currentState
        }
    }

    /**
     * Only a Connecting state changes. It shows the progress bar starting from 0, clears
     * updateAvailable and takes its duration estimate from the update being installed.
     */
    fun onStartInstallingUpdate(
        currentState: StripeM2ActivationViewState,
        update: ReaderSoftwareUpdate,
        @Suppress("UNUSED_PARAMETER") cancelable: Cancelable?,
    ): StripeM2ActivationViewState {
        return when (currentState) {
            is StripeM2ActivationViewState.Connecting -> StripeM2ActivationViewState.Connecting(
                uiModel = PairingScreenUiModel(
                    reader = currentState.uiModel.reader,
                    shouldShowUpdateProgressBar = true,
                    updateAvailable = false,
                    updateReader = currentState.uiModel.updateReader,
                    continueToPay = currentState.uiModel.continueToPay,
                    progress = 0f,
                    durationEstimate = update.durationEstimate.description,
                    onCancel = currentState.uiModel.onCancel,
                ),
            )

            else -> currentState
        }
    }
}
