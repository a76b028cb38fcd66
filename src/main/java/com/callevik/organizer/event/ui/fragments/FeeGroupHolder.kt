/*
 * Binds an expandable fee group: a title, a signed amount, and a nested FeeAdapter that lists the
 * group's items. The group starts collapsed, and tapping the row toggles the nested list, swaps
 * the chevron and animates the layout change.
 */
package com.callevik.organizer.event.ui.fragments

import android.view.View

import com.callevik.legacy.components.utilities.animateLayoutChanges
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventTicketFeeBreakdownFragmentGroupItemBinding
import com.callevik.shared.utilities.CurrencyUtils

import java.util.Locale

class FeeGroupHolder(val holder: EventTicketFeeBreakdownFragmentGroupItemBinding) : BaseHolder(holder.root) {

    override fun bind(item: FeeAdapter.Item) {
        holder.text1.text = item.title
        // A formatted price p is shown as "- p" when invert is set, otherwise as p.
        holder.text2.text = String.format(Locale.getDefault(), if (item.invert) "- %s" else "%s", CurrencyUtils.formatPrice(item.amount))
        // A fresh adapter is built on every bind; null groupedItems leaves it empty.
        holder.recyclerView.adapter = FeeAdapter().apply { item.groupedItems?.also { addAll(it) } }
        // Collapsing on every bind keeps a recycled holder from showing the previous group
        // expanded.
        holder.recyclerView.visibility = View.GONE

        holder.feeRow.setOnClickListener {
            // State is read at tap time: collapsing shows the down chevron and expanding shows the
            // up one.
            val visible = holder.recyclerView.visibility == View.VISIBLE
            holder.recyclerView.visibility = if (visible) View.GONE else View.VISIBLE
            holder.showDetails.setImageResource(if (visible) R.drawable.ic_chevron_down_chunky_24dp else R.drawable.ic_chevron_up_chunky_24dp)
            animateLayoutChanges(holder.content, 150)
        }
    }
}
