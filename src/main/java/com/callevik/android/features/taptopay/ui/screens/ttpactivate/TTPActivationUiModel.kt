/*
 * Pairs a status string resource id with optional navigation listeners, which are null by default.
 */
package com.callevik.android.features.taptopay.ui.screens.ttpactivate

import androidx.annotation.StringRes

data class TTPActivationUiModel(@StringRes val connectionStatus: Int, val listeners: NavigationListeners? = null,)
