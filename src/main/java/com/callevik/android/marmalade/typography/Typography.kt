/*
 * Exposes the app typography through a static composition local, adds TextStyle helpers that swap
 * in heavier font faces, and defines previews that render each sample group inside MarmaladeTheme.
 */
package com.callevik.android.marmalade.typography

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.theme.R

/**
 * Because it is static, changing the provided value recomposes the whole providing subtree;
 * MarmaladeTypography is used wherever no provider sits above.
 */
public val LocalMarmaladeTypography: ProvidableCompositionLocal<MarmaladeTypography> =
    staticCompositionLocalOf { MarmaladeTypography }

// "bold" maps to the medium-weight face; "strong" to the bold face
public fun TextStyle.bold(): TextStyle =
    copy(fontFamily = FontFamily(Font(R.font.founders_grotesk_r_medium)))
/**
 * Only the font family changes; copy keeps size, weight and all other fields of the receiver.
 */
public fun TextStyle.strong(): TextStyle =
    copy(fontFamily = FontFamily(Font(R.font.founders_grotesk_r_bold)))

@ExcludeFromJacocoGeneratedReport
@Composable
public fun PreviewTitles() {
    // The preview follows the device dark-mode setting.
    MarmaladeTheme(isSystemInDarkTheme()) {
        TypographySamples()
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
public fun PreviewHeaders() {
    MarmaladeTheme(isSystemInDarkTheme()) {
        HeaderSamples()
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
public fun PreviewBodies() {
    MarmaladeTheme(isSystemInDarkTheme()) {
        BodySamples()
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
public fun PreviewActions() {
    MarmaladeTheme(isSystemInDarkTheme()) {
        ActionSamples()
    }
}
