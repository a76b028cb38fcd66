/*
 * Lets an admin type an order id and print all of its tickets as one batch cut by order. A button
 * click runs printOrder, which checks the id and shows a loading state. It then fetches the order
 * and every attendee page, logs the event and hands the print job to BulkPrintingService before
 * opening the bulk status screen. A ConnectionException goes to onPrintError, which either returns
 * to the form with a field error or shows a retryable network error.
 */
package com.callevik.organizer.admin.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.common.utilities.KeyboardUtils
import com.callevik.legacy.models.printing.Cutting
import com.callevik.legacy.models.printing.OrdersFilter
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.databinding.AdminPrintOrderFragmentBinding
import com.callevik.organizer.printing.fragments.BulkStatusFragment
import com.callevik.organizer.printing.services.BulkPrintingService
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import kotlinx.coroutines.Job

/** Provides admins a quick way to print tickets to an order. */
class AdminPrintOrderFragment : CommonFragment<AdminPrintOrderFragmentBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdminPrintOrderFragmentBinding {
        return AdminPrintOrderFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)
            setActionBarTitle(R.string.dashboard_will_call_print_tickets)
            buttonContinue.setOnClickListener { printOrder() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Focuses the order id field on every resume so the admin can type at once.
        binding?.let { KeyboardUtils.showKeyboardSoon(it.orderId) }
    }

    fun printOrder(): Job = launch {
        val context = context ?: return@launch
        val binding = binding ?: return@launch
        val orderId = binding.orderId.text.toString()
        // Blank or whitespace-only input such as "  " stops before any network call and reuses the
        // not-found message as the field error.
        if (orderId.isBlank()) {
            binding.orderId.error = getString(R.string.my_events_order_not_found)
            return@launch
        }

        // The error path switches this loading state back, so any new exit path after this point
        // must restore the view too.
        binding.stateLayout.showLoadingState()
        KeyboardUtils.hideKeyboard(activity)

        try {
            val ordersService = OrganizerComponent.getComponent().ordersService
            val order = ordersService.getOrder(orderId).executeSuspending()
            @Suppress("RedundantLambdaArrow")
            val attendees = getAllPagesSuspending { pagination ->
                ordersService.getAttendees(orderId, pagination)
            }
            Analytics.logAnalyticsEvent(context, analyticsCategory, AnalyticsAction.PRINT_TICKETS)
            val filter = OrdersFilter.newFilter(true, attendees, Cutting.ORDER).apply { printHeader = true }
            BulkPrintingService.printSingleOrder(context, order, filter, null)
            // Reuses this fragment's analytics category for the status screen.
            BulkStatusFragment.screenBuilder(analyticsCategory).open(activity)

        } catch (error: ConnectionException) {
            onPrintError(error)
        }
    }

    private fun onPrintError(error: ConnectionException) {
        val binding = binding ?: return
        // INVALID_ARGUMENT is read as an unknown order id, so the form comes back with a field
        // error instead of a retry screen.
        if (error.message == "INVALID_ARGUMENT") {
            binding.stateLayout.showContentState()
            binding.orderId.error = getString(R.string.my_events_order_not_found)
        } else {
            // The retry reruns the whole lookup using whatever text is in the field at that
            // moment.
            binding.stateLayout.showNetworkError(error) { printOrder() }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java code call AdminPrintOrderFragment.screenBuilder() directly.
         */
        @JvmStatic
        fun screenBuilder(): ScreenBuilder =
            ScreenBuilder(AdminPrintOrderFragment::class.java).setAnalyticsCategory(AnalyticsCategory.ORDERS)
    }
}
