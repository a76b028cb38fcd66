/*
 * Renders GenericTooltip in Compose previews for light and dark themes. Both preview functions
 * call one shared composable that wraps the tooltip in EBTheme with the requested night mode, so
 * the colors the tooltip reads follow that theme. The annotation keeps the class out of Jacoco
 * coverage reports.
 */
package com.callevik.android.ui.tooltip

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.dimension.Spacing
import com.callevik.app.ui.R

@ExcludeFromJacocoGeneratedReport
internal class GenericTooltipPreview {

    @Preview
    @Composable
    fun PreviewTooltipLight() {
        PreviewTooltip(nightMode = false)
    }

    /**
     * The preview's uiMode is set to night, and nightMode is also passed to EBTheme directly, so
     * the two settings agree.
     */
    @Preview(uiMode = UI_MODE_NIGHT_YES)
    @Composable
    fun PreviewTooltipDark() {
        PreviewTooltip(nightMode = true)
    }

    @Composable
    fun PreviewTooltip(nightMode: Boolean) {
        EBTheme(nightMode = nightMode) {
            // The background comes before the padding and the drawable's paint, so the theme
            // background shows as a margin around the tooltip.
            GenericTooltip(
                modifier = Modifier
                    .background(EBTheme.colors.background)
                    .padding(horizontal = Spacing.intermediate)
                    .padding(vertical = Spacing.xSmall),
                tooltipMessage = stringResource(R.string.no_location_tooltip_message),
            )
        }
    }
}
