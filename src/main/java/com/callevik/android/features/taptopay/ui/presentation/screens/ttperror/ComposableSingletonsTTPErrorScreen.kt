/*
 * Holds prebuilt composable lambdas for the error screen: a white, wrap-content "try again" label
 * drawn inside a RowScope, and content that renders the screen in its loading state. Each lambda
 * is a single instance kept in an object field, so every use shares it.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttperror

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.callevik.android.features.taptopay.ui.R

import com.callevik.android.theme.typography.EBBodyMediumText

internal object ComposableSingletonsTTPErrorScreen {
    // Label of the "try again" button
    val lambda1: @Composable RowScope.() -> Unit = {
        EBBodyMediumText(
            stringResource(R.string.try_again),
            Modifier.wrapContentSize(),
            colorResource(R.color.white),
        )
    }

    // Preview content showing the loading state
    val lambda2: @Composable () -> Unit = {
        TTPErrorScreen(TTPErrorScreenState.Loading)
    }
}
