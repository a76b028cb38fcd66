/*
 * Holds a RecyclerView row's data-binding object and sends root-view clicks to an optional
 * callback.
 */
package com.callevik.organizer.organization.fragments

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<T : ViewDataBinding>(val binding: T) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Each call replaces the root's earlier listener; a null callback still leaves a listener
     * attached, so taps do nothing.
     */
    fun setOnClickListener(listener: (() -> Unit)?) = binding.root.setOnClickListener {
        listener?.invoke()
    }
}
