/*
 * Runs the WisePOS E reader pairing screen. Events enter through handleEvent, which swaps view
 * states, emits one-off effects and records analytics. Registration sends the organization id and
 * code to the repository. On success the returned serial number is stored and handed to
 * discoverReader, whose two callbacks end in either a Success state or an error state. Each
 * failure goes through callErrorScreen, which tracks an error page view and attaches a retry that
 * replays the step that failed. The mutable serialNumber is shared by registration and by the
 * connect retries, so a retry targets the latest known reader.
 */
package com.callevik.features.wiseposreader.ui.presentation.viewmodel.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.callevik.android.integrations.stripe.data.domain.ConnectReaderCallback
import com.callevik.android.integrations.stripe.data.domain.DiscoverReaderErrorCallback
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.integrations.stripe.usecase.DiscoverReader
import com.callevik.android.integrations.stripe.usecase.GetStringFromStringRes
import com.callevik.android.language.core.Either
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.features.wiseposreader.data.dataStore.WiseposDataStoreManager
import com.callevik.features.wiseposreader.domain.repository.CardReaderRepository
import com.callevik.features.wiseposreader.ui.R
import com.callevik.features.wiseposreader.ui.analytics.WiseposAnalytics
import com.callevik.features.wiseposreader.ui.analytics.WiseposAnalyticsEvent
import com.callevik.features.wiseposreader.ui.contract.common.WiseposErrorCode
import com.callevik.features.wiseposreader.ui.contract.common.WiseposTrackableErrors
import com.callevik.features.wiseposreader.ui.contract.common.mapper.toErrorPageClickEvent
import com.callevik.features.wiseposreader.ui.contract.common.mapper.toErrorPageViewEvent
import com.callevik.features.wiseposreader.ui.contract.common.mapper.toWiseposErrorCode
import com.callevik.features.wiseposreader.ui.contract.common.mapper.WiseposCommonEffects
import com.callevik.features.wiseposreader.ui.contract.registerReader.RegisterReaderEvent
import com.callevik.features.wiseposreader.ui.contract.registerReader.RegisterReaderViewState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

