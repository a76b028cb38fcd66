/*
 * Holds screen navigation callbacks; the ready-to-use callback defaults to doing nothing.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate

data class NavigationListeners(
    val goToReadyToUseViewScreen: () -> Unit = {}
)
