/*
 * Shows the onboarding helpers IntroPageContinueButton, IntroPageImage and BulletPointList on
 * their own in the IDE preview pane, each wrapped in EBTheme with nightMode set per preview. The
 * button and the bullet list each get a night and a light variant, while the image gets only a
 * night one. All inputs are fixed placeholder strings and empty click handlers.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.onboarding

import android.content.res.Configuration
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
internal class IntroPageHelperPreview {

    @Composable
    @Preview(
        name = "IntroPageHelperPreview.kt - intro_continue_button light"
    )
    fun IntroPageContinueButtonLightPreview() {
        EBTheme(nightMode = false) {
            // A bare Modifier adds no size or padding, so the button appears at its own default
            // layout.
            IntroPageContinueButton(
                modifier = Modifier,
                buttonText = "intro_continue_button_light_preview",
                onClick = {}
            )
        }
    }
    @Composable
    @Preview(
        name = "IntroPageHelperPreview.kt - intro_continue_button night"
    )
    fun IntroPageContinueButtonNightPreview() {
        EBTheme(nightMode = true) {
            IntroPageContinueButton(
                modifier = Modifier,
                buttonText = "intro_continue_button_light_preview",
                onClick = {}
            )
        }
    }

    @Composable
    @Preview(
        name = "IntroPageHelperPreview.kt - IntroPageImage night",
        uiMode = Configuration.UI_MODE_NIGHT_YES
    )
    /**
     * The uiMode flag puts the preview configuration into night mode, so night-qualified resources
     * resolve, while nightMode = true is passed to EBTheme separately.
     */
    fun IntroPageImageNightPreview() {
        EBTheme(nightMode = true) {
            IntroPageImage(
                modifier = Modifier,
                drawableResourceId = 0
            )
        }
    }

    @Composable
    @Preview(
        name = "IntroPageHelperPreview.kt - IntroPageImage light",
        uiMode = Configuration.UI_MODE_NIGHT_NO,
    )
    fun BulletPointListLightPreview() {
        EBTheme(nightMode = false) {
            // Two placeholder entries give more than one bullet row to look at, and the padding
            // uses spacing.x4 horizontally and spacing.x2 vertically.
            BulletPointList(
                bulletPoints = listOf("preview_texts_1", "preview_text_2"),
                modifier = Modifier
                    .padding(
                        horizontal = spacing.x4,
                        vertical = spacing.x2
                    )
            )
        }
    }

    @Composable
    @Preview(
        name = "IntroPageHelperPreview.kt - IntroPageImage night"
    )
    fun BulletPointListNightPreview() {
        EBTheme(nightMode = true) {
            // Uses the same list and padding as the light variant, with only nightMode changed. No
            // uiMode is set here, so the preview configuration keeps its default.
            BulletPointList(
                bulletPoints = listOf("preview_texts_1", "preview_text_2"),
                modifier = Modifier
                    .padding(
                        horizontal = spacing.x4,
                        vertical = spacing.x2
                    )
            )
        }
    }
}
