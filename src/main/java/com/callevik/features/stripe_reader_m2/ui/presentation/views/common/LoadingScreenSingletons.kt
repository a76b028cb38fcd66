/*
 * Holds two composable lambdas that each show LoadingScreen with "Loading..."; as object fields,
 * each is created once.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.views.common

import androidx.compose.runtime.Composable

internal object LoadingScreenSingletons {
    val loadingLambda1: @Composable (() -> Unit) = @Composable { LoadingScreen("Loading...") }

    val loadingLambda2: @Composable (() -> Unit) = @Composable { LoadingScreen("Loading...") }
}
