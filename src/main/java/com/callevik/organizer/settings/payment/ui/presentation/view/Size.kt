/*
 * Fixed dimensions for this screen: the toggle touch target uses theme spacing, and payment icons
 * are 24×16 dp.
 */
package com.callevik.organizer.settings.payment.ui.presentation.view

import androidx.compose.ui.unit.dp
import com.callevik.android.theme.dimension.Spacing

internal object Size {
    val toggleTargetWidth = Spacing.xxLarge
    val toggleTargetHeight = Spacing.normal

    val paymentIconWidth = 24.dp
    val paymentIconHeight = 16.dp
}
