/*
 * Holds theme constants: two fully opaque ARGB colors, one alpha fraction and three increasing
 * progress fractions between zero and one.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.theme

import androidx.compose.ui.graphics.Color

internal object StripeM2Variables {
    val DOCSGreen: Color = Color(0xFF00AC31)
    val ChargingLegendDotColor = Color(0xFF22C55E)
    val ChargingLegendFaintAlpha = 0.25f
    val IntroPageProgressStep1 = 0.2f
    val IntroPageProgressStep2 = 0.5f
    val IntroPageProgressStep3 = 0.7f
}
