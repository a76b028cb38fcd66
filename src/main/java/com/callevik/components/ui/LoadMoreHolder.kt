/*
 * Footer row for a paginated list that shows either a loading view or a clickable error view.
 */
package com.callevik.components.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.callevik.components.databinding.CommonPaginatedAdapterLoadMoreHolderBinding

class LoadMoreHolder(
    private val binding: CommonPaginatedAdapterLoadMoreHolderBinding
) : RecyclerView.ViewHolder(binding.root) {

    var onLoadMoreClick: View.OnClickListener? = null
        set(value) {
            field = value
            binding.errorView.setOnClickListener(value)
        }

    /**
     * Exactly one of the two views is visible after each assignment; until the first assignment,
     * visibility is whatever the layout declares.
     */
    var showError: Boolean = false
        set(value) {
            field = value
            binding.errorView.visibility = if (value) View.VISIBLE else View.GONE
            binding.loadingView.visibility = if (value) View.GONE else View.VISIBLE
        }
}
