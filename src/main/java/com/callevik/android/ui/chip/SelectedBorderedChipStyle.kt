package com.callevik.android.ui.chip

import androidx.compose.foundation.BorderStroke
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.userInterestsSelectedChip
import com.callevik.android.theme.dimension.Spacing

/**
 * Selected chip style with a secondary-colored border and a translucent background
 */

internal object SelectedBorderedChipStyle : ChipStyle(
    border = { BorderStroke(Spacing.xxSmall, EBTheme.colors.secondary) },
    textColor = { EBTheme.colors.secondary },
    backgroundColor = { EBTheme.colors.userInterestsSelectedChip.copy(alpha = 0.16f) }
)
