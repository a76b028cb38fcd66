/*
 * Maps a LazyList's scroll position to a toolbar header alpha and a collapse offset; once the
 * first item has scrolled out, both take their end values.
 */
package com.callevik.android.ui

import androidx.compose.foundation.lazy.LazyListState

/**
 * Alpha falls linearly with the first item's offset, e.g. offset 50 with headerHeightPx 200 gives
 * 1 - 50/200 = 0.75.
 */
internal fun LazyListState.determineTransparencyBasedOnScrollPosition(headerHeightPx: Float) =
    when {
        firstVisibleItemIndex > 0 -> 0f
        else -> 1 + (-1f / headerHeightPx) * firstVisibleItemScrollOffset
    }

internal fun LazyListState.determineScrollOffset(collapseRange: Float) =
    when {
        // The full collapseRange is returned as soon as any later item is first visible.
        firstVisibleItemIndex > 0 -> collapseRange
        else -> firstVisibleItemScrollOffset.toFloat()
    }
