package com.callevik.android.ui.chip

import com.callevik.android.theme.EBTheme

/**
 * Selected chip style without a border
 */

internal object SelectedChipStyle : ChipStyle(
    border = { null },
    textColor = { EBTheme.colors.onSecondary },
    backgroundColor = { EBTheme.colors.secondary }
)
