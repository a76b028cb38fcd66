package com.callevik.android.ui.lists

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * A [LazyListScope] that associates every item it declares with its key in [state], in layout
 * order, so [IndexedLazyListState] can later scroll to an item by key.
 */
class IndexedLazyListScope(
    private val scope: LazyListScope,
    private val state: IndexedLazyListState,
) : LazyListScope by scope {

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        state.associate(key)
        scope.item(key, contentType, content)
    }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit
    ) {
        for (i in 0 until count) {
            state.associate(key?.invoke(i))
        }
        scope.items(count, key, contentType, itemContent)
    }

    @ExperimentalFoundationApi
    override fun stickyHeader(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        state.associate(key)
        scope.stickyHeader(key, contentType, content)
    }
}
