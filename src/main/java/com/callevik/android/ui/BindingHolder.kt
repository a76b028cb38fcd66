/*
 * Keeps one data binding so callers create it once, use it later while it exists, and drop it on
 * release.
 */
package com.callevik.android.ui

import androidx.databinding.ViewDataBinding

class BindingHolder {

    private var binding: ViewDataBinding? = null

    fun <T : ViewDataBinding> bind(block: () -> T): T {
        val b = block()
        binding = b
        return b
    }

    /**
     * Returns null without running block when nothing is bound; the cast to T is unchecked.
     */
    fun <T : ViewDataBinding> onBound(block: T.() -> Unit): Unit? {
        return binding?.let {
            @Suppress("UNCHECKED_CAST")
            (it as T).let(block)
        }
    }

    fun release() {
        binding = null
    }
}
