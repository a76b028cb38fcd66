/*
 * Side effects the error screen can emit; NavigateBack carries a string result.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttperror

import com.callevik.android.shared.presentation.Effect

sealed class TTPErrorEffect : Effect {
    data class NavigateBack(
        val value: String,
    ) : TTPErrorEffect()
}
