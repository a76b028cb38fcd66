/*
 * Shows OrganizerToolbar in Android Studio previews under both the light and the dark EBTheme with
 * a fixed title, printing to standard output when back is tapped.
 */
package com.callevik.android.ui.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

/**
 * Keeps this preview-only class out of the Jacoco coverage report.
 */
@ExcludeFromJacocoGeneratedReport
class OrganizerToolbarrPreview {

    @Preview
    @Composable
    private fun ShowNavBarLight() {
        EBTheme(nightMode = false) {
            OrganizerToolbar(
                title = "Title",
                onBackPressed = {
                    println("back pressed")
                }
            )
        }
    }

    @Preview
    @Composable
    private fun ShowNavBarDark() {
        // Same call as the light preview; only nightMode differs, so the pair shows how the theme
        // colours change.
        EBTheme(nightMode = true) {
            OrganizerToolbar(
                title = "Title",
                onBackPressed = {
                    println("back pressed")
                }
            )
        }
    }
}
