package com.callevik.android.features.taptopay.ui.screens.ttpactivate

/**
 * CTA listener for hooking on the navigation
 * to navigate to the next screen
 *
 * @param goToReadyToUseViewScreen is the lambda that actually performs the navigation
 */
data class NavigationListeners(
    val goToReadyToUseViewScreen: () -> Unit = {}
)
