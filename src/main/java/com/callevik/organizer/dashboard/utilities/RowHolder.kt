/*
 * Base view holder whose subclasses fill their views from one HolderData row.
 */
package com.callevik.organizer.dashboard.utilities

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(adapter: RecyclerView.Adapter<*>, row: HolderData)
}
