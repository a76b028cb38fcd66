/*
 * Drives the tap-to-pay activation screen as a chain of callbacks. A Load event fetches an
 * integrity attestation token and passes it to a shared verifyStripeConnection helper, which can
 * call back into initializeStripeSdkConnectReader to start the Stripe terminal SDK. Once the SDK
 * starts, reader discovery begins for the tap-to-pay reader type. A connected reader updates state
 * through the reducer, saves the activation flag, and after a one-second pause emits navigation to
 * the ready-to-use screen. Each failure path shown here ends in callErrorScreen, whose retry
 * re-sends Load and so restarts the chain from the token fetch.
 */
package com.callevik.android.features.taptopay.ui.screens.ttpactivate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.callevik.android.features.taptopay.data.dataStore.TTPDataStoreManager
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.screens.common.TTPCommonEffects
import com.callevik.android.features.taptopay.ui.screens.common.TTPErrorCode
import com.callevik.android.integrations.stripe.data.domain.ConnectReaderCallback
import com.callevik.android.integrations.stripe.data.domain.DiscoverReaderErrorCallback
import com.callevik.android.integrations.stripe.data.domain.InitializeSdkCallback
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.integrations.stripe.data.model.TerminalReaderCallback
import com.callevik.android.integrations.stripe.usecase.DiscoverReader
import com.callevik.android.integrations.stripe.usecase.GetStringFromStringRes
import com.callevik.android.integrations.stripe.usecase.InitializeSdkConnectReader
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.legacy.network.utilities.transport.ConnectionException

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The source is supplied per screen through Factory rather than by the injector. It reaches the
 * reducer, the navigation effect and the click analytics, so the same view model can report where
 * activation started.
 */
