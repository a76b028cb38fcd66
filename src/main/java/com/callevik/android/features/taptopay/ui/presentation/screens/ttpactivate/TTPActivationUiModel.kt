/*
 * Holds the connection-status string resource for the activation content state, with navigation
 * listeners defaulting to null.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate

import androidx.annotation.StringRes

data class TTPActivationUiModel(
    @StringRes val connectionStatus: Int,
    val listeners: NavigationListeners? = null
)
