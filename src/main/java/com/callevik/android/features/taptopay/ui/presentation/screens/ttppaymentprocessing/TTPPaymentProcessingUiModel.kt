/*
 * Screen model holding optional navigation listeners, null by default.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttppaymentprocessing

internal data class TTPPaymentProcessingUiModel(
    val listeners: NavigationListeners? = null
)
