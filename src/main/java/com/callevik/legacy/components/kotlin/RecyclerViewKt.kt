/*
 * RecyclerView helpers: one adds a horizontal divider decoration, the other jumps to a position
 * and then smooth-scrolls so that item's left edge lands where an item centred on screen would
 * start.
 */
package com.callevik.legacy.components.kotlin

import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.components.R
import com.callevik.legacy.components.ui.DividerItemDecoration

/**
 * Convenience function for adding horizontal dividers to RecyclerViews
 *
 * @param full Whether the divider should be full width.
 * @param afterLast Not used.
 */
fun RecyclerView.addDivider(full: Boolean = false, afterLast: Boolean = false) {
    val div = if (full) R.drawable.list_divider_horizontal_full else R.drawable.list_divider_horizontal_padded
    val decor = DividerItemDecoration(context, div)
    addItemDecoration(decor)
}

fun RecyclerView.scrollAndCenterHorizontalItem(position: Int) {
    scrollToPosition(position)
    // The 50 ms delay lets the jump from scrollToPosition lay out before views are read; the
    // layout manager must be a LinearLayoutManager or the cast throws.
    runOnUI(50) {
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val layoutManager = layoutManager as LinearLayoutManager
        val firstVisibleView = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())
        val lastVisibleView = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition())
        val entryVisibleView = layoutManager.findViewByPosition(position)
        var entryViewWidth: Int
        if (firstVisibleView != null) {
            // The first or last visible item's width stands in for the target's width.
            entryViewWidth = firstVisibleView.width
        } else if (lastVisibleView != null) {
            entryViewWidth = lastVisibleView.width
        } else {
            return@runOnUI
        }
        // Screen width is used, not the list's width; e.g. 1080 px and 200 px items give focalX
        // 440.
        val focalX = (screenWidth - entryViewWidth) / 2
        val entryViewStart = entryVisibleView?.left // x left position of the item receiving focus
        val distanceFromCenter = entryViewStart?.minus(focalX)
        // Only a positive distance scrolls, moving the item left onto focalX; e.g. left 700 with
        // focalX 440 scrolls 260. Items at or left of focalX, or not laid out, stay put.
        if (distanceFromCenter != null && distanceFromCenter > 0) {
            smoothScrollBy(distanceFromCenter, 0)
        } else if (entryViewStart != null && entryViewStart > focalX) {
            smoothScrollBy(focalX, 0)
        }
    }
}
