/*
 * Two composable lambdas stored as values. The first draws each icon in
 * tapToPaySupportedPaymentIcons. The second renders TapToPayAvailabilityIndicatorRow on the theme
 * background with normal padding.
 */
package com.callevik.android.features.taptopay.ui.screens.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.dimension.Spacing

internal val paymentIconsContent: @Composable () -> Unit =
    {
        for (image in tapToPaySupportedPaymentIcons) {
            // Each icon, the first included, gets small start padding. The null contentDescription
            // makes accessibility services treat the icons as decorative.
            Image(
                painter = painterResource(id = image),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Spacing.small)
            )
        }
    }

internal val availabilityIndicatorRowPreviewContent: @Composable () -> Unit =
    {
        TapToPayAvailabilityIndicatorRow(
            Modifier
                .background(color = EBTheme.colors.background)
                .padding(Spacing.normal)
        )
    }
