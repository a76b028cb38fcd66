/*
 * Runs the activation flow for a Stripe M2 card reader and turns SDK callbacks into view states
 * and one-off effects. A Load event shows Discovering, logs a page view and fetches an integrity
 * attestation token. That token result is handed to verifyStripeConnection, together with
 * callbacks for the error screen, a retry and SDK initialization. When initialization succeeds,
 * discovery starts and its success callback publishes a ReaderList. A ConnectReader event then
 * moves to Connecting and asks the SDK to connect. Reader-update callbacks are registered once at
 * construction and update the same state. Every failure goes through callErrorScreen, and every
 * retry there re-sends Load, so the whole flow restarts from discovery.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.callevik.android.integrations.stripe.data.domain.ConnectReaderCallback
import com.callevik.android.integrations.stripe.data.domain.DiscoverReaderErrorCallback
import com.callevik.android.integrations.stripe.data.domain.DiscoverReaderSuccessCallback
import com.callevik.android.integrations.stripe.data.domain.InitializeSdkCallback
import com.callevik.android.integrations.stripe.data.domain.StripeM2ReaderCallback
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.integrations.stripe.usecase.ConnectReader
import com.callevik.android.integrations.stripe.usecase.DiscoverReader
import com.callevik.android.integrations.stripe.usecase.GetCurrentCountry
import com.callevik.android.integrations.stripe.usecase.GetStringFromStringRes
import com.callevik.android.integrations.stripe.usecase.InitializeSdkConnectReader
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.features.stripe_reader_m2.domain.mapper.mapToDomain
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2Analytics
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2AnalyticsAction.ACTIVATE_STRIPE_M2_IN_FAILED_PAGE_CLICK
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2AnalyticsAction.ACTIVATE_STRIPE_M2_IN_FAILED_PAGE_VIEW
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2AnalyticsAction.ACTIVATE_STRIPE_M2_IN_PROGRESS_PAGE_VIEW
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2AnalyticsAction.CONNECTION_TOKEN_ERROR_PAGEVIEW
import com.callevik.features.stripe_reader_m2.ui.analytics.model.StripeM2Source
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.StripeM2CommonEffects
import com.callevik.features.stripe_reader_m2.ui.contract.common.model.StripeM2ErrorCode
import com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation.StripeM2ActivationEvents
import com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation.StripeM2ActivationEvents.BackTrigger
import com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation.StripeM2ActivationEvents.ConfirmBackNavigation
import com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation.StripeM2ActivationEvents.Load
import com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation.StripeM2ActivationViewState
import com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation.StripeM2ActivationViewState.Connecting
import com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation.StripeM2ActivationViewState.Discovering
import com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation.StripeM2ActivationViewState.ReaderList
import com.callevik.features.stripe_reader_m2.ui.contract.stripem2Activation.StripeM2ActivationViewState.Success
import com.callevik.features.stripe_reader_m2.ui.utils.verifyStripeConnection
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.models.Reader

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Starts in Discovering; source is the only per-screen argument and comes through the assisted
 * Factory, while the rest are injected.
 */
