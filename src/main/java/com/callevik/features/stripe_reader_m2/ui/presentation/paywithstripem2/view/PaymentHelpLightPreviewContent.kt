/*
 * Identical body to the dark variant: PaymentHelp called with no arguments.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import androidx.compose.runtime.Composable

@Composable
internal fun PaymentHelpLightPreviewContent() {
    PaymentHelp()
}
