/*
 * Shows LoadingScreen in the IDE preview in the light and dark theme, and the annotation keeps
 * these previews out of the Jacoco coverage report.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class LoadingScreenPreview {
    @Composable
    @Preview(name = "Default font size", showBackground = true)
    fun LoadingPreview() {
        EBTheme(nightMode = false) { LoadingScreen(loadingMessage = "Connecting to card reader") }
    }

    @Composable
    @Preview(name = "Dark mode", showBackground = true)
    fun LoadingDarkModePreview() {
        // With nightMode set to true, the screen takes the theme's dark surface and progress
        // colours.
        EBTheme(nightMode = true) { LoadingScreen(loadingMessage = "Akuna Matata") }
    }
}
