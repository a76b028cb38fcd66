/*
 * Holds a reusable composable lambda that draws SimpleIcon using the ic_new_retry drawable on the
 * EBTheme background colour; being internal, it is visible only within this module.
 */
package com.callevik.android.ui.icons

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.callevik.android.theme.EBTheme
import com.callevik.app.ui.R

internal val simpleIconContent: @Composable () -> Unit = {
    SimpleIcon(
        modifier = Modifier.background(color = EBTheme.colors.background),
        iconId = R.drawable.ic_new_retry
    )
}
