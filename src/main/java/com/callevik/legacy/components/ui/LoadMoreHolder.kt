/*
 * Footer row of a paginated list that shows either a loading indicator or a clickable error view,
 * never both.
 */
package com.callevik.legacy.components.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.components.databinding.CommonPaginatedAdapterLoadMoreHolderBinding

class LoadMoreHolder(
    private val binding: CommonPaginatedAdapterLoadMoreHolderBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only the error view gets the listener, so taps are handled just on that view.
     */
    var onLoadMoreClick: View.OnClickListener?
        set(value) {
            binding.errorView.setOnClickListener(value)
        }
        get() = null

    var showError: Boolean
        set(enabled) {
            binding.errorView.isVisible = enabled
            binding.loadingView.isVisible = !enabled
        }
        get() = false
}
