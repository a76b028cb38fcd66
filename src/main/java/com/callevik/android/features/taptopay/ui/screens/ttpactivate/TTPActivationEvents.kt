/*
 * Events the activation screen handles: a load, a progress display, or an error that carries its
 * code and a retry callback.
 */
package com.callevik.android.features.taptopay.ui.screens.ttpactivate

import com.callevik.android.features.taptopay.ui.screens.common.TTPErrorCode
import com.callevik.android.shared.presentation.Event

sealed class TTPActivationEvents : Event {
    object Load : TTPActivationEvents()
    object ShowProgress : TTPActivationEvents()
    data class Error(val ttpErrorCode: TTPErrorCode, val retryCallBack: () -> Unit) :
        TTPActivationEvents()
}
