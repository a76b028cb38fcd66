/*
 * Builds and updates the immutable state of a payment method sheet through default methods that
 * implementers of this interface inherit. initialState opens the sheet in a loading state.
 * Choosing a method calls toPriceLoadingState, which ends in toPriceSuccessState or
 * toPriceErrorState. The prices-and-fees breakdown moves separately through orderDetailsState,
 * from loading to content or error, and handleToggleSwitch acts only once content is shown. Every
 * step returns a copy and keeps the fields it does not name.
 */
package com.callevik.organizer.sell.ui.contract.paymentmethods

import com.callevik.features.wiseposreader.ui.contract.common.ErrorScreenUiModel
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.order.OrderCostDetails
import com.callevik.organizer.R
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.sell.model.OrderItem

interface PaymentMethodBottomSheetReducer {
    /**
     * Starts in loading with the given methods and selection. Amount and currency fall back to
     * empty text when the order or its gross costs are null.
     */
    fun initialState(
        order: Order?,
        orderItem: List<OrderItem>?,
        availablePaymentMethods: List<PaymentMethodItem>,
        selectedPaymentMethod: PaymentMethod,
        onPaymentMethodSelected: (PaymentMethod) -> Unit,
        onPricesAndFeesClicked: () -> Unit
    ): PaymentMethodBottomSheetState {
        val grossCosts = order?.grossCosts
        // True when every item's variant includes the fee, and also for an empty list. A null list
        // gives false.
        val feesVaries = orderItem?.all { it.ticketClassVariant.includeFee } ?: false
        return PaymentMethodBottomSheetState(
            paymentMethodBottomSheetUiModel = PaymentMethodBottomSheetUiModel(
                isLoading = true,
                isError = false,
                amount = grossCosts?.toDisplayAmount().orEmpty(),
                currency = grossCosts?.toDisplayCurrency().orEmpty(),
                paymentMethods = availablePaymentMethods,
                selectedPaymentMethod = selectedPaymentMethod,
                isAllAbsorbFees = feesVaries
            ),
            onPaymentMethodSelected = onPaymentMethodSelected,
            onPricesAndFeesClicked = onPricesAndFeesClicked
        )
    }

    /**
     * Keeps the previous amount and currency on screen while the price for the new method loads.
     */
    fun PaymentMethodBottomSheetState.toPriceLoadingState(selectedPaymentMethod: PaymentMethod) =
        this.copy(
            paymentMethodBottomSheetUiModel = paymentMethodBottomSheetUiModel.copy(
                isLoading = true,
                isError = false,
                selectedPaymentMethod = selectedPaymentMethod
            )
        )

    /**
     * Clears loading but leaves the last amount and currency in place.
     */
    fun PaymentMethodBottomSheetState.toPriceErrorState() = this.copy(
        paymentMethodBottomSheetUiModel = paymentMethodBottomSheetUiModel.copy(
            isError = true,
            isLoading = false
        )
    )

    fun PaymentMethodBottomSheetState.toPriceSuccessState(order: Order) = this.copy(
        paymentMethodBottomSheetUiModel = paymentMethodBottomSheetUiModel.copy(
            amount = order.grossCosts.toDisplayAmount(),
            currency = order.grossCosts.toDisplayCurrency(),
            isLoading = false,
            isError = false
        )
    )

    fun PaymentMethodBottomSheetState.toPriceAndFeesLoadingState() = this.copy(
        orderDetailsState = OrderDetailsState.Loading
    )

    fun PaymentMethodBottomSheetState.toPriceAndFeesContentState(
        items: List<OrderItem>,
        orderCostDetails: OrderCostDetails,
        order: Order,
        onToggleFees: (OrderFeesTaxes, Boolean) -> Unit
    ): PaymentMethodBottomSheetState {
        // One entry per ticket class, with prices multiplied by the number of items of that class
        val grouped = items.groupBy { it.ticketClassId }
        // groupBy yields no empty groups, so firstOrNull is not null here. For example, three
        // items of one class at 10 give a count of 3 and a price of 30, and the original price is
        // scaled the same way when present.
        val orderTickets =
            grouped.values.map { item ->
                item.firstOrNull()?.let { variant ->
                    val basePrice = variant.ticketClassVariant.getDisplayPrice(true)!!
                    val originalBasePrice = variant.ticketClassVariant.getOriginalDisplayPrice(true)
                    val ticketName = variant.ticketClassVariant.displayName!!

                    OrderTickets(
                        ticketName = ticketName,
                        ticketCount = item.size,
                        ticketPrice = basePrice.copy(internalValue = basePrice.internalValue * item.size),
                        ticketOriginalPrice = originalBasePrice?.copy(internalValue = originalBasePrice.internalValue * item.size)
                    )
                }
            }

        // Builds one fee line per cost detail, in the same order. The flag is null for lines that
        // cannot be toggled and otherwise true unless the line was toggled off.
        val feesTaxes = orderCostDetails.costDetails.map {
            OrderFeesTaxes(
                it.priceName?.displayName?.toInt(),
                it.groupName,
                if (it.canBeToggled) !it.toggledOff else null,
                it.value
            )
        }

        return this.copy(
            orderDetailsState = OrderDetailsState.Content(
                orderDetails = OrderDetailsUiModel(
                    paymentMethod = paymentMethodBottomSheetUiModel.selectedPaymentMethod,
                    tickets = orderTickets.filterNotNull(),
                    fees = feesTaxes,
                    total = order.grossCosts
                ),
                onToggleFees = onToggleFees
            )
        )
    }

    /**
     * Moves the switch of the fee line that was toggled; only the shown breakdown changes, and
     * outside the breakdown's content the state is kept as it is.
     */
    fun PaymentMethodBottomSheetState.handleToggleSwitch(
        orderFeesTaxes: OrderFeesTaxes,
        isChecked: Boolean
    ): PaymentMethodBottomSheetState {
        val content = orderDetailsState as? OrderDetailsState.Content ?: return this
        val fees = content.orderDetails.fees.map {
            // Matches by equality, so every line equal to the given one gets the new switch value.
            if (it == orderFeesTaxes) it.copy(isEnabled = isChecked) else it
        }
        return this.copy(
            orderDetailsState = content.copy(orderDetails = content.orderDetails.copy(fees = fees))
        )
    }

    /**
     * Uses the NETWORK_ERROR code and the pricing-and-fees strings, and the screen's retry button
     * calls onRetry.
     */
    fun PaymentMethodBottomSheetState.toPriceAndFeesErrorState(
        e: Exception,
        onRetry: () -> Unit
    ) = this.copy(
        orderDetailsState = OrderDetailsState.Error(
            ErrorScreenUiModel(
                errorCode = "NETWORK_ERROR",
                errorTitle = R.string.pricing_and_fees_error_title,
                primaryButtonCTA = R.string.retry,
                errorDescription = R.string.pricing_and_fees_error_description,
                primaryButtonClick = { onRetry() }
            )
        )
    )
}
