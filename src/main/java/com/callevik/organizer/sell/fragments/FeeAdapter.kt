/*
 * Flattens the view model's cost details into group header and fee rows for a RecyclerView. The
 * list is built once in init: details are sorted by type, then group name, and a GROUP item is
 * inserted each time the type changes. A position's view type is its ViewType ordinal, which
 * onCreateViewHolder maps back to FeeHolder or FeeGroupSeparator. Both holders bind against the
 * same FeesViewModel.
 */
package com.callevik.organizer.sell.fragments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.models.order.OrderCostDetails
import com.callevik.organizer.databinding.SellFeesGroupHolderBinding
import com.callevik.organizer.databinding.SellFeesItemHolderBinding
import com.callevik.organizer.sell.model.FeesViewModel

class FeeAdapter(val feesViewModel: FeesViewModel) : RecyclerView.Adapter<BaseHolder>() {

    enum class ViewType {
        ITEM, GROUP
    }

    data class Item(val type: ViewType, val costDetail: OrderCostDetails.CostDetail)

    private val mutableItems = mutableListOf<Item>()
    val items: List<Item>
        get() = mutableItems

    init {
        setHasStableIds(true)

        // With no cost details the list stays empty. For example, sorted details A1, A2 and B1 of
        // types A and B give GROUP(A1), ITEM(A1), ITEM(A2), GROUP(B1), ITEM(B1).
        feesViewModel.orderCostDetails?.costDetails?.sortedBy {
            "${it.getType().ordinal}_${it.groupName}"
        }?.let { customFeesList ->
            // now we need to figure out where our group headers go
            var currentType: Type? = null

            customFeesList.forEach { costDetail ->
                val type = costDetail.getType()

                if (currentType != type) {
                    // We need to add in the type group view
                    currentType = type

                    // make a new group item for the current type
                    mutableItems.add(Item(ViewType.GROUP, costDetail))
                }

                mutableItems.add(Item(ViewType.ITEM, costDetail))
            }
        }

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Reverses getItemViewType, so both rely on the same ViewType order.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder = when (ViewType.values()[viewType]) {
        ViewType.ITEM -> SellFeesItemHolderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).let {
            FeeHolder(it)
        }
        ViewType.GROUP -> SellFeesGroupHolderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).let {
            FeeGroupSeparator(it)
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        holder.bind(feesViewModel, items[position])
    }

    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    /**
     * Positions serve as ids; they stay stable because the list is only filled in init.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
