/*
 * Binds a list of refund reasons to a spinner. The closed spinner shows a fixed label above the
 * text of the reason at the given position. Each dropdown row shows a reason with a checkbox that
 * is ticked when that reason equals the view model's currentRefundReason at the time the row is
 * built.
 */
package com.callevik.organizer.order.refund.ui.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.callevik.legacy.models.refund.RefundReason
import com.callevik.organizer.R
import com.callevik.organizer.order.refund.ui.presentation.viewmodel.RefundOptionsViewModel
import com.callevik.shared.databinding.SimpleSpinnerChevronCardBinding
import com.callevik.shared.databinding.SimpleTextWithCheckboxHolderBinding

class RefundReasonAdapter(
    context: Context,
    resource: Int,
    val objects: List<RefundReason>,
    val viewModel: RefundOptionsViewModel,
) :
    ArrayAdapter<RefundReason>(context, resource, objects) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        SimpleSpinnerChevronCardBinding.inflate(LayoutInflater.from(context)).apply {
            text1.text = context.getText(R.string.refund_request_reason_spinner_label)
            // The position indexes objects directly, so it must fall within the list passed to the
            // constructor.
            text2.text = context.getText(objects[position].stringRes)
            return root
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        SimpleTextWithCheckboxHolderBinding.inflate(LayoutInflater.from(context)).apply {
            title.text = context.getText(objects[position].stringRes)
            // The tick is worked out again from the view model each time a row is inflated, using
            // RefundReason's equals.
            selection.isChecked = viewModel.currentRefundReason == objects[position]
            return root
        }
    }
}
