/*
 * Order details are loading, shown with a fee-toggle callback, or replaced by an error screen
 * model.
 */
package com.callevik.organizer.sell.ui.contract.paymentmethods

import com.callevik.features.wiseposreader.ui.contract.common.ErrorScreenUiModel

sealed class OrderDetailsState {
    data object Loading : OrderDetailsState()
    /**
     * Being a data class, equality compares the lambda by reference, so a new lambda makes
     * otherwise equal states differ.
     */
    data class Content(
        val orderDetails: OrderDetailsUiModel,
        val onToggleFees: (OrderFeesTaxes, Boolean) -> Unit,
    ) : OrderDetailsState()

    data class Error(val uiModel: ErrorScreenUiModel) : OrderDetailsState()
}
