/*
 * Defines a RecyclerView view holder base whose subclasses fill their views from a FeeAdapter.Item
 * through bind.
 */
package com.callevik.organizer.event.fragments

import android.view.View
import com.callevik.organizer.event.ui.fragments.FeeAdapter

import androidx.recyclerview.widget.RecyclerView

internal abstract class BaseHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    abstract fun bind(item: FeeAdapter.Item)
}
