/*
 * Runs the refund options step of the refund flow. A list adapter built on RefundOptionsViewModel
 * fills the screen, and Continue opens either the review screen or the amount screen, depending on
 * the model's current refund type, passing along the model's updated refund state. The list shows
 * a loading state until the refund policy arrives. A cancelled result from a later screen cancels
 * this one as well.
 */
package com.callevik.organizer.order.fragments

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.refund.RefundState
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.databinding.OrderRefundOptionsFragmentBinding
import com.callevik.organizer.order.model.RefundOptionsViewModel
import com.callevik.organizer.order.model.RefundOptionsViewModelFactory
import com.callevik.organizer.order.ui.RefundOptionsAdapter
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent

class RefundOptionsFragment :
    RefundFragment<OrderRefundOptionsFragmentBinding>() {

    /**
     * The factory lambda runs only on the first access of model, which happens in createBinding,
     * and it reads refundState at that moment.
     */
    val model by viewModels<RefundOptionsViewModel> {
        RefundOptionsViewModelFactory(
            refundState,
            OrganizerComponent.component.organizerEventDao,
            OrganizerComponent.component.ordersService
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OrderRefundOptionsFragmentBinding =
        OrderRefundOptionsFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)
            setActionBarTitle(R.string.my_events_refund_options_title)
            // A null policy means it has not loaded yet, so the loading state shows until a
            // non-null value switches the layout to content.
            model.refundPolicy.observe(viewLifecycleOwner, {
                if (it == null) {
                    stateLayout.showLoadingState()
                } else {
                    stateLayout.showContentState()
                }
            })
            recyclerview.addDivider(true, true)
            // When the fragment has no activity, the adapter is set to null and the list stays
            // empty.
            recyclerview.adapter =
                activity?.run {
                    RefundOptionsAdapter(model, viewLifecycleOwner, this)
                }
            buttonContinue.setOnClickListener {
                onContinueClicked()
            }
        }

    private fun onContinueClicked() {
        logAnalyticsEvent(AnalyticsAction.OPTIONS_SAVED)
        // The analytics event is logged even when no refund type is selected, but with a null type
        // nothing opens.
        model.currentRefundType.value?.let {
            when (it) {
                RefundType.FULL ->
                    RefundReviewFragment.screenBuilder(model.updatedRefundState)
                        .open(activity)
                RefundType.PARTIAL ->
                    RefundAmountFragment.screenBuilder(model.updatedRefundState)
                        .open(activity)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_CANCELED is handled here, and every other result goes to the base class.
        when (resultCode) {
            Activity.RESULT_CANCELED ->
                goBackAsCancelled()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    enum class RefundType {
        FULL,
        PARTIAL,
    }

    companion object {
        fun screenBuilder(refundState: RefundState) =
            ScreenBuilder(RefundOptionsFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.REFUND_FLOW)
                .putExtra("refund_state", refundState as Parcelable)
    }
}
