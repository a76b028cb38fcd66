/*
 * Shows a screen where an organizer picks one of a fixed set of reasons and writes a message to
 * decline a refund request, then sends both to the refund service. The reason list is a
 * RecyclerView whose rows come straight from the enum. Tapping a row stores the choice in the
 * fragment and redraws every row, so only the chosen one is checked. The continue button is
 * enabled only while a reason is stored and the message box holds text, and this is rechecked on
 * each text change and each pick. Submitting shows a saving state, then either a completion state
 * that opens the orders list or an error state whose retry repeats the submit.
 */
package com.callevik.organizer.order.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.legacy.models.refund.RefundRequest
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.databinding.OrderDeclineRefundRequestFragmentBinding
import com.callevik.organizer.databinding.OrderRefundReasonHolderBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder

class DeclineRefundRequestFragment: CommonFragment<OrderDeclineRefundRequestFragmentBinding>() {


    companion object {
        const val REFUND_REQUEST = "refund_request"

        fun screenBuilder(refundRequest: RefundRequest) = ScreenBuilder(DeclineRefundRequestFragment::class.java)
                .putExtra(REFUND_REQUEST, refundRequest)
    }

    /**
     * Filled from the extra that screenBuilder puts under the same key.
     */
    @InstanceState(REFUND_REQUEST, required = true)
    lateinit var refundRequest: RefundRequest

    /**
     * Null until a row is tapped; while null the continue button stays disabled and
     * performDeclineRefundRequest returns without sending.
     */
    var refundReason: DeclineRefundRequestReason? = null

    var adapter: Adapter = Adapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OrderDeclineRefundRequestFragmentBinding {
        val binding = OrderDeclineRefundRequestFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)
        setActionBarTitle(R.string.my_events_decline_refund_request_title)

        binding.stateLayout.showContentState()
        binding.recyclerview.adapter = adapter
        // Run once at creation so the button starts disabled, since no reason is chosen and the
        // message is empty.
        updateContinueButton(binding)
        binding.buttonContinue.setOnClickListener { performDeclineRefundRequest() }

        binding.messageLayout.addTextChangedListener(
            object : SimpleTextWatcher(){
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    updateContinueButton(binding)
                }
            }
        )

        return binding
    }

    /**
     * Takes a nullable binding because setReason passes the fragment's binding, which may be
     * absent; in that case nothing happens.
     */
    internal fun updateContinueButton(b : OrderDeclineRefundRequestFragmentBinding?) {
        if (b == null) {
            return
        }
        // Example: with REFUNDED_OFFLINE chosen and the message "x", the button is enabled;
        // clearing the text disables it again.
        b.buttonContinue.isEnabled = (refundReason != null) && (b.messageLayout.text.toString().isNotEmpty())
    }

    private fun setReason(reason : DeclineRefundRequestReason) {
        refundReason = reason
        updateContinueButton(binding)
    }

    private fun performDeclineRefundRequest() {
        val binding = binding ?: return
        val reason = refundReason ?: return

        KeyboardUtils.hideKeyboard(requireActivity())
        // The menu stays empty while saving, and both the success and the error callback inflate
        // it again.
        binding.toolbar.menu.clear()
        binding.stateLayout.showSavingState(R.string.my_events_refund_processing)
        // Falls back to an empty message if the text is null.
        val message = binding.messageLayout.text?.toString()?.trim() ?: ""
        // The reason is sent as the lowercased enum name, so REQUEST_INACCURATE becomes
        // request_inaccurate.
        declineRefundRequest(refundRequest, reason.name.lowercase(), message)
    }

    private fun declineRefundRequest(refundRequest: RefundRequest, reason: String, message: String){
        ELog.i("Doing a decline refund request")
        // The callbacks below update the binding captured here when the call finishes.
        val binding = binding ?: return
        OrganizerComponent.getComponent().refundService.declineRefundRequest(refundRequest, reason, message).enqueue(
            {
                binding.toolbar.inflateMenu(R.menu.order_common_refund_menu)
                // The completion action opens the orders list as the main view, passing true to
                // its screenBuilder.
                binding.stateLayout.showComplete(R.string.all_done) { OrdersFragment.screenBuilder(true).openAsMainView(activity) }
            },
            { _: ConnectionException ->
                binding.toolbar.inflateMenu(R.menu.order_common_refund_menu)
                // Retry goes back through performDeclineRefundRequest, which re-reads the current
                // reason and message and clears the menu again.
                binding.stateLayout.showErrorState { performDeclineRefundRequest() }
            },
        )
    }

    inner class Adapter: RecyclerView.Adapter<RowHolder>() {

        init {
            // Stable ids are the positions, which fits because the enum list is fixed.
            this.setHasStableIds(true)
        }

        override fun getItemCount(): Int {
            return DeclineRefundRequestReason.values().size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val inflater = LayoutInflater.from(parent.context)
            return RowHolder( OrderRefundReasonHolderBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            // Positions map to enum declaration order, so position 2 is REFUNDED_OFFLINE.
            val row = DeclineRefundRequestReason.values()[position]
            holder.bind(row)
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }
    inner class RowHolder(
        val holder: OrderRefundReasonHolderBinding
    ) : RecyclerView.ViewHolder(holder.root) {

        fun bind(row: DeclineRefundRequestReason) {
            holder.text1.text = getString(row.stringRes)
            // The check state comes from the fragment's stored reason rather than from the holder,
            // so recycled holders redraw correctly.
            holder.checkbox.isChecked = refundReason == row

            holder.root.setOnClickListener { view ->
                MediaManager.play(view.context, R.raw.sound_check)
                setReason(row)
                // A full refresh is needed so the previously checked row is unchecked as well.
                adapter.notifyDataSetChanged()
            }
        }
    }



    /**
     * Declaration order sets the row order and the row ids. Renaming a constant changes the reason
     * string sent to the service.
     */
    enum class DeclineRefundRequestReason(@param:StringRes val stringRes: Int) {
        REQUEST_NOT_WITHIN_EVENT_REFUND_POLICY(R.string.my_events_decline_reason_request_not_within_event_refund_policy),
        REQUEST_INACCURATE(R.string.my_events_decline_reason_request_inaccurate),
        REFUNDED_OFFLINE(R.string.my_events_decline_reason_refunded_offline),
        ALTERNATE_RESOLUTION_OFFERED(R.string.my_events_decline_reason_alternate_resolution_offered)
    }

}
