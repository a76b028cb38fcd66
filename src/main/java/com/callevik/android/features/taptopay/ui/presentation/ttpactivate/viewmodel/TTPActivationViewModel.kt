/*
 * Drives tap-to-pay activation as a chain of callbacks: a Load event logs a page view, fetches an
 * integrity attestation token and hands it to verifyStripeConnection, which on success calls
 * initializeStripeSdkConnectReader. SDK initialization success starts tap-to-pay reader discovery,
 * and a connected reader moves state to success and navigates after a one-second delay. Every
 * failure along the way goes through callErrorScreen, whose retry sends Load again, so a retry
 * restarts the whole chain from the integrity step. selectedCountry is shared state, filled from
 * the data store and read by each analytics call.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttpactivate.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.callevik.android.features.taptopay.ui.analytics.TTPAnalyticsAction
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.contract.ttpActivation.TTPActivationEvents
import com.callevik.android.features.taptopay.ui.contract.ttpActivation.TTPActivationEvents.Load
import com.callevik.android.features.taptopay.ui.contract.ttpActivation.TTPActivationViewState
import com.callevik.android.features.taptopay.ui.presentation.common.TTPCommonEffects
import com.callevik.android.features.taptopay.ui.presentation.common.TTPErrorCode
import com.callevik.android.features.taptopay.ui.utils.verifyStripeConnection
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore
import com.callevik.android.integrations.stripe.data.domain.ConnectReaderCallback
import com.callevik.android.integrations.stripe.data.domain.DiscoverReaderErrorCallback
import com.callevik.android.integrations.stripe.data.domain.InitializeSdkCallback
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.integrations.stripe.usecase.DiscoverReader
import com.callevik.android.integrations.stripe.usecase.GetStringFromStringRes
import com.callevik.android.integrations.stripe.usecase.InitializeSdkConnectReader
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.legacy.network.utilities.transport.ConnectionException
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 *  This view model is used for :
 *  1. verify Tap to pay compatibility with integrity api
 *  2. connecting the reader
 */
