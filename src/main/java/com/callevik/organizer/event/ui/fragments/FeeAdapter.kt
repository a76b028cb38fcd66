/*
 * A RecyclerView adapter for fee rows: an item with a groupedItems list becomes an expandable
 * group row, and any other item becomes a single line. getItemViewType reports an enum ordinal,
 * which onCreateViewHolder maps back to pick FeeHolder or FeeGroupHolder. Each holder renders its
 * own Item through bind. Items are only appended, and each append refreshes the whole list.
 */
package com.callevik.organizer.event.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.models.common.Price
import com.callevik.organizer.databinding.EventTicketFeeBreakdownFragmentGroupItemBinding
import com.callevik.organizer.databinding.EventTicketFeeBreakdownFragmentLineItemBinding

class FeeAdapter : RecyclerView.Adapter<BaseHolder>() {

    /**
     * Public and mutable; adding to it directly skips notifyDataSetChanged, so the view is not
     * refreshed.
     */
    val items = arrayListOf<Item>()

    init {
        setHasStableIds(true)
    }

    override fun getItemCount() = items.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        // viewType is an ordinal from getItemViewType, for example 1 maps to GROUP. A value
        // outside the enum throws.
        val type = ViewType.values()[viewType]
        return when (type) {
            ViewType.ITEM -> {
                val binding = EventTicketFeeBreakdownFragmentLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FeeHolder(binding)
            }
            ViewType.GROUP -> {
                val binding = EventTicketFeeBreakdownFragmentGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FeeGroupHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {

        val item = items[position]
        holder.bind(item)
    }

    /**
     * Only null counts as a line; a non-null list, even an empty one, makes a group row.
     */
    override fun getItemViewType(position: Int): Int =
            if (items[position].groupedItems == null) ViewType.ITEM.ordinal else ViewType.GROUP.ordinal

    /**
     * invert makes the holders prefix the amount with "- ". Leaving group null produces a plain
     * line.
     */
    fun addItem(title: String, amount: Price, invert: Boolean, group: List<Item>? = null) {
        items.add(Item(title, amount, invert, group))
        notifyDataSetChanged()
    }

    fun addAll(itemsToAdd: List<Item>) {
        items.addAll(itemsToAdd)
        notifyDataSetChanged()
    }

    /**
     * The id equals the position, for example 2 for the third item. The shown methods only append,
     * so an item keeps its id.
     */
    override fun getItemId(position: Int) = position.toLong()

    enum class ViewType {
        ITEM,
        GROUP
    }

    /**
     * groupedItems nests further Items; FeeGroupHolder shows them through a nested FeeAdapter.
     */
    data class Item(val title: String, val amount: Price, val invert: Boolean, val groupedItems: List<Item>? = null)
}
