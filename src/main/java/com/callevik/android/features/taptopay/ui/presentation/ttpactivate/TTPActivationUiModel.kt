/*
 * Pairs a string resource id for the connection status with optional navigation listeners. The
 * listeners default to null.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttpactivate

import androidx.annotation.StringRes
import com.callevik.android.features.taptopay.ui.contract.ttpActivation.NavigationListeners

data class TTPActivationUiModel (
    @StringRes val connectionStatus: Int,
    val listeners: NavigationListeners? = null,
)
