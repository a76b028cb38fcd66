/*
 * Shows the online pill as Compose tooling previews in a light and a dark variant. Each wraps the
 * pill in EBTheme with a no-op click handler, and the annotation keeps the class out of Jacoco
 * coverage reports.
 */
package com.callevik.android.ui.locationPill

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class LocationPillOnlinePreview {

    @Preview
    @Composable
    fun PreviewLocationPillOnlineLight() {
        PreviewLocationPillOnline(nightMode = false)
    }

    @Preview
    @Composable
    fun PreviewLocationPillOnlineDark() {
        PreviewLocationPillOnline(nightMode = true)
    }

    @Composable
    fun PreviewLocationPillOnline(nightMode: Boolean) {
        EBTheme(nightMode) {
            LocationPillOnline(onClickListener = {})
        }
    }
}
