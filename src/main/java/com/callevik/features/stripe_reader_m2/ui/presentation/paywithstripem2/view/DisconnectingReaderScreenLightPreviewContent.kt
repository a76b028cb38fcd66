/*
 * Renders DisconnectingReaderScreen with no arguments; no theme is set here.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view

import androidx.compose.runtime.Composable

@Composable
internal fun DisconnectingReaderScreenLightPreviewContent() {
    DisconnectingReaderScreen()
}
