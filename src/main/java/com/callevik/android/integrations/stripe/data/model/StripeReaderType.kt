package com.callevik.android.integrations.stripe.data.model

/**
 * Enum for reader used in stripe terminal.
 */
enum class StripeReaderType {
  /**
   * Declaration order sets ordinal values, so reordering changes ordinal-based comparisons or
   * storage.
   */
  TAP_TO_PAY,
  WISEPOS_E,
  STRIPE_M2
}
