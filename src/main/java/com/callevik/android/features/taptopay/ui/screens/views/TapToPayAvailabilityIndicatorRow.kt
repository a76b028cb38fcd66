/*
 * Draws a wrapping row of payment-method badges, one fixed-size tile per drawable in the icon
 * list, each logo centred on the theme's primary background. The list sets what is shown and in
 * what order, and FlowRow moves tiles onto a new line when the width runs out.
 */
package com.callevik.android.features.taptopay.ui.screens.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.backgroundPrimary
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow

/**
 * The tiles appear in this list's order, and adding a drawable here adds a tile with no other
 * change.
 */
private val tapToPaySupportedPaymentIcons = listOf(
    R.drawable.ic_visa_debit,
    R.drawable.ic_mastercard,
    R.drawable.ic_american_express,
    R.drawable.ic_apple_pay,
    R.drawable.ic_google_pay,
    R.drawable.ic_samsung_pay,
)

@Composable
fun TapToPayAvailabilityIndicatorRow(
    modifier: Modifier = Modifier,
) {
    // Center aligns each tile vertically within its line.
    FlowRow(
        modifier = modifier,
        crossAxisAlignment = FlowCrossAxisAlignment.Center,
    ) {
        tapToPaySupportedPaymentIcons.forEach { drawableId ->
            Box(
                modifier = Modifier
                    .padding(end = 6.dp, bottom = 6.dp)
                    .size(38.dp, 24.dp)
                    .background(EBTheme.colors.backgroundPrimary),
            ) {
                // A null contentDescription makes accessibility services skip the logos.
                Image(
                    modifier = Modifier.align(Alignment.Center),
                    painter = painterResource(id = drawableId),
                    contentDescription = null,
                )
            }
        }
    }
}
