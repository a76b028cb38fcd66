/*
 * Shows RegistrationCode with its default remembered state in light and dark themes for the IDE
 * preview, and leaves these previews out of the Jacoco coverage report.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.registration

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
internal class RegistrationCodePreview {

    @Composable
    @Preview(name = "LightMode")
    fun RegistrationCodePreviewLight() {
        // Only nightMode differs between the two previews, so both render the same empty field.
        EBTheme(nightMode = false) {
            RegistrationCode()
        }
    }

    @Composable
    @Preview(name = "DarkMode")
    fun RegistrationCodePreviewDark() {
        EBTheme(nightMode = true) {
            RegistrationCode()
        }
    }

}
