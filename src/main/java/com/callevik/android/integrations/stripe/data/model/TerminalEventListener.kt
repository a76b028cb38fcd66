package com.callevik.android.integrations.stripe.data.model

import com.callevik.platform.logger.Logger
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.PaymentStatus
import javax.inject.Inject

/**
 * TerminalEventListener implements the Stripe SDK's [TerminalListener] interface and logs
 * the status changes reported by the Stripe Terminal SDK.
 */
class TerminalEventListener
/**
 * Built by injection so the logger is supplied from the graph.
 */
@Inject
constructor(
    val logger: Logger
) : TerminalListener {

  override fun onConnectionStatusChange(status: ConnectionStatus) {
    // Each status is logged as its toString text under a fixed tag.
    logger.i(TAG_CONNECTION_STATUS_CHANGE, "$status")
  }

  override fun onPaymentStatusChange(status: PaymentStatus) {
    logger.i(TAG_PAYMENT_STATUS_CHANGE, "$status")
  }

  companion object {
    /**
     * Tags are public constants so logs can be filtered by them.
     */
    const val TAG_CONNECTION_STATUS_CHANGE = "ConnectionStatusChange"
    const val TAG_PAYMENT_STATUS_CHANGE = "PaymentStatusChange"
  }
}
