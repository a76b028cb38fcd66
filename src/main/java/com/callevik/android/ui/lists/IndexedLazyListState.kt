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
        // The first index seen for a key wins, and null keys still take up a position. For keys a,
        // null, a the map holds only a at 0, and the counter ends at 3.
        if (key != null && key !in index) index[key] = currentItemLayoutIndex
        // The counter is never reset, so positions only match when every item is associated
        // exactly once.
        currentItemLayoutIndex++
    }

    suspend fun animateScrollToItem(key: Any?, offset: Int = 0) {
        // Throws when the key was never associated, because the lookup is asserted non-null.
        listState.animateScrollToItem(index[key]!!, scrollOffset = offset)
    }

    suspend fun animateScrollToItem(index: Int, offset: Int = 0) {
        listState.animateScrollToItem(index = index, scrollOffset = offset)
    }
}
