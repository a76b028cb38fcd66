/*
 * Adapter for a spinner of refund reasons. The closed spinner shows a fixed label above the chosen
 * reason's localized name. Each dropdown row shows a reason's name with a checkbox, and the
 * checked state comes from the view model.
 */
package com.callevik.organizer.order.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.callevik.legacy.models.refund.RefundReason
import com.callevik.organizer.R
import com.callevik.organizer.order.model.RefundOptionsViewModel
import com.callevik.shared.databinding.SimpleSpinnerChevronCardBinding
import com.callevik.shared.databinding.SimpleTextWithCheckboxHolderBinding

/**
 * Custom adapter for the refund reason spinner (dropdown) that supports localized names for the
 * items.
 */
internal class RefundReasonAdapter(
    context: Context,
    resource: Int,
    val objects: List<RefundReason>,
    val viewModel: RefundOptionsViewModel,
) : ArrayAdapter<RefundReason>(context, resource, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = SimpleSpinnerChevronCardBinding.inflate(LayoutInflater.from(context))
        binding.text1.text = context.getText(R.string.refund_request_reason_spinner_label)
        // objects.get(position) throws if position is outside the list.
        binding.text2.text = context.getText(objects.get(position).stringRes)
        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = SimpleTextWithCheckboxHolderBinding.inflate(LayoutInflater.from(context))
        binding.title.text = context.getText(objects.get(position).stringRes)
        // A row is ticked only when its reason equals the view model's currentRefundReason, so the
        // ticks follow the view model rather than the spinner's own selection.
        binding.selection.isChecked = viewModel.currentRefundReason == objects.get(position)
        return binding.root
    }
}