class TTPActivationViewModel @AssistedInject constructor(
    private val initializeSdkConnectReader: InitializeSdkConnectReader,
    private val discoverReader: DiscoverReader,
    private val dataStoreManager: TTPDataStoreManager,
    private val analytics: TapToPayAnalytics,
    private val getIntegrityAttestationToken: GetIntegrityAttestationToken,
    private val getStringFromStringRes: GetStringFromStringRes,
    @Assisted(TTP_SOURCE) private val source: TTPSource,
) : MviViewModel<TTPActivationViewState, TTPActivationEvents, TTPCommonEffects>(
    initialState = TTPActivationViewState.Loading,
),
    TTPActivationReducer {
    /**
     * Last step of the chain, invoked by DiscoverReader after a reader has been discovered and
     * connected.
     */
    private val connectionReaderCallback = object : ConnectReaderCallback {
        override fun onSuccess(
            reader: TerminalReaderCallback,
        ) {
            state {
                onLoadingSuccess(
                    reader,
                    source,
                    ::effect,
                )
            }

            // Runs in viewModelScope, so clearing the view model cancels it. The flag is saved
            // before the delay, so it can persist even when cancellation during the delay stops
            // the navigation.
            viewModelScope.launch {
                dataStoreManager.saveOnTTPActivation(true)

                delay(TIME_DELAY_MILLIS)

                effect {
                    TTPCommonEffects.NavigateToReadyToUseScreen(source = source)
                }
            }
        }

        // Retry sends Load rather than reconnecting, so a retry fetches a new token and
        // initializes the SDK again.
        override fun onFailure(e: TerminalErrorsWithCode) {
            callErrorScreen(
                TTPErrorCode(
                    e.errorCode,
                    "DISCOVER_CONNECT_READER_ERROR",
                ),
                retryCallback = {
                    event(TTPActivationEvents.Load)
                },
            )
        }
    }

    /**
     * Receives discovery failures separately from connection failures, but maps them to the same
     * error tag and the same full-restart retry.
     */
    private val discoverReaderErrorCallback: DiscoverReaderErrorCallback =
        object : DiscoverReaderErrorCallback {
            override fun onFailure(e: TerminalErrorsWithCode) {
                callErrorScreen(
                    TTPErrorCode(
                        e.errorCode,
                        "DISCOVER_CONNECT_READER_ERROR",
                    ),
                    retryCallback = {
                        event(TTPActivationEvents.Load)
                    },
                )
            }
        }

    private val initializeSdkCallback = object : InitializeSdkCallback {
        override fun onFailure(e: TerminalErrorsWithCode) {
            callErrorScreen(
                TTPErrorCode(
                    e.errorCode,
                    "DISCOVER_CONNECT_READER_ERROR",
                ),
                retryCallback = {
                    event(TTPActivationEvents.Load)
                },
            )
        }

        // Discovery starts only after SDK initialization succeeds, and it receives both callbacks
        // above, so any outcome flows back into this class.
        override fun onSuccess() {
            discoverReader.invoke(
                discoverReaderErrorCallback,
                connectionReaderCallback,
                StripeReaderType.TAP_TO_PAY,
            )
        }
    }

    /**
     * Only ConnectionException is caught here. Any other exception from the token fetch or from
     * the helper propagates out of handleEvent.
     */
    private suspend fun verifyStripeConnection() {
        try {
            getIntegrityAttestationToken.invoke().let { result ->
                com.callevik.android.features.taptopay.ui.utils.verifyStripeConnection(
                    result,
                    onErrorScreen = ::callErrorScreen,
                    onTryAgainClick = {
                        event(TTPActivationEvents.Load)
                    },
                    initJsonWebToken = ::initializeStripeSdkConnectReader,
                )
            }
        } catch (exp: ConnectionException) {
            // Uses the name of the connection error code as the failure reason, keeping the same
            // error tag as the terminal failures.
            callErrorScreen(
                TTPErrorCode(
                    exp.errorCode.name,
                    "DISCOVER_CONNECT_READER_ERROR",
                ),
                retryCallback = {
                    event(TTPActivationEvents.Load)
                },
            )
        }
    }

    /**
     * Routes each screen event to its step. Load is the only event that touches the network or the
     * SDK.
     */
    override suspend fun handleEvent(event: TTPActivationEvents) {
        when (event) {
            is TTPActivationEvents.Load -> {
                verifyStripeConnection()
            }
            is TTPActivationEvents.Error -> {
                callErrorScreen(event.ttpErrorCode, event.retryCallBack)
            }
            // Switches only the view state. No connection step starts from this event.
            TTPActivationEvents.ShowProgress -> {
                showPermissionVerificationLoader()
            }
        }
    }

    fun showPermissionVerificationLoader() {
        state { TTPActivationViewState.PermissionVerificationLoader }
    }

    /**
     * Error handling reports to analytics twice. The connect failure is logged at once. The lambda
     * passed to onLoadingError logs a second event, with the text resolved from errorNumberId as
     * the click action, only when the reducer invokes it.
     */
    fun callErrorScreen(e: TTPErrorCode, retryCallback: () -> Unit) {
        analytics.logEvent(
            TTPAnalyticsAction.ACTIVATE_CONNECT_READER,
            "tap_to_pay_activation_screen",
            label = "tap_to_pay_connect_failure",
            failureReason = e.sdkErrorCode,
        )
        state {
            onLoadingError(
                e,
                { errorScreenUiModel, errorNumberId ->
                    analytics.trackEventForTTPActivation(
                        TTPAnalyticsAction.ACTIVATE_TAP_TO_PAY_IN_FAILED_PAGE_CLICK,
                        source = source,
                        failureReason = e.sdkErrorCode,
                        userClickAction = getStringFromStringRes.invoke(errorNumberId),
                    )
                },
                retryCallback,
                ::effect,
            )
        }
    }

    /**
     * A null token is passed on as an empty string, so SDK initialization is still attempted
     * instead of being skipped.
     */
    private fun initializeStripeSdkConnectReader(integrityToken: String?) {
        initializeSdkConnectReader.invoke(
            initializeSdkCallback,
            integrityToken ?: "",
        )
    }

    /**
     * Lets callers supply the source at creation time while the other dependencies come from
     * injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(TTP_SOURCE)
            source: TTPSource,
        ): TTPActivationViewModel
    }

    companion object {
        private const val TTP_SOURCE = "ttp_source"
        /**
         * Pause between a successful connection and navigating to the ready-to-use screen.
         */
        private const val TIME_DELAY_MILLIS = 1000L

        fun providesFactory(
            assistedFactory: Factory,
            source: TTPSource,
        ): ViewModelProvider.Factory {
            // Ignores modelClass and always builds this view model with the captured source,
            // casting it to the requested type.
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(
                        source = source,
                    ) as T
                }
            }
        }
    }
}
