/*
 * Handles drag-to-reorder for a RecyclerView: rows move up or down after a long press, swiping is
 * turned off, and each move swaps two rows in the list's adapter.
 */
package com.callevik.organizer.settings.fragments

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.callevik.organizer.event.utilities.ShadowCastingRearrangeHelper

internal class RearrangeHelper : ShadowCastingRearrangeHelper() {
    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    internal val dragDirs: Int
        get() = ItemTouchHelper.UP or ItemTouchHelper.DOWN

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Zero swipe flags turn swiping off.
        val swipeFlags = 0
        return makeMovementFlags(dragDirs, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        holder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // The list's adapter must be an Adapter; any other adapter type throws ClassCastException
        // here.
        val adapterInternal = (recyclerView.adapter as Adapter)
        adapterInternal.swapRows(holder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
        // Swiping is disabled, so there is nothing to do here
    }
}
