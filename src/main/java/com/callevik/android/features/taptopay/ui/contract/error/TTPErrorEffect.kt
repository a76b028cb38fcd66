/*
 * Effects the error screen emits; NavigateBack carries a string result back to the caller.
 */
package com.callevik.android.features.taptopay.ui.contract.error

import com.callevik.android.shared.presentation.Effect

sealed class TTPErrorEffect : Effect {
    data class NavigateBack(val value: String): TTPErrorEffect()
}
