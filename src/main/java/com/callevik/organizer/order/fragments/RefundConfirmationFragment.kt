/*
 * Shows the total of a finished refund with a review list, and can email a confirmation for the
 * order. createBinding sets up the whole screen: the email field's text decides whether the button
 * just leaves or validates the address and calls sendConfirmation. sendConfirmation runs the
 * network call in a coroutine, showing loading, then either a completion state or a network error
 * whose retry calls sendConfirmation again. Every way out returns to OrderDetailsFragment through
 * ScreenBuilder.popScreen. The data comes from the inherited refundState, which screenBuilder
 * supplies under REFUND_STATE.
 */
package com.callevik.organizer.order.fragments

import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.android.analytics.Develytics
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.validateEmail
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.legacy.models.refund.RefundState
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.databinding.OrderRefundConfirmationFragmentBinding
import com.callevik.organizer.order.ui.RefundReviewAdapter
import com.callevik.organizer.order.ui.RefundReviewViewMode
import com.callevik.shared.utilities.CurrencyUtils
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class RefundConfirmationFragment : Hilt_RefundConfirmationFragment<OrderRefundConfirmationFragmentBinding>() {

    @Inject
    lateinit var develytics: Develytics

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = OrderRefundConfirmationFragmentBinding.inflate(inflater, container, false).apply {

        // The layout is expected to always contain an edit text inside the email input, so a
        // missing one fails at once instead of breaking the listeners below.
        val emailEditText = myEventsRefundEmail.editText ?: throw NullPointerException(
            "no email edittext"
        )

        // The total comes from refundState, so refundState must already be restored before the
        // binding is created.
        refundAmount.text = getString(
            R.string.my_events_refund_complete_total,
            CurrencyUtils.formatPrice(refundState.totalRefund)
        )

        recyclerview.addDivider(true, true)
        recyclerview.adapter = RefundReviewAdapter(
            this@RefundConfirmationFragment,
            RefundReviewViewMode.CONFIRMATION, true
        )

        // switch the button label between done and send depending on the typed email
        emailEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val emailString = s.toString().trim()
                // Any validation error clears as soon as the user edits, so a stale "invalid"
                // message never sits beside corrected text.
                myEventsRefundEmail.error = null
                if (TextUtils.isEmpty(emailString)) {
                    buttonContinue.setText(R.string.done)
                } else {
                    buttonContinue.setText(R.string.send)
                }
            }
        })

        buttonContinue.setOnClickListener {
            // The address is trimmed, so an input of only spaces counts as empty and ends the
            // screen without sending anything.
            val email = emailEditText.text.toString().trim()
            if (email.isEmpty()) {
                // no email, just move back as we are complete
                this@RefundConfirmationFragment.onBackPressed()
            } else {
                // The keyboard is hidden in both the valid and invalid cases, so the error message
                // or loading state is not covered.
                KeyboardUtils.hideKeyboard(this@RefundConfirmationFragment.requireActivity())
                if (email.validateEmail()) {
                    myEventsRefundEmail.error = null
                    this@RefundConfirmationFragment.sendConfirmation()
                } else {
                    myEventsRefundEmail.error = getString(R.string.email_address_invalid)
                }
            }
        }

        this@RefundConfirmationFragment.logAnalyticsEvent(AnalyticsAction.REFUND_CONFIRMATION_VIEW)
    }

    /**
     * Back navigation pops to the order details screen instead of the previous screen.
     */
    override fun onBackPressed() {
        ScreenBuilder.popScreen(
            activity, OrderDetailsFragment::class.java,
            develytics = develytics
        )
    }

    /**
     * The returned Job is not kept here, so pressing send again while a request is running starts
     * a second request.
     */
    private fun sendConfirmation(): Job =
        launch {
            // The binding can be null if the view has been destroyed before the coroutine runs. In
            // that case nothing is shown and nothing is sent.
            val binding = binding ?: return@launch
            binding.stateLayout.showLoadingState()
            val email = binding.myEventsRefundEmail.editText?.let { it.text.toString() }
            try {
                OrganizerComponent.component.ordersService.sendConfirmation(
                    refundState.order.orderId,
                    true, email
                ).executeSuspending()
                this@RefundConfirmationFragment.logAnalyticsEvent(
                    AnalyticsAction.REFUND_CONFIRMATION, "success"
                )

                // The done action is tied to the completion state, so the screen stays up until
                // the user confirms.
                binding.stateLayout.showComplete(R.string.all_done) {
                    ScreenBuilder.popScreen(
                        activity,
                        OrderDetailsFragment::class.java, develytics = develytics
                    )
                }
            } catch (exception: ConnectionException) {
                this@RefundConfirmationFragment.logAnalyticsEvent(
                    AnalyticsAction.REFUND_CONFIRMATION, "failure"
                )
                sendConfirmationFailed(exception)
            }
        }

    private fun sendConfirmationFailed(exception: ConnectionException) {
        // Retry launches a fresh sendConfirmation, which shows loading again and re-reads the
        // email field.
        binding?.stateLayout?.showNetworkError(exception) { sendConfirmation() }
    }

    companion object {
        /**
         * This key has the same value as RefundFragment.REFUND_STATE, which is what lets the
         * inherited refundState property find the extra.
         */
        const val REFUND_STATE = "refund_state"

        fun screenBuilder(refundState: RefundState) =
            ScreenBuilder(RefundConfirmationFragment::class.java).setAnalyticsCategory(AnalyticsCategory.ORDERS)
                .putExtra(REFUND_STATE, refundState)
    }
}
