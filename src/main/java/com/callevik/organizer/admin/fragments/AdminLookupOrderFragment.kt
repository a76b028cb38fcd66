/*
 * Takes an order id typed by the user, fetches that order from the orders service, and opens the
 * event-loading screen for the order's event with the order details screen queued after it. The
 * button handler shows the loading state and hides the keyboard before getOrder starts. A
 * connection failure replaces that state with a network error whose action returns to the form.
 */
package com.callevik.organizer.admin.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.common.utilities.KeyboardUtils
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.application.fragments.LoadingEventFragment
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.databinding.AdminLookupOrderFragmentBinding
import com.callevik.organizer.order.fragments.OrderDetailsFragment
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder

class AdminLookupOrderFragment : CommonFragment<AdminLookupOrderFragmentBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdminLookupOrderFragmentBinding {
        return AdminLookupOrderFragmentBinding.inflate(inflater, container, false).also { binding ->
            // Setup the toolbar as the actionBar
            setToolbar(binding.toolbar)

            binding.buttonContinue.setOnClickListener {
                binding.stateLayout.showLoadingState()
                KeyboardUtils.hideKeyboard(activity)
                getOrder()
            }
            KeyboardUtils.showKeyboardSoon(binding.orderId)
        }
    }

    private fun getOrder() = launch {
        // If the view is gone when the block runs, no request is made and the loading state set by
        // the click handler is left as it is.
        val binding = binding ?: return@launch

        val orderId = binding.orderId.text.toString()

        try {
            val call = OrganizerComponent.component.ordersService.getOrder(orderId)
            val order = suspendingNetworkCall { call.execute() }
            val orderDetailsScreenBuilder = OrderDetailsFragment.screenBuilder(
                order.eventId,
                order.orderId,
                AnalyticsCategory.ADMIN
            )
            // Both builders take the event id from the fetched order, so the event loads first and
            // the details screen then opens for that event, tagged with the ADMIN analytics
            // category.
            LoadingEventFragment.screenBuilder(order.eventId, orderDetailsScreenBuilder).open(activity)
        } catch (exception: ConnectionException) {
            onGetOrderError(exception)
        }
    }

    private fun onGetOrderError(exception: ConnectionException) {
        // Binding is captured once here, so the error action works on the same layout the error
        // was shown on.
        val binding = binding ?: return
        binding.stateLayout.showNetworkError(exception) {
            binding.stateLayout.showContentState()
        }
    }

    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder = ScreenBuilder(AdminLookupOrderFragment::class.java)
    }
}
