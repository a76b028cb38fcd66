/*
 * Binds one fee row: its name, its formatted price, and a toggle whose state is read from the
 * shared FeesViewModel and written back to it.
 */
package com.callevik.organizer.sell.fragments

import androidx.core.view.isInvisible

import com.callevik.organizer.databinding.SellFeesItemHolderBinding
import com.callevik.organizer.sell.model.FeesViewModel
import com.callevik.shared.utilities.CurrencyUtils

class FeeHolder(val holder: SellFeesItemHolderBinding) : BaseHolder(holder.root) {

    override fun bind(feesViewModel: FeesViewModel, item: FeeAdapter.Item) {
        holder.apply {
            name.text = item.costDetail.displayName(root.context)
            price.text = CurrencyUtils.formatPrice(item.costDetail.value)

            // the switch keeps its space but is hidden when the fee can't be toggled
            enabled.isInvisible = !item.costDetail.canBeToggled
            enabled.isChecked = !feesViewModel.isToggledOff(item.costDetail)

            // The listener is replaced on each bind, so a recycled row toggles its current fee.
            // isChecked is read after the tap has flipped it, so it gives the new state.
            enabled.setOnClickListener {
                feesViewModel.toggleFee(item.costDetail, enabled.isChecked)
            }
        }
    }
}
