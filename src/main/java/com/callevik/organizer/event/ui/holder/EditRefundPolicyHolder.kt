/*
 * Row showing the event's refund policy; tapping it opens the refund policy editor unless the
 * event is live. displayEditedObject turns the policy type from getRefundPolicySafe into text: a
 * placeholder hint for UNKNOWN, a day-count sentence or a title for CUSTOM, and a fixed string for
 * every other type. Validation errors are ignored. The policy and validity days go to the editor,
 * and the result is requested under EDIT_REFUND_POLICY rather than read here.
 */
package com.callevik.organizer.event.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.models.common.RefundPolicyType
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventEditRefundPolicyHolderBinding
import com.callevik.organizer.event.ui.fragments.EditEventFragment.ValidationError
import com.callevik.organizer.event.ui.fragments.RefundPolicyFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode

class EditRefundPolicyHolder(
    val binding: EventEditRefundPolicyHolderBinding,
) : EditEventHolder(binding.root) {

    init {
        binding.eventEditRefundPolicy.setOnClickListener { refundPolicyClick() }
    }

    override fun updateValidationErrors(validationErrors: ArrayList<ValidationError>?) {}

    override fun displayEditedObject() {
        val fragment = fragment
        val event = newEventDetail
        if (fragment != null && !fragment.isOverlayed() && event != null) {
            when (val refundPolicySafe = event.getRefundPolicySafe()) {
                RefundPolicyType.UNKNOWN -> {
                    // Text is cleared first because a TextView shows its hint only when its text
                    // is empty.
                    binding.eventEditRefundPolicyText.text = ""
                    showHint(binding.eventEditRefundPolicyText, R.string.my_events_edit_refund_policy_placeholder)
                }
                RefundPolicyType.CUSTOM -> {
                    binding.eventEditRefundPolicyText.text =
                        if (event.validityDays == null) {
                            binding.root.context.getString(refundPolicySafe.titleRes)
                        } else {
                            binding.root.context.getString(refundPolicySafe.stringRes, event.validityDays ?: 1)
                        }
                }
                else -> binding.eventEditRefundPolicyText.setText(event.getRefundPolicySafe().stringRes)
            }
        }
    }

    private fun refundPolicyClick() {
        val fragment = fragment
        val newEventDetail = newEventDetail
        // Taps on a live event do nothing, so its refund policy cannot be opened for editing from
        // this row.
        if (fragment != null && newEventDetail != null && newEventDetail.status != Event.Status.LIVE) {
            Analytics.logAnalyticsEvent(fragment.activity, fragment.analyticsCategory, AnalyticsAction.TAP_REFUND_POLICY)

            // The editor starts from the event's current policy and day count.
            RefundPolicyFragment.screenBuilder(newEventDetail.refundPolicy, newEventDetail.validityDays)
                .openForResult(fragment.activity, RequestCode.EDIT_REFUND_POLICY)
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): EditRefundPolicyHolder {
            val binding = EventEditRefundPolicyHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return EditRefundPolicyHolder(binding)
        }
    }
}
