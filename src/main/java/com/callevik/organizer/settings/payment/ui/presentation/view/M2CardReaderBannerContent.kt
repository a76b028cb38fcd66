/*
 * Renders a promotional banner for the M2 card reader by passing fixed title and description text
 * to BannerView, outlined in the theme's errorTextHover color.
 */
package com.callevik.organizer.settings.payment.ui.presentation.view

import androidx.compose.runtime.Composable
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.errorTextHover

@Composable
internal fun M2CardReaderBannerContent() {
    BannerView(
        title = "collect payment with M2 card reader",
        description = "Accept card or mobile payment directly from Organizer App with affordable card reader from stripe",
        borderColor = EBTheme.colors.errorTextHover,
    )
}
