package com.callevik.android.marmalade.textfield

import androidx.compose.runtime.Composable
import com.callevik.android.marmalade.MarmaladeTheme

/**
 * A text-only helper in the danger colour, shown under a field in error. The message is a
 * composable lambda, so its string resource is resolved during composition.
 */
@Suppress("FunctionName")
fun HelperError(error: @Composable () -> String): HelperState.Content =
    HelperState.Content.TextOnly(error) { MarmaladeTheme.semanticColors.danger.base }
