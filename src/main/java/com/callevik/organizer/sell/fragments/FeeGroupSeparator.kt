/*
 * Binds a group header row, taking its title from the type of the cost detail the adapter attached
 * to that header.
 */
package com.callevik.organizer.sell.fragments

import com.callevik.organizer.R
import com.callevik.organizer.databinding.SellFeesGroupHolderBinding
import com.callevik.organizer.sell.model.FeesViewModel

class FeeGroupSeparator(val holder: SellFeesGroupHolderBinding) : BaseHolder(holder.root) {

    override fun bind(feesViewModel: FeesViewModel, item: FeeAdapter.Item) {
        // The when has no else branch, so every Type value needs its own branch here.
        holder.title.text = when (item.costDetail.getType()) {
            Type.EVENT -> holder.root.context.getString(R.string.sell_cost_detail_event)
            Type.CALLEVIK -> holder.root.context.getString(R.string.sell_cost_detail_event)
            Type.FEE -> holder.root.context.getString(R.string.sell_cost_detail_event)
        }
    }
}
