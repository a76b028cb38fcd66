package com.callevik.android.ui.chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/// Style definition for EBChip.
/// You can use one of the provided variants or define a new one for special use cases.
abstract class ChipStyle(
    /// The border to draw around the chip.
    val border: @Composable () -> BorderStroke?,
    /// The color of the text.
    val textColor: @Composable () -> Color,
    /// The background color of the chip.
    val backgroundColor: @Composable () -> Color,
)
