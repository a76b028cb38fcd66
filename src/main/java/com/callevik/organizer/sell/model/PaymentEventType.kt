/*
 * Kinds of payment event: method added, or override needed.
 */
package com.callevik.organizer.sell.model

enum class PaymentEventType {
  ADDED,
  NEEDS_OVERRIDE
}
