/*
 * Holds a reusable composable lambda that draws EBCircledCrossIcon on the EBTheme background
 * colour; being internal, it is visible only within this module.
 */
package com.callevik.android.ui.icons

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.callevik.android.theme.EBTheme

internal val ebCircledCrossIconContent: @Composable () -> Unit = {
    EBCircledCrossIcon(
        modifier = Modifier.background(color = EBTheme.colors.background)
    )
}
