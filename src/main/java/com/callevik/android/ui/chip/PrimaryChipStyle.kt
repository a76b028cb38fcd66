/*
 * Defines a borderless chip style with body-text color over the selected-interest chip color at
 * 16% opacity.
 */
package com.callevik.android.ui.chip

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.bodyText
import com.callevik.android.theme.color.userInterestsSelectedChip

object PrimaryChipStyle : ChipStyle(
    border = { null },
    textColor = { EBTheme.colors.bodyText },
    backgroundColor = { EBTheme.colors.userInterestsSelectedChip.copy(alpha = 0.16f) },
)
