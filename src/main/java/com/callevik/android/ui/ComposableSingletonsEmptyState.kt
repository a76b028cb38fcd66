/*
 * Holds a composable lambda that shows the empty-results state, with its message and description,
 * over the theme background color.
 */
package com.callevik.android.ui

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.callevik.android.theme.EBTheme
import com.callevik.app.ui.R

internal val lambda1: @Composable () -> Unit =
    @Composable {
        // The strings are looked up while composing, so they follow the current resource
        // configuration.
        val message = stringResource(R.string.empty_results_message)
        val description = stringResource(R.string.empty_results_description)
        EmptyState(
            Modifier.background(EBTheme.colors.background),
            message,
            description
        )
    }
