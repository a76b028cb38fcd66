/*
 * Holds a reusable composable lambda that draws EBCrossIcon on the EBTheme background colour,
 * passing an empty onClick lambda; visible only within this module.
 */
package com.callevik.android.ui.icons

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.callevik.android.theme.EBTheme

internal val ebCrossIconContent: @Composable () -> Unit = {
    EBCrossIcon(modifier = Modifier.background(color = EBTheme.colors.background), onClick = {})
}
