/*
 * Implements ButtonElevation by reporting a constant zero-dp State for every button it is given.
 */
package com.callevik.android.marmalade.button

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Marmalade buttons do not have elevation
 */
internal object MarmaladeElevation : ButtonElevation {
    /**
     * Both parameters are ignored, so enabled, pressed or hovered buttons all get 0.dp;
     * rememberUpdatedState keeps one State per call site.
     */
    @Composable
    override fun elevation(
        enabled: Boolean,
        interactionSource: InteractionSource
    ): State<Dp> = rememberUpdatedState(0.dp)
}
