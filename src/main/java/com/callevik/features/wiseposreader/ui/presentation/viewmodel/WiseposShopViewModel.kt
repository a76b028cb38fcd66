/*
 * Drives the WisePOS shop screen through the MviViewModel base class. It starts in Loading, and
 * handling Load replaces that with a Content state whose click callbacks each emit one navigation
 * or back effect, so the collector of those effects does the routing.
 */
package com.callevik.features.wiseposreader.ui.presentation.viewmodel

import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.features.wiseposreader.ui.analytics.WiseposAnalytics
import com.callevik.features.wiseposreader.ui.contract.WiseposShopEffects
import com.callevik.features.wiseposreader.ui.contract.WiseposShopEvents
import com.callevik.features.wiseposreader.ui.contract.WiseposShopViewState
import javax.inject.Inject

class WiseposShopViewModel @Inject constructor(
    private val wiseposAnalytics: WiseposAnalytics,
) : MviViewModel<WiseposShopViewState, WiseposShopEvents, WiseposShopEffects>(
    initialState = WiseposShopViewState.Loading,
) {
    override suspend fun handleEvent(event: WiseposShopEvents) {
        when (event) {
            // Each Load builds a fresh Content, so handling Load again replaces the callbacks with
            // new ones.
            WiseposShopEvents.Load -> state {
                // The callbacks are stored as lambdas in the state, so nothing runs until the
                // screen invokes them.
                WiseposShopViewState.Content(
                    onBackClick = { effect { WiseposShopEffects.BackPressed } },
                    rentClick = { effect { WiseposShopEffects.NavigateToTrustedVendorScreen } },
                    buyClick = { effect { WiseposShopEffects.NavigateToBuyWisePOSScreen } },
                    learnMoreClick = { isRented ->
                        // Rented readers go to the trusted vendor, otherwise to the purchase screen
                        effect {
                            // For example, learnMoreClick(true) emits the same effect as
                            // rentClick, and learnMoreClick(false) emits the same effect as
                            // buyClick.
                            if (isRented) {
                                WiseposShopEffects.NavigateToTrustedVendorScreen
                            } else {
                                WiseposShopEffects.NavigateToBuyWisePOSScreen
                            }
                        }
                    }
                )
            }
        }
    }
}
