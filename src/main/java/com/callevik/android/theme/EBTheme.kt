/*
 * Supplies the app theme: the composable provides the custom typography, then opens MaterialTheme
 * with a light or dark palette, and the object reads these values back from inside that tree.
 */
package com.callevik.android.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.callevik.android.theme.color.DarkColors
import com.callevik.android.theme.color.LightColors
import com.callevik.android.theme.typography.EBTypography
import com.callevik.android.theme.typography.localCallevikTypography

object EBTheme {

    /**
     * Read from the composition local, so callers see the value from the nearest EBTheme above
     * them.
     */
    val typography: EBTypography
        @Composable
        get() = localCallevikTypography.current

    val colors: Colors
        @Composable
        get() = MaterialTheme.colors

    val shapes: Shapes
        @Composable
        get() = MaterialTheme.shapes
}

@Composable
fun EBTheme(nightMode: Boolean, content: @Composable () -> Unit) {

    val typography = EBTypography()
    CompositionLocalProvider(localCallevikTypography provides typography) {
        MaterialTheme(
            colors = if (nightMode) DarkColors else LightColors,
            typography = Typography(
                body1 = EBTheme.typography.bodyMedium,
                button = EBTheme.typography.bodyMediumBold,
            ),
            content = content
        )
    }
}
