package com.callevik.organizer.event.utilities

import android.util.TypedValue
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Base for drag-to-rearrange lists: the row being dragged is lifted so it casts a shadow over the
 * rows it passes, and dropped back flat once released. Subclasses give the movement flags and
 * handle the moves.
 */
abstract class ShadowCastingRearrangeHelper : ItemTouchHelper.Callback() {

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            val view = viewHolder.itemView
            view.translationZ = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                DRAG_ELEVATION_DP,
                view.resources.displayMetrics
            )
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.translationZ = 0f
    }

    companion object {
        private const val DRAG_ELEVATION_DP = 8f
    }
}