class RegisterWiseposViewModel @AssistedInject constructor(
    @Assisted initialState: RegisterReaderViewState = RegisterReaderViewState.Initial(),
    private val cardReaderDataSource: CardReaderRepository,
    private val dataStoreManager: WiseposDataStoreManager,
    private val discoverReader: DiscoverReader,
    internal val analytics: WiseposAnalytics,
    internal val getStringFromStringResUseCase: GetStringFromStringRes
) : MviViewModel<RegisterReaderViewState, RegisterReaderEvent, WiseposCommonEffects>(initialState),
    WiseposRegisterReducer {

    /**
     * Dependency injection supplies the repository, use cases and analytics, so callers pass only
     * the starting view state.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted initialState: RegisterReaderViewState
        ): RegisterWiseposViewModel
    }

    /**
     * Holds the most recently known reader serial. It is set when registration succeeds and by
     * each ConnectReader event, and stays null until then. Retry lambdas read it when they run,
     * not when the error happened, so they use whatever value is current at that moment.
     */
    var serialNumber: String? = null

    /**
     * Stripe discovery reports its connect outcome here; a successful connect moves the screen to
     * the Success state.
     */
    private val connectionReaderCallback = object : ConnectReaderCallback {
        override fun onSuccess(serialNumber: String) {
            loadingSuccess(serialNumber = serialNumber)
        }

        override fun onFailure(e: TerminalErrorsWithCode) {
            // Both callbacks report the same custom code and differ only in the tracked action
            // name.
            callErrorScreen(
                WiseposErrorCode(
                    sdkErrorCode = e.errorCode,
                    customErrorCode = "DISCOVER_CONNECT_READER_ERROR"
                ),
                trackableActionName = WiseposTrackableErrors.CONNECT_ERROR
            ) {
                // This retry skips registration and replays ConnectReader, which sets the Pairing
                // state and runs discovery again with the stored serial.
                event(
                    event = RegisterReaderEvent.ConnectReader(
                        serialNumber = serialNumber
                    )
                )
            }
        }
    }

    /**
     * Only failures are handled here; the connect callback above covers successful discovery.
     */
    private val discoverReaderErrorCallback = object : DiscoverReaderErrorCallback {
        override fun onFailure(e: TerminalErrorsWithCode) {
            callErrorScreen(
                WiseposErrorCode(
                    sdkErrorCode = e.errorCode,
                    customErrorCode = "DISCOVER_CONNECT_READER_ERROR"
                ),
                trackableActionName = WiseposTrackableErrors.DISCOVER_ERROR
            ) {
                event(
                    event = RegisterReaderEvent.ConnectReader(
                        serialNumber = serialNumber
                    )
                )
            }
        }
    }

    override suspend fun handleEvent(event: RegisterReaderEvent) {
        when (event) {
            is RegisterReaderEvent.LoadInitial -> {
                load()
            }

            is RegisterReaderEvent.OnBack -> {
                effect { WiseposCommonEffects.BackPressed }
            }

            is RegisterReaderEvent.OnRegisterReader -> {
                // The click is tracked first, then loadPairing launches the Pairing state change,
                // then registerReader suspends on the repository call.
                analytics.trackEvent(
                    WiseposAnalyticsEvent.PairingCodeInputClick
                )
                loadPairing()
                registerReader(
                    organizationId = event.organizationId,
                    registrationCode = event.registrationCode
                )
            }
            is RegisterReaderEvent.ShowHelperCenter -> {
                effect { WiseposCommonEffects.OpenUrl(event.url) }
            }

            RegisterReaderEvent.UpdateOnBoardingState -> {
                // Passing false persists the onboarding flag. Any loadHowToScreen collector sees
                // the new value only if the store's flow emits again.
                dataStoreManager.saveOnBoardingState(false)
            }

            RegisterReaderEvent.MoveToNext -> {
                analytics.trackEvent(
                    WiseposAnalyticsEvent.PairingSuccessPageClick
                )
                effect { WiseposCommonEffects.GoBackToSettings }
            }

            RegisterReaderEvent.OnShowHowToGuideCTAClick -> {
                analytics.trackEvent(
                    WiseposAnalyticsEvent.PairingCodeHowToClick
                )
            }

            is RegisterReaderEvent.OnPairingHowToGuidePageChange -> {
                analytics.trackEvent(
                    WiseposAnalyticsEvent.PairingCodeHowToPageView(
                        index = event.index
                    )
                )
            }

            is RegisterReaderEvent.OnPairingHowToGuideCTAClick -> {
                analytics.trackEvent(
                    WiseposAnalyticsEvent.PairingCodeHowToCTAClick(
                        index = event.currentIndex
                    )
                )
            }

            is RegisterReaderEvent.ConnectReader -> {
                // The Pairing state is set before discovery starts, so a retry from the error
                // screen shows progress again.
                state {
                    RegisterReaderViewState.Pairing
                }
                serialNumber = event.serialNumber
                discoverAndConnectReader(serialNumber = event.serialNumber)
            }
        }
    }

    /**
     * The Initial state carries a callback; when the UI triggers it, it tracks the setup click and
     * opens the how-to screen at page 0.
     */
    private fun load() = viewModelScope.launch {
        state {
            RegisterReaderViewState.Initial {
                analytics.trackEvent(
                    WiseposAnalyticsEvent.DeviceSetupPageClick
                )
                loadHowToScreen(0)
            }
        }
        // This page view is tracked right after the state is set, not when the callback runs.
        analytics.trackEvent(
            WiseposAnalyticsEvent.DeviceSetupPageView
        )
    }

    private fun loadPairing() = viewModelScope.launch {
        state {
            RegisterReaderViewState.Pairing
        }
        analytics.trackEvent(
            WiseposAnalyticsEvent.PairingInProgressPageView
        )
    }

    private fun loadingSuccess(serialNumber: String) = viewModelScope.launch {
        state {
            RegisterReaderViewState.Success(
                title = serialNumber,
                subtitle = R.string.label_wisepos
            )
        }
        analytics.trackEvent(
            WiseposAnalyticsEvent.PairingSuccessPageView
        )
    }

    /**
     * Each call launches its own collector, which runs until viewModelScope is cancelled. Every
     * emission of the onboarding flag replaces the state with a new Registration state. Analytics
     * uses one-based pages: index 0 is tracked as page 1.
     */
    internal fun loadHowToScreen(index: Int) = viewModelScope.launch {
        dataStoreManager.shouldShowOnboardingFlow.collect { shouldShowOnBoardingFlow ->
            state {
                RegisterReaderViewState.Registration(
                    howToVisible = shouldShowOnBoardingFlow,
                    index = index
                )
            }

            if (shouldShowOnBoardingFlow) {
                analytics.trackEvent(
                    WiseposAnalyticsEvent.PairingCodeHowToPageView(
                        index = index + 1
                    )
                )
            }
            // The input page view is tracked on every emission, whether or not the how-to is
            // visible.
            analytics.trackEvent(
                WiseposAnalyticsEvent.PairingCodeInputView
            )
        }
    }

    /**
     * This runs inside the suspending handleEvent call. Its outcome arrives as an Either: Left
     * carries a failure and Right carries the registered reader.
     */
    private suspend fun registerReader(
        organizationId: String,
        registrationCode: String
    ) {
        when (
            val result = cardReaderDataSource.registerReader(
                organizationId = organizationId,
                registrationCode = registrationCode
            )
        ) {
            is Either.Left -> {
                // The retry replays the full OnRegisterReader event with the same organization id
                // and code. That re-tracks the input click and re-enters Pairing.
                callErrorScreen(
                    e = result.value.toWiseposErrorCode(),
                    trackableActionName = WiseposTrackableErrors.REGISTER_ERROR
                ) {
                    event(
                        RegisterReaderEvent.OnRegisterReader(
                            organizationId,
                            registrationCode
                        )
                    )
                }
            }

            is Either.Right -> {
                val registeredCardReader = result.value
                // The serial is stored before discovery so connect or discover retries reconnect
                // to this reader.
                serialNumber = registeredCardReader.serialNumber
                discoverAndConnectReader(registeredCardReader.serialNumber)
            }
        }
    }

    /**
     * The reader type is fixed to WisePOS E. This call returns nothing, and results arrive only
     * through the two callbacks.
     */
    private fun discoverAndConnectReader(serialNumber: String?) {
        discoverReader(
            discoverReaderCallback = discoverReaderErrorCallback,
            connectReaderCallback = connectionReaderCallback,
            readerType = StripeReaderType.WISEPOS_E,
            serialNumber = serialNumber
        )
    }

    /**
     * Runs as a state reducer. It builds the error state, forwards its effects through effect, and
     * tags CTA click analytics with the given action name and the clicked code. The error page
     * view is tracked while the new state is being computed.
     */
    private fun callErrorScreen(
        e: WiseposErrorCode,
        trackableActionName: WiseposTrackableErrors,
        retryCallback: () -> Unit
    ) = state {
        val errorState = toErrorState(
            e = e,
            effect = {
                effect(it)
            },
            trackClick = { errorUiModel, code ->
                analytics.trackEvent(
                    event = errorUiModel.toErrorPageClickEvent(
                        getStringFromStringResUseCase = getStringFromStringResUseCase,
                        action = trackableActionName,
                        cta = code
                    )
                )
            },
            retryCallback = retryCallback
        )
        analytics.trackEvent(
            errorState.error.toErrorPageViewEvent(
                getStringFromStringResUseCase = getStringFromStringResUseCase,
                action = trackableActionName
            )
        )
        return@state errorState
    }

    companion object {
        /**
         * Adapts the assisted factory to ViewModelProvider.Factory. modelClass is ignored, and the
         * unchecked cast is meaningful only when T is RegisterWiseposViewModel.
         */
        fun providesFactory(
            assistedFactory: Factory,
            initialState: RegisterReaderViewState
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(
                        initialState = initialState
                    ) as T
                }
            }
        }
    }
}
