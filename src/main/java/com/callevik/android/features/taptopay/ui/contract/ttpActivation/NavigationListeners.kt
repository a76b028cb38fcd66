/*
 * Holds the activation screen's navigation callback, which does nothing by default.
 */
package com.callevik.android.features.taptopay.ui.contract.ttpActivation

data class NavigationListeners(
    val goToReadyToUseViewScreen: () -> Unit = {},
)
