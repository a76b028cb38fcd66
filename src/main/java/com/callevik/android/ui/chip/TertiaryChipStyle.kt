package com.callevik.android.ui.chip

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.bodyText
import com.callevik.android.theme.color.ui300

/**
 * Tertiary chip style without a border
 */

internal object TertiaryChipStyle : ChipStyle(
    border = { null },
    textColor = { EBTheme.colors.bodyText },
    backgroundColor = { EBTheme.colors.ui300 }
)
