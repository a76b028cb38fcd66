/*
 * Screen where a user confirms an order and sends its confirmation, optionally editing the
 * recipient email first. screenBuilder packs the email, order id and two flags as extras, and the
 * InstanceState fields hold them for the fragment. createBinding fills the email field, keeps the
 * continue button enabled only for non-blank input, and routes both the button and the keyboard
 * action to send. A send runs checkEmail first and then launches sendConfirmation, which shows a
 * saving state, calls the orders service and ends in showComplete or showNetworkError, whose retry
 * calls sendConfirmation again.
 */
package com.callevik.organizer.order.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.legacy.common.utilities.validateEmail
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.utilities.OrderUtils
import com.callevik.organizer.databinding.OrderConfirmationFragmentBinding
import com.callevik.organizer.order.viewmodel.ConfirmationViewModel
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

private const val EMAIL = "email"

private const val ORDER_ID = "order_id"

@AndroidEntryPoint
class ConfirmationFragment : Hilt_ConfirmationFragment<OrderConfirmationFragmentBinding>() {
    private val viewModel: ConfirmationViewModel by viewModels()

    /**
     * May be null; it is shown through OrderUtils.getDisplayEmail rather than as is.
     */
    @InstanceState(EMAIL)
    private var emailAddress: String? = null

    @InstanceState(ORDER_ID, required = true)
    private lateinit var orderId: String

    @InstanceState(CAN_EDIT_EMAIL, required = true)
    private var canEditEmail = false

    @InstanceState(FROM_GUEST_ORDER, required = true)
    private var fromGuestOrder = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OrderConfirmationFragmentBinding {
        return OrderConfirmationFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)
            // Guest orders get their own title string; every other order uses the standard
            // confirmation title.
            setActionBarTitle(
                if (fromGuestOrder) R.string.guest_order_confirmation else R.string.order_confirmation_title
            )
            stateLayout.showContentState()

            orderConfirmationEmail.run {
                // When editing is disabled, the prefilled text is still validated and sent.
                editText?.isEnabled = canEditEmail
                editText?.setText(OrderUtils.getDisplayEmail(emailAddress))

                // The watcher is attached after setText, so the prefilled text never reaches it;
                // the block at the end of this run sets the initial button state instead.
                editText?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable) {
                        // Any edit clears a stale validation error from an earlier send attempt.
                        orderConfirmationEmail.error = null
                        orderConfirmationContinue.isEnabled = s.trimNotNul().isNotEmpty()
                    }
                })
                // Returning true consumes the keyboard action after send has run.
                editText?.setOnEditorActionListener { _, _, _ ->
                    send()
                    true
                }
                editText?.let {
                    orderConfirmationContinue.isEnabled = it.text.trimNotNul().isNotEmpty()
                }
            }
            orderConfirmationContinue.setOnClickListener { send() }
        }
    }

    private fun send() {
        if (checkEmail()) {
            sendConfirmation()
        }
    }

    private fun checkEmail(): Boolean {
        // Without a binding this reports success, but sendConfirmation then returns at once, so
        // nothing is sent.
        val binding = binding ?: return true
        val view = binding.orderConfirmationEmail
        val email = view.editText?.text?.trimNotNul()
        // Blank or whitespace-only input returns false without showing an error, so nothing is
        // sent. For example, "abc" shows the error message, while an address that passes
        // validateEmail clears it and returns true.
        if (email.isNullOrEmpty()) {
            view.error = null
        } else if (email.validateEmail()) {
            view.error = null
            return true
        } else {
            view.error = getString(R.string.order_confirmation_email_error)
        }
        return false
    }

    private fun showComplete() {
        if (fromGuestOrder) {
            viewModel.trackGuestDetailEmailSuccess()
        }
        binding?.run {
            stateLayout?.showComplete(R.string.all_done) { goBack() }
        }
    }

    private fun showNetworkError(exception: ConnectionException) {
        if (fromGuestOrder) {
            viewModel.trackGuestDetailEmailFailure()
        }
        binding?.run {
            // The retry reads the current field and checkbox again and bypasses checkEmail.
            stateLayout?.showNetworkError(exception) { sendConfirmation() }
        }
    }

    private fun sendConfirmation(): Job = launch {
        val binding = binding ?: return@launch
        binding.stateLayout.showSavingState(R.string.order_confirmation_sending)
        // The checkbox state is inverted before being passed as the second argument of
        // sendConfirmation.
        val skipEmail = binding.orderConfirmationSendTickets.isChecked
        val email = binding.orderConfirmationEmail.editText?.text?.trimNotNul()
        try {
            // Suspends until the request finishes; the success analytics event and the completion
            // state follow only if no exception is thrown.
            OrganizerComponent.component.ordersService.sendConfirmation(orderId, !skipEmail, email)
                .executeSuspending()
            Analytics.logAnalyticsEvent(
                context,
                AnalyticsCategory.ORDERS,
                AnalyticsAction.EMAIL_TICKETS,
                "success"
            )
            showComplete()
        } catch (e: ConnectionException) {
            Analytics.logAnalyticsEvent(
                context,
                AnalyticsCategory.ORDERS,
                AnalyticsAction.EMAIL_TICKETS,
                "failure"
            )
            showNetworkError(e)
        }
    }

    companion object {
        private const val CAN_EDIT_EMAIL = "can_edit_email"
        private const val FROM_GUEST_ORDER = "from_guest_order"

        /**
         * By default the email is editable and the screen is not treated as a guest order.
         */
        fun screenBuilder(
            emailAddress: String?,
            orderId: String,
            canEditEmail: Boolean = true,
            fromGuestOrder: Boolean = false
        ): ScreenBuilder {
            return ScreenBuilder(ConfirmationFragment::class.java)
                .putExtra(EMAIL, emailAddress)
                .putExtra(ORDER_ID, orderId)
                .putExtra(CAN_EDIT_EMAIL, canEditEmail)
                .putExtra(FROM_GUEST_ORDER, fromGuestOrder)
        }
    }
}
