package com.callevik.features.wiseposreader.ui.presentation.view.common

import androidx.compose.runtime.Composable

/**
 * Content showing the loading screen with its default message.
 */
internal val loadingScreenContent: @Composable () -> Unit = {
    LoadingScreen("Loading...")
}

/**
 * Second content showing the loading screen with its default message.
 */
internal val loadingScreenSecondContent: @Composable () -> Unit = {
    LoadingScreen("Loading...")
}
