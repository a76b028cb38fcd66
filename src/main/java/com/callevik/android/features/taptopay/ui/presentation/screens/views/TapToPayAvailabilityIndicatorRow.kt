/*
 * Shows the payment brands accepted for tap to pay as a row of logos that wraps onto new lines
 * when the width runs out.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.theme.dimension.Spacing
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow

/**
 * List order is display order, and adding a drawable ID here shows one more logo.
 */
private val tapToPaySupportedPaymentIcons: List<Int> =
    listOf(
        R.drawable.ic_visa_debit,
        R.drawable.ic_mastercard,
        R.drawable.ic_american_express,
        R.drawable.ic_apple_pay,
        R.drawable.ic_google_pay,
        R.drawable.ic_samsung_pay,
    )

@Composable
fun TapToPayAvailabilityIndicatorRow(modifier: Modifier = Modifier) {
    FlowRow(
        crossAxisAlignment = FlowCrossAxisAlignment.Center,
        modifier = modifier,
    ) {
        // Every logo gets start padding, the first included, and a null contentDescription marks
        // the logos as decorative for accessibility.
        tapToPaySupportedPaymentIcons.forEach { resId ->
            Image(
                painter = painterResource(resId),
                contentDescription = null,
                modifier = Modifier.padding(start = Spacing.small),
            )
        }
    }
}
