/*
 * Drives the tap-to-pay activation screen. A Load event first requests an integrity attestation,
 * then passes an optional token to the use case that initializes the terminal SDK and connects a
 * reader. Results come back through two callback objects: success moves the state to connected and
 * emits effects, while failures go to callErrorScreen. Attestation errors, a thrown
 * ConnectionException and Error events all end in the same error state.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate

import androidx.lifecycle.viewModelScope
import com.callevik.android.features.taptopay.ui.domain.usecase.InitializeSdkConnectReaderUseCase
import com.callevik.android.features.taptopay.ui.utils.TTPHelper
import com.callevik.android.integrations.stripe.data.domain.ConnectReaderCallback
import com.callevik.android.integrations.stripe.data.domain.InitializeSdkCallback
import com.callevik.android.integrations.stripe.data.enums.ReaderConnectionStatusType
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.integrations.stripe.data.model.TerminalReaderCallback
import com.callevik.android.integrity.domain.model.Attestation
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken
import com.callevik.android.language.core.Either
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.legacy.network.utilities.transport.ConnectionException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TTPActivationViewModel @Inject constructor(
    private val initializeSdkConnectReaderUseCase: InitializeSdkConnectReaderUseCase,
    private val getIntegrityAttestationToken: GetIntegrityAttestationToken
) : MviViewModel<TTPActivationViewState, TTPActivationEvents, TTPActivationEffects>(
    initialState = TTPActivationViewState.Loading
),
    TTPActivationReducer {

    /**
     * Handed to the use case. When a reader connects, it marks the reader CONNECTED, emits
     * EnableTapToPay, and emits NavigateToNextScreen after TIME_DELAY_MILLIS.
     */
    private val connectionReaderCallback = object : ConnectReaderCallback {
        override fun onSuccess(serialNumber: String) {
            state {
                onLoadingSuccess(
                    terminalReaderCallback = TerminalReaderCallback(ReaderConnectionStatusType.CONNECTED),
                    effect = ::effect
                )
            }
            effect { TTPActivationEffects.EnableTapToPay }
            // Runs in viewModelScope, so the pause before navigation is cancelled if the view
            // model is cleared before it ends.
            viewModelScope.launch {
                delay(TIME_DELAY_MILLIS)
                effect { TTPActivationEffects.NavigateToNextScreen }
            }
        }

        override fun onFailure(e: TerminalErrorsWithCode) {
            callErrorScreen(e)
        }
    }

    private val initializeSdkCallback = object : InitializeSdkCallback {
        // The use case starts discovery itself once the SDK is initialized.
        override fun onSuccess() = Unit

        override fun onFailure(e: TerminalErrorsWithCode) {
            callErrorScreen(e)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun verifyStripeConnection() {
        try {
            // Left means attestation failed, and its error is mapped to a reason code through
            // TTPHelper. Right with NoNeeded initializes with the default empty token, and Right
            // with Token passes its token on as jwsToken.
            when (val attestation = getIntegrityAttestationToken.invoke()) {
                is Either.Left -> {
                    attestation.value.run {
                        val reason = TTPHelper.getConnectionErrorCode(this)
                        callErrorScreen(
                            TerminalErrorsWithCode(
                                errorCode = reason.name,
                                errorMessage = message
                            )
                        )
                    }
                }

                is Either.Right -> {
                    attestation.value.let { value ->
                        when (value) {
                            Attestation.NoNeeded -> {
                                initializeStripeSdkConnectReader()
                            }
                            is Attestation.Token -> {
                                initializeStripeSdkConnectReader(value.token)
                            }
                        }
                    }
                }
            }
        } catch (e: ConnectionException) {
            // A ConnectionException from the attestation call or from SDK initialization becomes
            // the same error shape, using its error code name; a null message becomes an empty
            // string.
            callErrorScreen(
                TerminalErrorsWithCode(
                    errorCode = e.errorCode.name,
                    errorMessage = e.message.orEmpty()
                )
            )
        }
    }

    override suspend fun handleEvent(event: TTPActivationEvents) {
        when (event) {
            is TTPActivationEvents.Load -> {
                verifyStripeConnection()
            }

            is TTPActivationEvents.Error -> {
                callErrorScreen(event.terminalErrorsWithCode)
            }
        }
    }

    /**
     * Shared error path for both callbacks and for event handling. effect is passed in so the
     * reducer can emit effects while building the error state.
     */
    fun callErrorScreen(e: TerminalErrorsWithCode) {
        state {
            onLoadingError(
                terminalErrorCallback = e,
                effect = ::effect
            )
        }
    }

    /**
     * The empty-string default covers the NoNeeded attestation case, where no token is sent.
     */
    suspend fun initializeStripeSdkConnectReader(integrityToken: String = "") {
        initializeSdkConnectReaderUseCase(
            initializeSdkCallback = initializeSdkCallback,
            connectionReaderCallback = connectionReaderCallback,
            jwsToken = integrityToken
        )
    }

    companion object {
        /**
         * Milliseconds between EnableTapToPay and NavigateToNextScreen.
         */
        private const val TIME_DELAY_MILLIS: Long = 1000
    }
}
