/*
 * Holds a Compose preview of BannerView with placeholder text, rendered at several screen sizes.
 */
package com.callevik.organizer.settings.payment.ui.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.organizer.R

@ExcludeFromJacocoGeneratedReport
class BannerViewPreview {

    @PreviewScreenSizes
    @Composable
    fun BannerViewItemPreview() {
        EBTheme(false) {
            // The first LoremIpsum value is cut to 20 characters for the title and to 100 for the
            // description, so the title stays short and the description runs longer.
            BannerView(
                title = LoremIpsum().values.first().take(20),
                description = LoremIpsum().values.first().take(100),
                image = R.drawable.ic_announcement
            )
        }
    }
}
