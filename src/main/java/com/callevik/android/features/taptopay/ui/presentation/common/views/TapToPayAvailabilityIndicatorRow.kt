package com.callevik.android.features.taptopay.ui.presentation.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.dimension.Spacing
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow

/**
 * Row of all the payment methods that are supported by NFC environments,
 * and can therefore be used in a TapToPay transaction.
 */
@Composable
fun TapToPayAvailabilityIndicatorRow(modifier: Modifier = Modifier) {
    // Center aligns icons of differing heights on each line. FlowRow wraps to a new line when the
    // icons don't fit the width, so the row never clips on narrow screens.
    FlowRow(modifier = modifier, crossAxisAlignment = FlowCrossAxisAlignment.Center) {
        // Icons draw in list order, so reordering the list changes what users see first. Each icon
        // gets start padding, including the first, so the row begins indented by Spacing.small.
        tapToPaySupportedPaymentIcons.forEach { paymentTypeIconId ->
            Image(
                painter = painterResource(id = paymentTypeIconId),
                contentDescription = null,
                modifier = Modifier.padding(start = Spacing.small),
            )
        }
    }
}

/**
 * List of all the payment methods that are supported by NFC environments, and can
 * therefore be used in a TapToPay transaction.
 */
private val tapToPaySupportedPaymentIcons =
    listOf(
        R.drawable.ic_visa_debit,
        R.drawable.ic_mastercard,
        R.drawable.ic_american_express,
        R.drawable.ic_apple_pay,
        R.drawable.ic_google_pay,
        R.drawable.ic_samsung_pay,
    )

/**
 * Preview only, kept out of coverage reports since it holds no logic to test.
 */
@ExcludeFromJacocoGeneratedReport
@EBPreviewAnnotations
@Composable
private fun PreviewTapToPayAvailabilityIndicatorRow() {
    EBTheme(nightMode = isSystemInDarkTheme()) {
        // The background is applied explicitly so the icons show against the theme's colors in the
        // preview.
        TapToPayAvailabilityIndicatorRow(
            modifier =
                Modifier
                    .background(EBTheme.colors.background)
                    .padding(Spacing.normal),
        )
    }
}
