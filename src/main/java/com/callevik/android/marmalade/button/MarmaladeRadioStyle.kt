/*
 * Declares the three colors a radio control needs, background, border and dot, each chosen from
 * the selected and enabled flags and returned as a State.
 */
package com.callevik.android.marmalade.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

internal interface MarmaladeRadioStyle {
    @Composable
    fun background(selected: Boolean, enabled: Boolean): State<Color>

    @Composable
    fun border(selected: Boolean, enabled: Boolean): State<Color>

    @Composable
    fun dot(selected: Boolean, enabled: Boolean): State<Color>
}
