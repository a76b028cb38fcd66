/*
 * Base for fee list row holders: subclasses bind one FeeAdapter.Item using the shared
 * FeesViewModel.
 */
package com.callevik.organizer.sell.fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.callevik.organizer.sell.model.FeesViewModel

abstract class BaseHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    abstract fun bind(feesViewModel: FeesViewModel, item: FeeAdapter.Item)
}
