/*
 * Shows pricing loading, marks a fee group off or back on, then awaits ticket changes and a
 * pricing refresh in turn.
 */
package com.callevik.organizer.sell.model

import com.callevik.organizer.sell.ui.contract.paymentmethods.OrderFeesTaxes
import kotlinx.coroutines.flow.update

internal suspend fun SellViewModel.toggleFees(orderFeesTaxes: OrderFeesTaxes, isChecked: Boolean) {
    // A fee without a group name returns before any loading state appears.
    val groupName = orderFeesTaxes.groupName ?: return

    // set ui to loading state
    _paymentMethodsState.update { value ->
        value?.toPriceAndFeesLoadingState()
    }

    val feeGroupsToggledOff = feesToggledOff.toMutableList()

    if (isChecked) {
        feeGroupsToggledOff.remove(groupName)
    } else {
        feeGroupsToggledOff.add(groupName)
    }
    this.feesToggledOff = feeGroupsToggledOff

    // Waiting here makes the pricing refresh start only after ticket changes finish.
    applyTicketChanges().join()
    // then finally refresh pricing with the new feesToggledOff field
    onPricesAndFeesClicked().join()
}
