/*
 * A RecyclerView holder base whose subclasses each render one FeeAdapter.Item through bind.
 */
package com.callevik.organizer.event.ui.fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    abstract fun bind(item: FeeAdapter.Item)
}
