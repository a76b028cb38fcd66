/*
 * Builds RefundOptionsViewModel for a ViewModelProvider, passing along the refund state, DAO and
 * service it was given.
 */
package com.callevik.organizer.order.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callevik.legacy.models.refund.RefundState
import com.callevik.legacy.network.order.OrdersService
import com.callevik.organizer.database.OrganizerEventDao

class RefundOptionsViewModelFactory(
    private val refundState: RefundState,
    private val organizerEventDao: OrganizerEventDao,
    private val ordersService: OrdersService
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Rejects any requested class that RefundOptionsViewModel cannot be assigned to, so the
        // unchecked cast below runs only for that class or a supertype such as ViewModel.
        if (!modelClass.isAssignableFrom(RefundOptionsViewModel::class.java)) {
            throw IllegalArgumentException("Invalid model class.")
        }

        @Suppress("UNCHECKED_CAST")
        return RefundOptionsViewModel(
            refundState,
            organizerEventDao,
            ordersService,
        ) as T
    }
}
