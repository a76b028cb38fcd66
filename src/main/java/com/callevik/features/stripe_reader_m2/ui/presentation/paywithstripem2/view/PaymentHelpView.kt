/*
 * Shows a bordered help card on the payment screen with a heading and two tappable rows, one for a
 * card-tapping tutorial and one for switching card readers. The component holds no state; each row
 * forwards its tap to the matching callback passed by the caller.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.border
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.features.stripereaderm2.ui.R

/**
 * Both callbacks default to empty lambdas, so a row whose handler is not supplied still renders
 * and accepts taps but does nothing.
 */
@Composable
fun PaymentHelp(
    onOpenPaymentTutorial: () -> Unit = {},
    onConnectToAnotherCardReader: () -> Unit = {},
) {
    // The background and border share one 8dp rounded shape so the fill and outline line up, and
    // padding comes after them so the content sits 16dp inside the border, leaving 109dp of height
    // (141 minus 2×16) for the column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(141.dp)
            .background(EBTheme.colors.background, RoundedCornerShape(8.dp))
            .border(1.dp, EBTheme.colors.border, RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        // The 12dp spacing is placed only between the heading and the two rows, not before the
        // first or after the last.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            EBBodyMediumText(
                text = "Need help?"
            )
            // The clickable modifier sits on a Row without a width modifier, so the tap area
            // covers only the icon, the text and the 8dp gap, not the full card width.
            Row(
                modifier = Modifier.clickable(
                    onClick = { onOpenPaymentTutorial() }
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // With a null content description, accessibility services skip this icon and rely
                // on the text beside it.
                Icon(
                    painter = painterResource(R.drawable.ic_primary_fill),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = EBTheme.colors.secondary
                )
                EBBodyMediumText(
                    text = "How to tap card?",
                    color = EBTheme.colors.secondary
                )
            }
            // This row follows the same layout and tap-area rule as the tutorial row but calls the
            // reader-switch callback.
            Row(
                modifier = Modifier.clickable(
                    onClick = { onConnectToAnotherCardReader() }
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_bluetooth),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = EBTheme.colors.secondary
                )
                EBBodyMediumText(
                    text = "Connect to another card reader",
                    color = EBTheme.colors.secondary
                )
            }
        }
    }
}
