/*
 * Shows a full-screen loading state: a circular spinner centred above a bold caption.
 * LoadingScreen fills the screen with the theme's surface colour, picks a large spinner in the
 * progress colour and passes the message to LoadingSpinnerWithText. LoadingSpinnerWithText stacks
 * the spinner and text in a centred column, and callers can reuse it with their own modifier, size
 * and colour.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.primaryBrand
import com.callevik.android.theme.color.progress
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.android.ui.loading.SpinnerSize

@Composable
fun LoadingScreen(loadingMessage: String) {
    LoadingSpinnerWithText(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.surface),
        spinnerSize = SpinnerSize.LARGE,
        color = EBTheme.colors.progress,
        loadingText = loadingMessage
    )
}

@Composable
fun LoadingSpinnerWithText(
        modifier: Modifier = Modifier,
        spinnerSize: SpinnerSize,
        color: Color = EBTheme.colors.primaryBrand,
        loadingText: String
) {
    // The content is only centred on screen when the modifier gives the column space; the default
    // Modifier just wraps the content.
    Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(modifier = Modifier.size(spinnerSize.size), color = color)
        EBBodyMediumBoldText(text = loadingText, modifier = Modifier.padding(Spacing.normal))
    }
}
