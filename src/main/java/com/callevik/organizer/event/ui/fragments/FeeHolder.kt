/*
 * Renders one fee line as a title and a formatted amount, prefixed with "- " when the item is
 * inverted, matching the group row's format.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.organizer.databinding.EventTicketFeeBreakdownFragmentLineItemBinding
import com.callevik.shared.utilities.CurrencyUtils

import java.util.Locale

class FeeHolder(val holder: EventTicketFeeBreakdownFragmentLineItemBinding) : BaseHolder(holder.root) {

    override fun bind(item: FeeAdapter.Item) {
        holder.text1.text = item.title
        holder.text2.text = String.format(Locale.getDefault(), if (item.invert) "- %s" else "%s", CurrencyUtils.formatPrice(item.amount))
    }
}
