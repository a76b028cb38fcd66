/*
 * Lets the user choose a refund reason from a list with one row per RefundReason value, then logs
 * the choice and opens the review screen. Tapping a row copies refundState with that reason,
 * switches the button from skip to next and rebinds every row. Choosing OTHER also opens the
 * free-text screen for a result, and the returned text is shown under the OTHER row. While no
 * reason is chosen, binding a row that matches the attendee's refund request preselects it and
 * writes that reason into refundState. Results for other request codes either go back as cancelled
 * or pass to the superclass.
 */
package com.callevik.organizer.order.fragments

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callevik.common.analytics.GAAction
import com.callevik.common.analytics.GACategory
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.refund.RefundReason
import com.callevik.legacy.models.refund.RefundRequest
import com.callevik.legacy.models.refund.RefundState
import com.callevik.organizer.R
import com.callevik.organizer.databinding.OrderRefundReasonFragmentBinding
import com.callevik.organizer.databinding.OrderRefundReasonHolderBinding
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.logGAEvent
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import java.util.Locale

class RefundReasonFragment : RefundFragment<OrderRefundReasonFragmentBinding>() {

    /**
     * The one adapter instance is rebound with notifyDataSetChanged after every refundState
     * change.
     */
    var adapter: Adapter = Adapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OrderRefundReasonFragmentBinding {
        val binding = OrderRefundReasonFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)
        binding.toolbar.inflateMenu(R.menu.order_common_refund_menu)
        setActionBarTitle(R.string.my_events_refund_reason_selection_title)

        // The content state is shown first, so the empty state below replaces it when no attendees
        // can be refunded.
        binding.stateLayout.showContentState()
        binding.buttonContinue.setOnClickListener { onContinueClicked() }
        binding.recyclerview.addDivider(true, true)

        if (refundableAttendees.isEmpty()) {
            binding.stateLayout.showEmptyState(R.drawable.ic_cross_48dp, getString(R.string.my_events_refund_empty_title))
        }

        // A state that already carries a reason, for example when this screen is reopened, starts
        // with next instead of skip.
        if (refundState.reason != null) {
            binding.buttonContinue.setText(R.string.next)
        } else {
            binding.buttonContinue.setText(R.string.skip)
        }

        binding.recyclerview.adapter = adapter

        return binding
    }

    private fun onContinueClicked() {
        val reason = refundState.reason
        // With no reason the label stays "skip". OTHER logs the typed text, or an empty string if
        // none was typed. Any other reason logs its enum string lowercased with Locale.US, so the
        // label does not depend on the device language.
        var label = "skip"
        if (reason != null) {
            if (reason == RefundReason.OTHER) {
                label = refundState.otherReason ?: ""
            } else {
                label = reason.toString().lowercase(Locale.US)
            }
        }
        logGAEvent(GAAction.REFUND_REASON, label)
        RefundReviewFragment.screenBuilder(refundState).open(activity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val requestCodeEnum = RequestCode.fromInt(requestCode)
        when (requestCodeEnum) {
            RequestCode.REFUND_REASON -> {
                // Stores the free text typed on the OTHER screen and rebinds the rows so it
                // appears under OTHER. Backing out returns no data and keeps the earlier text.
                refundState = refundState.copy(otherReason = data?.getSerializableExtra("common_result") as String? ?: refundState.otherReason)
                adapter.notifyDataSetChanged()
            }
            else -> {
                when (resultCode) {
                    Activity.RESULT_CANCELED -> {
                        // A cancelled result for any other request code leaves this flow through
                        // goBackAsCancelled.
                        goBackAsCancelled()
                    }
                    else -> {
                        super.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
        }
    }

    fun onReasonSelected(refundReason: RefundReason, v: View) {
        // Returns early once the view binding is gone, so late clicks change nothing.
        val binding = binding ?: return

        MediaManager.play(v.context, R.raw.sound_check)

        refundState = refundState.copy(reason = refundReason)
        binding.buttonContinue.setText(R.string.next)
        // A full refresh is needed because every row's checkbox is worked out from
        // refundState.reason.
        adapter.notifyDataSetChanged()

        if (refundReason == RefundReason.OTHER) {
            // The state passed on already has reason OTHER, and the text comes back through
            // onActivityResult under REFUND_REASON.
            RefundReasonOtherFragment.screenBuilder(refundState).openForResult(activity, RequestCode.REFUND_REASON)
        }
    }

    /**
     * Only EVENT_CANCELLED and NO_LONGER_ABLE_TO_ATTEND map across the two enums. A null request,
     * a null request reason or any other pair gives false.
     */
    private fun isSameReason(refundRequest: RefundRequest?, refundReason: RefundReason): Boolean {
        if (refundRequest == null || refundRequest.reason == null) {
            return false
        }
        if (refundRequest.reason == RefundRequest.RefundRequestReason.EVENT_CANCELLED && refundReason == RefundReason.EVENT_CANCELLED) {
            return true
        }
        if (refundRequest.reason == RefundRequest.RefundRequestReason.NO_LONGER_ABLE_TO_ATTEND && refundReason == RefundReason.NO_LONGER_ABLE_TO_ATTEND) {
            return true
        }
        return false
    }

    inner class Adapter : RecyclerView.Adapter<RefundReasonHolder>() {
        init {
            // Position is a stable id because the rows are the fixed enum list in declaration
            // order.
            setHasStableIds(true)
        }

        override fun getItemCount(): Int {
            // Row i shows RefundReason.values()[i], so adding an enum value adds a row.
            return RefundReason.values().size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundReasonHolder {
            return RefundReasonHolder(OrderRefundReasonHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: RefundReasonHolder, position: Int) {
            holder.bind(RefundReason.values().get(position))
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    inner class RefundReasonHolder(val holder: OrderRefundReasonHolderBinding) : RecyclerView.ViewHolder(holder.getRoot()) {

        fun bind(refundReason: RefundReason) {
            holder.text1.setText(getString(refundReason.stringRes))

            // text2 is set or hidden on every bind, so a recycled row never keeps another row's
            // text.
            if (refundReason == RefundReason.OTHER && !TextUtils.isEmpty(refundState.otherReason)) {
                holder.text2.visibility = View.VISIBLE
                holder.text2.setText(refundState.otherReason)
            } else {
                holder.text2.visibility = View.GONE
            }

            if (refundState.reason != null) {
                // Once a reason is chosen, exactly the row equal to it is checked.
                holder.checkbox.isChecked = refundState.reason == refundReason
            } else if (isSameReason(refundState.refundRequest, refundReason)) {
                // Preselect the reason matching the attendee's refund request
                holder.checkbox.isChecked = true
                // Binding writes the state here, so later binds of any row take the branch above
                // instead.
                refundState = refundState.copy(reason = refundReason)
                binding?.buttonContinue?.setText(R.string.next)
            }

            // The listener is set again on each bind, so the row always reports the reason it
            // shows now.
            holder.root.setOnClickListener { onReasonSelected(refundReason, it) }
        }
    }

    companion object {

        fun screenBuilder(refundState: RefundState): ScreenBuilder {
            // The Parcelable cast picks the Parcelable overload of putExtra for the state.
            return ScreenBuilder(RefundReasonFragment::class.java).setGaCategory(GACategory.ORDERS)
                    .putExtra("refund_state", refundState as Parcelable)
        }
    }
}
