/*
 * Sets up the app theme: the composable puts Marmalade typography in a composition local and wraps
 * MaterialTheme with the light or dark palette converted to Material colours. The MarmaladeTheme
 * object reads these values back inside that content, and it picks semantic colours by whether the
 * Material colours are light, so its getters only give the Marmalade values under the composable.
 */
package com.callevik.android.marmalade

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.callevik.android.marmalade.typography.LocalMarmaladeTypography
import com.callevik.android.marmalade.typography.MarmaladeTypography

object MarmaladeTheme {

    val typography: MarmaladeTypography
        @Composable
        get() = LocalMarmaladeTypography.current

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

@Composable
public fun MarmaladeTheme(
    nightMode: Boolean,
    content: @Composable () -> Unit
) {
    // Wraps the fixed flag in a lambda and passes it to the overload below.
    MarmaladeTheme(
        nightMode = { nightMode },
        content = content
    )
}

@Composable
public fun MarmaladeTheme(
    nightMode: @Composable () -> Boolean = { isSystemInDarkTheme() },
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalMarmaladeTypography provides MarmaladeTypography
    ) {
        MaterialTheme(
            colors = (if (nightMode()) dark else light).toMaterial(isLight = !nightMode()),
            typography = MarmaladeTypography.toMaterial(),
            content = content
        )
    }
}
