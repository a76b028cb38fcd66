/*
 * Defines an outlined chip style with a thin control-colored border and text over the theme
 * background.
 */
package com.callevik.android.ui.chip

import androidx.compose.foundation.BorderStroke
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.control
import com.callevik.android.theme.dimension.Spacing

/**
 * Each lambda reads the theme when composed, so the colors follow the active theme.
 */
internal object BorderedChipStyle : ChipStyle(
    border = {
        BorderStroke(
            Spacing.xxxSmall,
            color = EBTheme.colors.control,
        )
    },
    textColor = { EBTheme.colors.control },
    backgroundColor = { EBTheme.colors.background },
)