class TTPActivationViewModel @AssistedInject constructor(
    private val initializeSdkConnectReader: InitializeSdkConnectReader,
    private val discoverReader: DiscoverReader,
    private val dataStore: StripeDataStore,
    internal val analytics: TapToPayAnalytics,
    private val getIntegrityAttestationToken: GetIntegrityAttestationToken,
    internal val getStringFromStringRes: GetStringFromStringRes,
    @Assisted(TTP_SOURCE) internal val source: TTPSource
) : MviViewModel<TTPActivationViewState, TTPActivationEvents, TTPCommonEffects>(
    TTPActivationViewState.Loading
),
    TTPActivationReducer {
    /**
     * Analytics report "US" until the data store's first emission overwrites it, so events sent
     * before then carry that default.
     */
    internal var selectedCountry: String = "US"

    init {
        // Keep the selected country in sync with the data store
        viewModelScope.launch {
            // Runs for the life of viewModelScope, and each emitted country replaces the previous
            // value.
            dataStore.currentCountry.collectLatest {
                selectedCountry = it
            }
        }
    }

    /**
     * Final step of the chain, handed to discoverReader in initializeSdkCallback.onSuccess.
     */
    private val connectionReaderCallback = object : ConnectReaderCallback {
        override fun onSuccess(serialNumber: String) {
            state {
                // The reducer gets the effect function so it can emit effects as part of the
                // success transition.
                onLoadingSuccess(source, this@TTPActivationViewModel::effect)
            }
            viewModelScope.launch {
                // Holds the success state on screen for TIME_DELAY_MILLIS (1000 ms) before
                // navigating, and the delay is cancelled if viewModelScope is cleared first.
                delay(TIME_DELAY_MILLIS)
                effect { TTPCommonEffects.NavigateToReadyToUseScreen(source) }
            }
        }

        // Connect failures use the same error tag as discovery and SDK failures, so only
        // e.errorCode tells them apart.
        override fun onFailure(e: TerminalErrorsWithCode) {
            callErrorScreen(
                TTPErrorCode(
                    e.errorCode,
                    "DISCOVER_CONNECT_READER_ERROR"
                )
            ) { event(Load) }
        }
    }

    private val discoverReaderErrorCallback = object : DiscoverReaderErrorCallback {
        // Discovery failure, reported with the same tag and retry as a connect failure.
        override fun onFailure(e: TerminalErrorsWithCode) {
            callErrorScreen(
                TTPErrorCode(
                    e.errorCode,
                    "DISCOVER_CONNECT_READER_ERROR"
                )
            ) { event(Load) }
        }
    }

    private val initializeSdkCallback = object : InitializeSdkCallback {
        override fun onFailure(e: TerminalErrorsWithCode) {
            // Logs a connection-token error event, then callErrorScreen logs a failed page view as
            // well, so this path sends two analytics events.
            analytics.trackEventForTTPActivation(
                action = TTPAnalyticsAction.CONNECTION_TOKEN_ERROR_PAGEVIEW,
                errorCode = e.errorCode
            )
            callErrorScreen(
                TTPErrorCode(
                    e.errorCode,
                    "DISCOVER_CONNECT_READER_ERROR"
                )
            ) { event(Load) }
        }

        override fun onSuccess() {
            // Discovery is only started after the SDK has initialized, with the connect callback
            // chained in.
            discoverReader.invoke(
                discoverReaderErrorCallback,
                connectReaderCallback = connectionReaderCallback,
                readerType = StripeReaderType.TAP_TO_PAY
            )
        }
    }

    companion object {
        private const val TIME_DELAY_MILLIS: Long = 1000
        private const val TTP_SOURCE = "ttp_source"

        /**
         * Lets the runtime source be supplied through the assisted factory. modelClass is not
         * consulted, so every request returns a TTPActivationViewModel cast to T.
         */
        fun providesFactory(
            assistedFactory: Factory,
            source: TTPSource
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(source) as T
                }
            }
        }
    }

    /**
     * Load is the only event, and both the first attempt and every retry enter here.
     */
    override suspend fun handleEvent(event: TTPActivationEvents) {
        when (event) {
            is Load -> {
                analytics.trackEventForTTPActivation(
                    action = TTPAnalyticsAction.ACTIVATE_TAP_TO_PAY_IN_PROGRESS_PAGE_VIEW,
                    source = source,
                    selectedCountry = selectedCountry
                )
                verifyStripeConnection()
            }
        }
    }

    private suspend fun verifyStripeConnection() {
        try {
            // Supplies, in order, the error handler, a retry that re-sends Load, and the success
            // step that receives the token.
            getIntegrityAttestationToken.invoke().verifyStripeConnection(
                ::callErrorScreen,
                { event(Load) },
                ::initializeStripeSdkConnectReader
            )
        } catch (e: ConnectionException) {
            // Only a ConnectionException from this try block lands here, and the name of its
            // errorCode enum becomes the SDK error code shown and tracked.
            callErrorScreen(
                TTPErrorCode(
                    e.errorCode.name,
                    "DISCOVER_CONNECT_READER_ERROR"
                )
            ) { event(Load) }
        }
    }

    /**
     * Tracks the failed page view with the current country, then puts the error into state. The
     * CTA lambda receives a string resource id i and resolves it to text so the click is reported
     * by its label.
     */
    fun callErrorScreen(e: TTPErrorCode, retryCallback: () -> Unit) {
        analytics.trackEventForTTPActivation(
            TTPAnalyticsAction.ACTIVATE_TAP_TO_PAY_IN_FAILED_PAGE_VIEW,
            source,
            e.sdkErrorCode,
            selectedCountry = selectedCountry
        )
        state {
            onLoadingError(
                e,
                { _, i ->
                    analytics.trackEventForTTPActivation(
                        action = TTPAnalyticsAction.ACTIVATE_TAP_TO_PAY_IN_FAILED_PAGE_CLICK,
                        source = source,
                        errorCode = e.sdkErrorCode,
                        ctaClickName = getStringFromStringRes.invoke(i),
                        selectedCountry = selectedCountry
                    )
                },
                retryCallback,
                this@TTPActivationViewModel::effect
            )
        }
    }

    /**
     * A null integrity token is passed on as an empty string, not as null.
     */
    internal fun initializeStripeSdkConnectReader(integrityToken: String?) {
        initializeSdkConnectReader.invoke(
            initializeSdkCallback,
            integrityToken ?: "",
            StripeReaderType.TAP_TO_PAY
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(TTP_SOURCE) source: TTPSource): TTPActivationViewModel
    }
}
