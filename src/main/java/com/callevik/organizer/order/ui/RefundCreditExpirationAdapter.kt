/*
 * Spinner adapter for credit expiration periods. The closed spinner shows a fixed label above the
 * name of the period at the given position. Each dropdown row shows a period name with a checkbox
 * that is ticked when that period equals the view model's current expiration. Both methods inflate
 * a fresh binding on every call and ignore convertView.
 */
package com.callevik.organizer.order.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.callevik.models.refund.RefundRequest
import com.callevik.organizer.R
import com.callevik.organizer.order.model.RefundOptionsViewModel
import com.callevik.shared.databinding.SimpleSpinnerChevronCardBinding
import com.callevik.shared.databinding.SimpleTextWithCheckboxHolderBinding

/**
 * objects is kept as a property so both view methods can index it by position. Each period's
 * displayName is resolved as a string resource through context.getText.
 */
class RefundCreditExpirationAdapter(context: Context,
                                    resource: Int,
                                    val objects: MutableList<RefundRequest.CreditExpirationPeriod>,
                                    val viewModel: RefundOptionsViewModel):
        ArrayAdapter<RefundRequest.CreditExpirationPeriod>(context, resource, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: SimpleSpinnerChevronCardBinding =
                SimpleSpinnerChevronCardBinding.inflate(LayoutInflater.from(context))

        binding.text1.text = context.getText(R.string.refund_credit_expiration_spinner_label)
        binding.text2.text = context.getText(objects[position].displayName)

        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: SimpleTextWithCheckboxHolderBinding =
                SimpleTextWithCheckboxHolderBinding.inflate(LayoutInflater.from(context))

        binding.title.text = context.getText(objects[position].displayName)
        // The tick follows the view model, not the spinner's own selection, so every row stays
        // unticked when currentCreditExpiration matches none of the objects.
        binding.selection.isChecked = viewModel.currentCreditExpiration == objects[position]

        return binding.root
    }
}
