package com.callevik.android.integrations.stripe.data.model

/**
 * Contains the Payment Intent identifier and the Payment Intent secret.
 */
data class PaymentIntentCreationResponse(
  val intent: String,
  val secret: String
)
