package com.callevik.organizer.order.fragments

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.refund.RefundState
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.databinding.OrderRefundReviewFragmentBinding
import com.callevik.organizer.order.ui.RefundReviewAdapter
import com.callevik.organizer.order.ui.RefundReviewViewMode
import com.callevik.shared.utilities.CurrencyUtils
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent
import kotlinx.coroutines.Job

/**
 * Last step before a refund is issued: lists the total, the order and every ticket being refunded,
 * and issues the refund on continue. A completed refund moves on to the confirmation screen.
 */
class RefundReviewFragment : RefundFragment<OrderRefundReviewFragmentBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OrderRefundReviewFragmentBinding =
        OrderRefundReviewFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)
            toolbar.inflateMenu(R.menu.order_common_refund_menu)
            setActionBarTitle(R.string.my_events_refund_title)

            recyclerview.addDivider(true, true)
            recyclerview.adapter = RefundReviewAdapter(
                this@RefundReviewFragment,
                RefundReviewViewMode.REVIEW
            )

            buttonContinue.text = getString(
                R.string.my_events_refund_review_total,
                CurrencyUtils.formatPrice(refundState.totalRefund)
            )
            // Nothing to refund, nothing to issue.
            buttonContinue.isEnabled = refunds.values.any { it.refund != null }
            buttonContinue.setOnClickListener { issueRefund() }

            stateLayout.showContentState()
        }

    /**
     * Issues the refund for the attendees and amounts chosen in the earlier steps. A network error
     * shows the error view with a retry that issues it again.
     */
    private fun issueRefund(): Job = launch {
        val binding = binding ?: return@launch
        binding.stateLayout.showSavingState(R.string.my_events_refund_processing)
        try {
            OrganizerComponent.getComponent().refundService
                .refundOrder(refundState)
                .executeSuspending()
            logAnalyticsEvent(AnalyticsAction.REFUND_ISSUED)
            RefundConfirmationFragment.screenBuilder(refundState.copy(isCompleted = true))
                .open(activity)
        } catch (exception: ConnectionException) {
            logAnalyticsEvent(AnalyticsAction.REFUND_REQUEST_FAILED)
            binding.stateLayout.showNetworkError(exception) { issueRefund() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled later step cancels this one too.
        when (resultCode) {
            Activity.RESULT_CANCELED -> goBackAsCancelled()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        fun screenBuilder(refundState: RefundState) =
            ScreenBuilder(RefundReviewFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.REFUND_FLOW)
                .putExtra(REFUND_STATE, refundState as Parcelable)
    }
}
