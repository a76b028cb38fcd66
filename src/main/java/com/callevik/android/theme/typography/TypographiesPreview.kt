/*
 * Renders the EB heading, body and caption text styles in one padded column so they can be
 * compared side by side in the IDE preview. Each line shows the shared prefix plus the name of its
 * style.
 */
package com.callevik.android.theme.typography

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.dimension.Spacing

@ExcludeFromJacocoGeneratedReport
class TypographiesPreview {

    @Preview
    @Composable
    private fun PreviewTypography(
        text: String = "Preview of "
    ) {
        // Night mode is fixed to false, so this preview shows only the light-theme colors.
        EBTheme(nightMode = false) {
            Column(
                modifier = Modifier.padding(Spacing.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each label is the prefix followed by the style name, e.g. the default prefix
                // gives "Preview of headingXLarge".
                EBHeadingXLargeText(text = "${text}headingXLarge")
                EBHeadingLargeText(text = "${text}headingLarge")
                EBHeadingMediumText(text = "${text}headingMedium")
                EBHeadingSmallText(text = "${text}headingSmall")
                EBHeadingXSmallText(text = "${text}headingXSmall")

                EBBodyLargeText(text = "${text}bodyLarge")
                EBBodyMediumBoldText(text = "${text}bodyMediumBold")
                EBBodyMediumText(text = "${text}bodyMedium")

                // Plain Material Text sits between the medium and small body styles as an unstyled
                // reference point under EBTheme.
                Text(text = "${text}default")

                EBBodySmallBoldText(text = "${text}bodySmallBold")
                EBBodySmallText(text = "${text}bodySmall")

                EBCaptionBoldText(text = "${text}captionBold")
                EBCaptionText(text = "${text}caption")
            }
        }
    }
}
