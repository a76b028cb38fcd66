/*
 * Holds the callbacks for each checkout outcome, all defaulting to no-ops so callers set only the
 * ones they need.
 */
package com.callevik.integrations.checkout

class CheckoutOrderResultListener(
    val onBackToCheckout: () -> Unit = {},
    val onTriggerNewUrl: (currentUrl: String, urlTriggered: String) -> Unit = { _, _ -> },
    val onOrderSuccess: (currentUrl: String, orderId: String?) -> Unit = { _, _ -> },
    val onOrderCancelled: (currentUrl: String) -> Unit = {}
)
