/*
 * Defines a borderless chip style with control-colored text over the theme's ui100 background
 * color.
 */
package com.callevik.android.ui.chip

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.control
import com.callevik.android.theme.color.ui100

object SecondaryChipStyle : ChipStyle(
    border = { null },
    textColor = { EBTheme.colors.control },
    backgroundColor = { EBTheme.colors.ui100 },
)
