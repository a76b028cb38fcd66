/*
 * Carries navigation callbacks; goToOrderPlacedScreen defaults to a no-op, so callers may omit it.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttppaymentprocessing

data class NavigationListeners(
    val goToOrderPlacedScreen: () -> Unit = {},
)
