/*
 * Shows the no-location pill as Compose tooling previews in a light and a dark variant. Each wraps
 * the pill in EBTheme with a no-op click handler, and the annotation keeps the class out of Jacoco
 * coverage reports.
 */
package com.callevik.android.ui.locationPill

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class LocationPillNoLocationPreview {

    @Preview
    @Composable
    fun PreviewLocationPillNoLocationLight() {
        PreviewLocationPillNoLocation(nightMode = false)
    }

    @Preview
    @Composable
    fun PreviewLocationPillNoLocationDark() {
        PreviewLocationPillNoLocation(nightMode = true)
    }

    @Composable
    fun PreviewLocationPillNoLocation(nightMode: Boolean) {
        EBTheme(nightMode) {
            LocationPillNoLocation(onClickListener = {})
        }
    }
}
