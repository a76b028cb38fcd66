package com.callevik.features.stripe_reader_m2.ui.model

/**
 * StripeReaderUiModel - UI-optimized data model for presentation layer.
 *
 * @property serialNumber Unique identifier of the Stripe reader device
 * @property deviceType Simplified device type for UI display (e.g., "Stripe M2")
 * @property label Optional human-readable label for the device
 * @property displayName Comprehensive display name generated from available data.
 */
data class StripeReaderUiModel(
    val serialNumber: String,
    val deviceType: String,
    val label: String? = null,
    val displayName: String
)
