/*
 * Sealed set of effects; its only case, NavigateBack, carries a string result.
 */
package com.callevik.android.features.taptopay.ui.screens.ttperror

import com.callevik.android.shared.presentation.Effect

sealed class TTPErrorEffect : Effect {

    data class NavigateBack(val value: String) : TTPErrorEffect()
}
