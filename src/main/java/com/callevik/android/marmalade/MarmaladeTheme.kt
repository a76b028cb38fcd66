package com.callevik.android.marmalade

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable

import com.callevik.android.marmalade.typography.LocalMarmaladeTypography
import com.callevik.android.marmalade.typography.MarmaladeTypography

/**
 * Reads theme values from the current composition, so every getter must run inside a composable.
 */
object MarmaladeTheme {

    val typography: MarmaladeTypography
        @Composable
        get() = LocalMarmaladeTypography.current

    /**
     * Follows colors.isLight, so the semantic palette switches with the Material colours: light
     * when they are light, dark otherwise.
     */
    val semanticColors: SemanticColors
        @Composable
        get() = if (colors.isLight) light else dark

    val colors: Colors
        @Composable
        get() = MaterialTheme.colors

    val shapes: Shapes
        @Composable
        get() = MaterialTheme.shapes
}
