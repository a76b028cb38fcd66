/*
 * Drives the Tap to Pay activation screen from its events. Load puts the Success state back, and
 * the back click emits a NavigateBack effect. The activate click records activation in three
 * stores, then tells the screen to navigate and log.
 */
package com.callevik.android.features.taptopay.ui.presentation.activate.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.callevik.android.di.IoDispatcher
import com.callevik.android.features.taptopay.data.dataStore.TTPDataStoreManager
import com.callevik.android.features.taptopay.ui.contract.activate.TTPActivateEffect
import com.callevik.android.features.taptopay.ui.contract.activate.TTPActivateEvent
import com.callevik.android.features.taptopay.ui.contract.activate.TTPActivateViewState
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.legacy.common.utilities.SettingsUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class ActivateViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val dataStoreManager: TTPDataStoreManager,
    private val stripeDataStore: StripeDataStore,
) :
    MviViewModel<TTPActivateViewState, TTPActivateEvent, TTPActivateEffect>(
        initialState = TTPActivateViewState.Success,
    ) {

    override suspend fun handleEvent(event: TTPActivateEvent) {
        when (event) {
            TTPActivateEvent.Load -> {
                state {
                    TTPActivateViewState.Success
                }
            }

            TTPActivateEvent.OnActivateClick -> {
                // The writes and effects run in a new coroutine on viewModelScope, so handleEvent
                // returns before they finish. Inside it the steps run in the order written, so
                // both effects are emitted only after the three writes are called.
                viewModelScope.launch {
                    dataStoreManager.saveOnTTPActivation(value = true)
                    stripeDataStore.setPayoutOptionFetched(isFetched = false)
                    // The tap-to-pay payment-method flag is set through SettingsUtils, with the
                    // injected IO dispatcher passed along.
                    SettingsUtils.setBoolean(
                        context,
                        SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_TAP_TO_PAY,
                        true,
                        ioDispatcher,
                    )
                    // Navigation is emitted before the analytics log effect, so a collector
                    // receives them in that order.
                    effect { TTPActivateEffect.NavigateToReadyToUseScreen }
                    effect { TTPActivateEffect.LogTapToPayIntroPageClick }
                }
            }

            TTPActivateEvent.OnBackClick -> {
                effect {
                    TTPActivateEffect.NavigateBack
                }
            }
        }
    }
}
