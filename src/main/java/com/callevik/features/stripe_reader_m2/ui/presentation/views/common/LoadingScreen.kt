/*
 * Shows a circular spinner centered above a bold text message while something loads. LoadingScreen
 * fills all available space with the theme surface color and passes a large spinner in the theme's
 * progress color to LoadingSpinnerWithText. LoadingSpinnerWithText stacks the two in a centered
 * Column and leaves size and background to the caller's modifier.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.views.common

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
    // Without fillMaxSize the Column would wrap its content, and the centered arrangement would
    // have no spare room to center within.
    LoadingSpinnerWithText(
        modifier = Modifier.fillMaxSize().background(EBTheme.colors.surface),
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
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spinner's diameter comes from the SpinnerSize entry passed in, not from the Column's
        // size.
        CircularProgressIndicator(
            modifier = Modifier.size(spinnerSize.size),
            color = color
        )
        // Padding on every side keeps the message apart from the spinner above it.
        EBBodyMediumBoldText(
            text = loadingText,
            modifier = Modifier.padding(Spacing.normal)
        )
    }
}
