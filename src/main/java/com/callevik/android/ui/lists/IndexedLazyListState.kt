package com.callevik.android.ui.lists

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

class IndexedLazyListState(val listState: LazyListState) {

    /**
     * Position this component is associating with the key.
     */
    private var currentItemLayoutIndex: Int = 0

    /**
     * [LazyListState]'s method [androidx.compose.foundation.lazy.LazyListState.scrollToItem]
     * uses an index parameter, not a key. Therefore, we need to keep track of the index/key
     * associations.
     */
    private val index: SnapshotStateMap<Any, Int> = mutableStateMapOf()

    /**
     * Read from the underlying list state on every access.
     */
    val layoutInfo: LazyListLayoutInfo get() = listState.layoutInfo

    /**
     * Associates the item that will be laid out with the specified [key].
     *
     * This must be called in the same order that components are laid out.
     */
    fun associate(key: Any?) {
        // Null keys still take up a position. For keys a, null, b the map holds a at 0 and b at 2,
        // and the counter ends at 3.
        if (key != null) index[key] = currentItemLayoutIndex
        // The counter restarts with each pass over the content (see [startLayout]), so a key that
        // moves gets its new position.
        currentItemLayoutIndex++
    }

    /**
     * Starts a pass over the list content, which associates every item again from position 0.
     */
    internal fun startLayout() {
        currentItemLayoutIndex = 0
    }

    suspend fun animateScrollToItem(key: Any?, offset: Int = 0) {
        // Throws when the key was never associated, because the lookup is asserted non-null.
        listState.animateScrollToItem(index[key]!!, scrollOffset = offset)
    }

    suspend fun animateScrollToItem(index: Int, offset: Int = 0) {
        listState.animateScrollToItem(index = index, scrollOffset = offset)
    }
}
