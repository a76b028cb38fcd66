/*
 * Renders PaymentHelp with no arguments; no dark theme is applied here.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import androidx.compose.runtime.Composable

@Composable
internal fun PaymentHelpDarkPreviewContent() {
    PaymentHelp()
}
