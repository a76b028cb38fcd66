/*
 * Lays out a sample of the button styles for display: primary, secondary and link buttons, each
 * shown once enabled and once disabled. They are stacked in a centred column with large padding
 * around it and large gaps between buttons.
 */
package com.callevik.android.theme.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.callevik.android.theme.R
import com.callevik.android.theme.dimension.Spacing

/**
 * Because this is a Kotlin object, the lambda below is built once when the object is first used,
 * and every read returns that same instance.
 */
object `ComposableSingletons$ButtonsKt` {

    /**
     * All six buttons get fillMaxWidth and an empty onClick, so tapping them does nothing. Only
     * the secondary and link buttons pass the same drawable as iconRes. The disabled copies differ
     * only in their text and enabled = false.
     */
    internal val lambda_1: @Composable @Suppress("MagicNumber") () -> Unit = {
        Column(
            modifier = Modifier
                .padding(Spacing.large),
            verticalArrangement = Arrangement.spacedBy(Spacing.large),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Primary
            EBButtonPrimary(
                text = "Primary",
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = { },
            )

            // Primary Disabled
            EBButtonPrimary(
                text = "Primary disabled",
                modifier = Modifier
                    .fillMaxWidth(),
                enabled = false,
                onClick = { },
            )

            // Secondary
            EBButtonSecondary(
                text = "Secondary",
                modifier = Modifier
                    .fillMaxWidth(),
                iconRes = R.drawable.ic_cash_off,
                onClick = { },
            )

            // Secondary Disabled
            EBButtonSecondary(
                text = "Secondary disabled",
                modifier = Modifier
                    .fillMaxWidth(),
                enabled = false,
                iconRes = R.drawable.ic_cash_off,
                onClick = { },
            )

            // Link
            EBButtonLink(
                text = "Link",
                modifier = Modifier
                    .fillMaxWidth(),
                iconRes = R.drawable.ic_cash_off,
                onClick = { },
            )

            // Link Disabled
            EBButtonLink(
                text = "Link disabled",
                modifier = Modifier
                    .fillMaxWidth(),
                enabled = false,
                iconRes = R.drawable.ic_cash_off,
                onClick = { },
            )
        }
    }
}
