package com.callevik.android.shared.presentation.recyclerview

import androidx.recyclerview.widget.RecyclerView

private const val DOWNWARDS_SCROLL_DIRECTION = 1
private const val UPWARDS_SCROLL_DIRECTION = -1

/**
 * Observes scroll state of given [RecyclerView] to trigger [onScrollStateChanged] callback when the
 * [RecyclerView] reaches the top position. Useful if we need to perform some action when we detect
 * top scroll position (usually while scrolling up).
 */
fun RecyclerView.observeTopPositionScroll(onScrollStateChanged: (isTopPosition: Boolean) -> Unit) {
    // Seeded from the current position so the first callback fires only on an actual change, not
    // on the initial state.
    var previousIsTopPosition = !canScrollVertically(UPWARDS_SCROLL_DIRECTION)
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val isTopPosition = !canScrollVertically(UPWARDS_SCROLL_DIRECTION)
            // Reports transitions only, so the callback fires once on reaching or leaving the top
            // rather than on every scroll.
            if (isTopPosition != previousIsTopPosition) {
                previousIsTopPosition = isTopPosition
                onScrollStateChanged(isTopPosition)
            }
        }
    })

}

/**
 * Observes scroll state of given [RecyclerView] to trigger [onScrollStateChanged] callback when the
 * [RecyclerView] reaches the bottom position. Useful if we need to perform some action when we detect
 * bottom scroll position (usually while scrolling down).
 */
fun RecyclerView.observeBottomPositionScroll(onScrollStateChanged: (isBottomPosition: Boolean) -> Unit) {
    // Seeded from the current position so a list that is already at the bottom does not report on
    // its first scroll.
    var previousIsBottomPosition = !canScrollVertically(DOWNWARDS_SCROLL_DIRECTION)
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val isBottomPosition = !canScrollVertically(DOWNWARDS_SCROLL_DIRECTION)
            // Reports transitions only, so the callback fires once on reaching or leaving the
            // bottom rather than on every scroll.
            if (isBottomPosition != previousIsBottomPosition) {
                previousIsBottomPosition = isBottomPosition
                onScrollStateChanged(isBottomPosition)
            }
        }
    })
}
