/*
 * Shows the event's refund policy in the edit list and opens the refund policy editor when the row
 * is tapped. displayEditedObject reads refundPolicySafe from newEventDetail and shows either its
 * label or a placeholder hint. refundPolicyClick ignores taps on live events and otherwise opens
 * the editor, whose result comes back under RequestCode.EDIT_REFUND_POLICY.
 */
package com.callevik.organizer.event.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.models.common.RefundPolicyType
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventEditRefundPolicyHolderBinding
import com.callevik.organizer.event.fragments.EditEventFragment
import com.callevik.organizer.event.ui.fragments.RefundPolicyFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import java.util.ArrayList

class EditRefundPolicyHolder(val binding: EventEditRefundPolicyHolderBinding) : EditEventHolder(binding.root) {

    init {
        binding.eventEditRefundPolicy.setOnClickListener { refundPolicyClick() }
    }

    override fun updateValidationErrors(validationErrors: ArrayList<EditEventFragment.ValidationError?>?) {
        // No validation errors for refund policy.
    }

    override fun displayEditedObject() {
        val fragment = getFragment()
        val newEventDetail = newEventDetail
        // Nothing is redrawn while the fragment is overlayed or when the fragment or event detail
        // is missing.
        if (fragment == null || fragment.isOverlayed || newEventDetail == null) {
            return
        }

        // Every defined policy type carries its own string resource, and that resource is shown
        // directly.
        if (newEventDetail.refundPolicySafe != RefundPolicyType.NOT_DEFINED) {
            binding.eventEditRefundPolicyText.setText(newEventDetail.refundPolicySafe.stringRes)
        } else {
            // The text is cleared first so that the hint is visible instead of an earlier label.
            binding.eventEditRefundPolicyText.setText("")
            showHint(binding.eventEditRefundPolicyText, R.string.my_events_edit_refund_policy_placeholder)
        }
    }

    private fun refundPolicyClick() {
        val fragment = getFragment()
        val newEventDetail = newEventDetail
        // The status is compared by identity, which works because Event.Status is an enum.
        if (fragment == null || newEventDetail == null || newEventDetail.status === Event.Status.LIVE) {
            // Refund policy is read only if the event is Live.
            return
        }

        Analytics.logAnalyticsEvent(fragment.activity, fragment.analyticsCategory, AnalyticsAction.TAP_REFUND_POLICY)
        // The editor receives the refundPolicy value itself, not the refundPolicySafe value used
        // for display.
        RefundPolicyFragment.screenBuilder(newEventDetail.refundPolicy)
            .openForResult(fragment.activity, RequestCode.EDIT_REFUND_POLICY)

    }

    companion object {

        /**
         * @param parent Parent ViewGroup for this holder
         * @return a holder for editing a refund policy about an event
         */
        fun newInstance(parent: ViewGroup): EditRefundPolicyHolder {
            val binding = EventEditRefundPolicyHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EditRefundPolicyHolder(binding)
        }
    }
}
