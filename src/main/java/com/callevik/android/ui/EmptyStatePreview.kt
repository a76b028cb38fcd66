/*
 * Shows EmptyState in Android Studio previews, once in light and once in dark theme, with both
 * preview functions going through one shared wrapper that applies EBTheme.
 */
package com.callevik.android.ui

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class EmptyStatePreview {

    @Preview(
        name = "EmptyState Light",
        group = "EmptyState"
    )
    @Composable
    fun PreviewEmptyStateLight() {
        PreviewEmptyStateScreen(
            false
        )
    }

    @Preview(
        name = "EmptyState Dark",
        group = "EmptyState",
        uiMode = Configuration.UI_MODE_NIGHT_YES
    )
    @Composable
    fun PreviewEmptyStateDark() {
        // Night mode is passed explicitly here, so the dark theme does not depend on the uiMode
        // this preview also declares.
        PreviewEmptyStateScreen(
            true
        )
    }

    @Composable
    fun PreviewEmptyStateScreen(nightMode: Boolean) {
        EBTheme(nightMode = nightMode) {
            EmptyState()
        }
    }
}
