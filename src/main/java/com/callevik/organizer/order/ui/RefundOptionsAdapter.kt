package com.callevik.organizer.order.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.models.refund.RefundRequest.RefundMethod
import com.callevik.organizer.R
import com.callevik.organizer.databinding.OrderRefundTypeHolderBinding
import com.callevik.organizer.order.fragments.RefundOptionsFragment.RefundType
import com.callevik.organizer.order.model.RefundOptionsViewModel

/**
 * Rows of the refund options screen: one per refund type, then one per refund method. The rows
 * follow the model's current choices, and a method the model does not allow is shown disabled.
 */
class RefundOptionsAdapter(
    val model: RefundOptionsViewModel,
    lifecycleOwner: LifecycleOwner,
    val activity: Activity,
) : RecyclerView.Adapter<RefundOptionsAdapter.OptionHolder>() {

    private val types = RefundType.values()
    private val methods = RefundMethod.values()

    init {
        model.currentRefundType.observe(lifecycleOwner) { notifyDataSetChanged() }
        model.currentRefundMethod.observe(lifecycleOwner) { notifyDataSetChanged() }
    }

    override fun getItemCount() = types.size + methods.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OptionHolder(OrderRefundTypeHolderBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        if (position < types.size) {
            holder.bindType(types[position])
        } else {
            holder.bindMethod(methods[position - types.size])
        }
    }

    inner class OptionHolder(val row: OrderRefundTypeHolderBinding) : RecyclerView.ViewHolder(row.root) {

        fun bindType(type: RefundType) {
            row.title.setText(
                when (type) {
                    RefundType.FULL -> R.string.my_events_refund_type_full
                    RefundType.PARTIAL -> R.string.my_events_refund_type_partial
                }
            )
            row.comment.visibility = View.GONE
            row.selection.isChecked = model.currentRefundType.value == type
            row.selection.isEnabled = true
            row.selectionWrapper.isEnabled = true
            row.selectionWrapper.setOnClickListener { model.selectRefundType(type) }
        }

        fun bindMethod(method: RefundMethod) {
            row.title.setText(
                when (method) {
                    RefundMethod.ORIGINAL_PAYMENT -> R.string.my_events_refund_method_original_payment
                    RefundMethod.ATTENDEE_ACCOUNT_CREDIT -> R.string.my_events_refund_method_account_credit
                    RefundMethod.DONATION -> R.string.my_events_refund_method_donation
                }
            )
            // The original payment row names the organizer the money comes back from.
            val organizerName = model.organizerName
            if (method == RefundMethod.ORIGINAL_PAYMENT && organizerName != null) {
                row.comment.visibility = View.VISIBLE
                row.comment.text = organizerName
            } else {
                row.comment.visibility = View.GONE
            }
            val enabled = model.isRefundMethodEnabled(method)
            row.selection.isChecked = model.currentRefundMethod.value == method
            row.selection.isEnabled = enabled
            row.selectionWrapper.isEnabled = enabled
            row.selectionWrapper.setOnClickListener {
                if (enabled) model.selectRefundMethod(method)
            }
        }
    }
}
