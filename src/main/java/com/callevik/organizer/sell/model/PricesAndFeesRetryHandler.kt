/*
 * Handles a retry by calling the same view model method as a click.
 */
package com.callevik.organizer.sell.model

private class PricesAndFeesRetryHandler(private val model: SellViewModel) : () -> Unit {
    override fun invoke() {
        model.onPricesAndFeesClicked()
    }
}
