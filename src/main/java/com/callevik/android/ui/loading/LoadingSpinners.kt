/*
 * Shows a Material circular progress indicator centred in a Column, sized from a SpinnerSize entry
 * and tinted with the theme's primaryBrand colour unless a colour is passed. One variant shows
 * only the spinner with a chosen stroke width; the other adds a small body text line below it. The
 * caller's modifier goes to the outer Column only.
 */
package com.callevik.android.ui.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.primaryBrand
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodySmallText

/**
 * Centring only shows when the caller's modifier gives the Column more room than the spinner,
 * which is sized with spinnerSize.size, e.g. 40.dp for NORMAL.
 */
@Composable
fun LoadingState(
    modifier: Modifier = Modifier,
    spinnerSize: SpinnerSize,
    color: Color = EBTheme.colors.primaryBrand,
    strokeWidth: Dp = StrokeSize.normal,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(spinnerSize.size),
            color = color,
            strokeWidth = strokeWidth,
        )
    }
}

/**
 * There is no strokeWidth parameter, so this spinner uses the library's default stroke; the text
 * gets Spacing.normal padding on every side.
 */
@Composable
fun EBLoadingSpinnerWithText(
    modifier: Modifier = Modifier,
    spinnerSize: SpinnerSize,
    color: Color = EBTheme.colors.primaryBrand,
    loadingText: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(spinnerSize.size),
            color = color,
        )
        EBBodySmallText(
            loadingText,
            modifier = Modifier.padding(Spacing.normal),
        )
    }
}
