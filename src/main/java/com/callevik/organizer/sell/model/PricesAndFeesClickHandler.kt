/*
 * Forwards a prices-and-fees click to the view model as an action.
 */
package com.callevik.organizer.sell.model

private class PricesAndFeesClickHandler(private val model: SellViewModel) : () -> Unit {
    override fun invoke() {
        model.onPricesAndFeesClicked()
    }
}
