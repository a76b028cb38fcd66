/*
 * Shows the payment-processing close drawable as a plain Image, labelled with the close string for
 * accessibility and fixed at 48 by 48 dp.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.callevik.features.stripereaderm2.ui.R

@Composable
internal fun PayWithStripeM2ActivationScreenCloseIcon() {
    // The size modifier fixes the drawn area at 48 dp square, so the drawable's own dimensions do
    // not set the layout.
    Image(
        painter = painterResource(R.drawable.ic_close_payment_processing),
        contentDescription = stringResource(R.string.close),
        modifier = Modifier
            .size(48.dp)
    )
}
