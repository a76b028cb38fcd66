/*
 * Retry action for a failed order load: it shows the loading state, then asks the fragment's view
 * model to load everything again for the fragment's order id.
 */
package com.callevik.organizer.order.fragments

import com.callevik.organizer.databinding.OrderOrderDetailsFragmentBinding
import com.callevik.organizer.order.OrderViewModel

class OrderDetailsFragmentLoadError(private val binding: OrderOrderDetailsFragmentBinding,
                                    private val fragment: OrderDetailsFragment) : () -> Unit{
    override fun invoke() {
        // The loading state is shown before loadAll starts, so the layout leaves the error view
        // even if the load answers quickly.
        binding.stateLayout.showLoadingState()
        val model: OrderViewModel = fragment.viewModel
        model.loadAll(fragment.orderId)
    }
}
