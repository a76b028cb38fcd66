/*
 * Collects free text for the OTHER refund reason. The field is prefilled from
 * refundState.otherReason, and the keyboard is shown on each resume. Continue hands the typed text
 * back through goBackWithResult to the screen that opened this one for a result.
 */
package com.callevik.organizer.order.fragments

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.common.utilities.KeyboardUtils
import com.callevik.legacy.models.refund.RefundState
import com.callevik.organizer.R
import com.callevik.organizer.databinding.OrderRefundReasonOtherFragmentBinding
import com.callevik.shared.utilities.ScreenBuilder

class RefundReasonOtherFragment : RefundFragment<OrderRefundReasonOtherFragmentBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OrderRefundReasonOtherFragmentBinding {
        val binding = OrderRefundReasonOtherFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)
        binding.toolbar.inflateMenu(R.menu.order_common_refund_menu)
        setActionBarTitle(R.string.my_events_refund_reason_other_title)

        binding.reason.setText(refundState.otherReason)
        binding.buttonContinue.setOnClickListener {
            // A null text becomes an empty string, so the result is never null.
            goBackWithResult(binding.reason.text?.toString() ?: "")
        }

        return binding
    }

    override fun onResume() {
        super.onResume()

        // Skips the keyboard when the view has already been torn down.
        val binding = binding ?: return

        // Called on every resume, so the keyboard comes back when the user returns to this screen.
        KeyboardUtils.showKeyboard(binding.reason)
    }

    companion object {

        /**
         * This key matches the "refund_state" string used in RefundReasonFragment.screenBuilder.
         */
        const val REFUND_STATE = "refund_state"

        fun screenBuilder(refundState: RefundState): ScreenBuilder {
            return ScreenBuilder(RefundReasonOtherFragment::class.java).putExtra(REFUND_STATE, refundState as Parcelable)
        }
    }
}