class StripeM2ActivationViewModel @AssistedInject constructor(
    private val initializeSdkConnectReader: InitializeSdkConnectReader,
    private val discoverReader: DiscoverReader,
    private val connectReader: ConnectReader,
    private val getCurrentCountry: GetCurrentCountry,
    internal val analytics: StripeM2Analytics,
    private val getIntegrityAttestationToken: GetIntegrityAttestationToken,
    internal val getStringFromStringRes: GetStringFromStringRes,
    private val stripeM2ReaderCallback: StripeM2ReaderCallback,
    @Assisted(STRIPE_M2_SOURCE) internal val source: StripeM2Source,
) : MviViewModel<StripeM2ActivationViewState, StripeM2ActivationEvents, StripeM2CommonEffects>(
    Discovering
),
    StripeM2ActivationReducer {

    /**
     * Holds "US" until getCurrentCountry emits, and is only used to tag analytics events in this
     * class.
     */
    internal var selectedCountry: String = "US"

    init {
        // collectLatest keeps overwriting selectedCountry for as long as viewModelScope lives, so
        // analytics always carry the latest emitted country.
        viewModelScope.launch {
            getCurrentCountry.invoke().collectLatest {
                selectedCountry = it
            }
        }
        // Registered at construction rather than on Load, so update reports that arrive while a
        // reader is connecting reach this instance's state.
        setupUpdateCallbacks()
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(STRIPE_M2_SOURCE) source: StripeM2Source): StripeM2ActivationViewModel
    }

    override suspend fun handleEvent(event: StripeM2ActivationEvents) {
        when (event) {
            is Load -> {
                // Resets to Discovering on every retry too, because each error retry callback
                // re-sends Load.
                state { Discovering }
                analytics.trackEventForStripeM2Activation(
                    action = ACTIVATE_STRIPE_M2_IN_PROGRESS_PAGE_VIEW,
                    source = source,
                    selectedCountry = selectedCountry
                )
                verifyStripeConnection()
            }

            is StripeM2ActivationEvents.ConnectReader -> {
                // The Connecting state is set before the connect call, so that update callbacks
                // and isUpdateInProgress already see Connecting. Cancel routes through BackTrigger
                // so the update-in-progress check still applies.
                state {
                    createConnectingState(
                        reader = event.reader,
                        onCancel = { event(BackTrigger) },
                        continueToPay = {
                            effect { StripeM2CommonEffects.NavigateBackWithResult(true) }
                        }
                    )
                }

                // The domain reader must carry the SDK Reader it was mapped from; a null here
                // throws before any connection attempt.
                val originalReader = event.reader.originalReader!!
                connectReader.invoke(originalReader, connectionReaderCallback, StripeReaderType.STRIPE_M2)
            }

            is BackTrigger -> {
                // The update check comes first, so the confirmation dialog wins even when the
                // source is SELL_SCREEN.
                when {
                    isUpdateInProgress() -> {
                        effect {
                            StripeM2CommonEffects.ShowUpdateProgressConfirmationDialog(source)
                        }
                    }
                    source == StripeM2Source.SELL_SCREEN -> {
                        effect { StripeM2CommonEffects.CloseBothScreens }
                    }
                    else -> {
                        effect { StripeM2CommonEffects.BackPressed }
                    }
                }
            }
            is ConfirmBackNavigation -> {
                // Reached after the user confirms the update dialog, so it skips the update check
                // and only picks the exit effect by source.
                when (source) {
                    StripeM2Source.SELL_SCREEN -> {
                        effect { StripeM2CommonEffects.CloseBothScreens }
                    }
                    else -> {
                        effect { StripeM2CommonEffects.BackPressed }
                    }
                }
            }
            else -> {}
        }
    }

    private fun setupUpdateCallbacks() {
        // Each update callback reads state.value inside the state block, so the reducer builds on
        // whatever state is current when the SDK reports.
        stripeM2ReaderCallback.setOnStartInstallingUpdateCallback { update, cancelable ->
            state {
                onStartInstallingUpdate(
                    currentState = state.value,
                    update = update,
                    cancelable = cancelable
                )
            }
        }

        stripeM2ReaderCallback.setOnReportAvailableUpdateCallback { update ->
            state {
                onReportUpdateAvailable(
                    updateReader = { Terminal.getInstance().installAvailableUpdate() },
                    continueToPay = {
                        effect { StripeM2CommonEffects.NavigateBackWithResult(true) }
                    },
                    currentState = state.value,
                    update = update
                )
            }
        }

        stripeM2ReaderCallback.setOnReportReaderSoftwareUpdateProgressCallback { progress ->
            state {
                onReportUpdateProgress(
                    currentState = state.value,
                    progress = progress
                )
            }
        }

        // A null error means the update finished, and Load restarts discovery. Any error shows the
        // error screen tagged ERROR_UPDATING_READER, whose retry also sends Load.
        stripeM2ReaderCallback.setOnFinishInstallingUpdateCallback { _, e ->
            if (e == null) {
                event(Load)
            } else {
                callErrorScreen(
                    StripeM2ErrorCode(
                        sdkErrorCode = e.errorCode.name,
                        customErrorCode = "ERROR_UPDATING_READER"
                    ),
                ) {
                    event(Load)
                }
            }
        }
    }

    /**
     * Logs the failed-page view first, then swaps in the error state. trackClick logs the CTA text
     * resolved from the string resource id i. effect is passed as a function reference so the
     * reducer can emit navigation from its buttons.
     */
    fun callErrorScreen(e: StripeM2ErrorCode, retryCallback: () -> Unit) {
        analytics.trackEventForStripeM2Activation(
            action = ACTIVATE_STRIPE_M2_IN_FAILED_PAGE_VIEW,
            source = source,
            errorCode = e.sdkErrorCode,
            selectedCountry = selectedCountry
        )

        state {
            onLoadingError(
                e,
                trackClick = { uiModel, i ->
                    analytics.trackEventForStripeM2Activation(
                        action = ACTIVATE_STRIPE_M2_IN_FAILED_PAGE_CLICK,
                        source = source,
                        errorCode = e.sdkErrorCode,
                        ctaClickName = getStringFromStringRes(i),
                        selectedCountry = selectedCountry
                    )
                },
                retryCallback = retryCallback,
                effect = ::effect,
                source = source
            )
        }
    }

    /**
     * A ConnectionException thrown while fetching the token is turned into the error screen, using
     * the exception's error code name. Other exceptions are not caught here.
     */
    private suspend fun verifyStripeConnection() {
        try {
            val result = getIntegrityAttestationToken()
            result.verifyStripeConnection(
                callErrorScreen = { e, retryCallback -> callErrorScreen(e, retryCallback) },
                retryCallback = { event(Load) },
                initializeStripeSdkConnectReader = ::initializeStripeSdkConnectReader
            )
        } catch (e: ConnectionException) {
            callErrorScreen(
                StripeM2ErrorCode(
                    sdkErrorCode = e.errorCode.name,
                    customErrorCode = "DISCOVER_CONNECT_READER_ERROR"
                ),
            ) {
                event(Load)
            }
        }
    }


    /**
     * A null token is passed on as an empty string via orEmpty.
     */
    internal fun initializeStripeSdkConnectReader(integrityToken: String?) {
        initializeSdkConnectReader.invoke(
            initializeSdkCallback,
            integrityToken.orEmpty(),
            StripeReaderType.STRIPE_M2
        )
    }

    /**
     * Only forwards to DiscoverReader, and nothing in this class calls it.
     */
    fun cancelDiscovery() {
        discoverReader.cancelDiscovery()
    }


    /**
     * The same callback object is used for direct connects and is also handed to discovery, so
     * both paths end in Success or the error screen.
     */
    private val connectionReaderCallback = object : ConnectReaderCallback {
        override fun onSuccess(serialNumber: String) {
            val currentState = state.value
            // With an update pending, the Connecting state is kept so its update prompt stays on
            // screen instead of being replaced by Success.
            if (currentState is Connecting && currentState.uiModel.updateAvailable) {
                // An update is pending, so the state is left unchanged
                return
            }
            state {
                Success(serialNumber)
            }
            // Success is visible for TIME_DELAY_MILLIS (1000 ms) before navigating back with true.
            // Because it runs in viewModelScope, clearing the ViewModel cancels the navigation.
            viewModelScope.launch {
                delay(TIME_DELAY_MILLIS)
                effect {
                    StripeM2CommonEffects.NavigateBackWithResult(true)
                }
            }
        }

        override fun onFailure(e: TerminalErrorsWithCode) {
            callErrorScreen(
                StripeM2ErrorCode(
                    sdkErrorCode = e.errorCode,
                    customErrorCode = "DISCOVER_CONNECT_READER_ERROR"
                ),
            ) {
                event(Load)
            }
        }
    }

    /**
     * A discovery failure uses the same DISCOVER_CONNECT_READER_ERROR code and Load retry as a
     * connect failure.
     */
    private val discoverReaderCallback = object : DiscoverReaderErrorCallback {
        override fun onFailure(e: TerminalErrorsWithCode) {
            callErrorScreen(
                StripeM2ErrorCode(
                    sdkErrorCode = e.errorCode,
                    customErrorCode = "DISCOVER_CONNECT_READER_ERROR"
                ),
            ) {
                event(Load)
            }
        }
    }

    private val discoverReaderSuccessCallback = object : DiscoverReaderSuccessCallback {
        override fun onSuccess(readers: List<Reader>) {
            // Each discovery success replaces the whole state with a freshly mapped list, rather
            // than merging it with the previous one.
            state { ReaderList(readers.mapToDomain()) }
        }
    }

    private val initializeSdkCallback = object : InitializeSdkCallback {
        // Discovery is only started once the SDK reports a successful initialization.
        override fun onSuccess() {
            discoverReader.invoke(
                discoverReaderCallback,
                discoverReaderSuccessCallback,
                connectionReaderCallback,
                StripeReaderType.STRIPE_M2
            )
        }

        override fun onFailure(e: TerminalErrorsWithCode) {
            // This logs CONNECTION_TOKEN_ERROR_PAGEVIEW without selectedCountry. callErrorScreen
            // below then logs a failed-page view as well, so one failure yields two events.
            analytics.trackEventForStripeM2Activation(
                action = CONNECTION_TOKEN_ERROR_PAGEVIEW,
                source = source,
                errorCode = e.errorCode
            )

            callErrorScreen(
                StripeM2ErrorCode(
                    sdkErrorCode = e.errorCode,
                    customErrorCode = "DISCOVER_CONNECT_READER_ERROR"
                ),
            ) {
                event(Load)
            }
        }
    }

    private fun isUpdateInProgress(): Boolean {
        // True only while in Connecting with the progress bar shown; every other state lets back
        // navigation through without the dialog.
        val currentState = state.value
        return currentState is Connecting &&
            currentState.uiModel.shouldShowUpdateProgressBar
    }

    companion object {
        /**
         * Delay between showing Success and navigating back.
         */
        private const val TIME_DELAY_MILLIS: Long = 1000

        private const val STRIPE_M2_SOURCE = "stripe_m2_source"
        /**
         * Adapts the assisted factory to ViewModelProvider. It ignores modelClass and casts
         * unchecked, so it is only valid when requesting StripeM2ActivationViewModel.
         */
        fun providesFactory(
            assistedFactory: Factory,
            source: StripeM2Source
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(source) as T
                }
            }
        }
    }
}
