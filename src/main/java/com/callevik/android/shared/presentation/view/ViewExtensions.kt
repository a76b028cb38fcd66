/*
 * Extension properties that read a view's vertical position in its window and how much of its
 * measured width and height is currently visible. isVisible combines both fractions against one
 * threshold, so a view counts as shown only when it passes in both directions.
 */
package com.callevik.android.shared.presentation.view

import android.graphics.Rect
import android.view.View

val View.topRelativeToWindow: Int
    get() {
        val location = IntArray(2)
        this.getLocationInWindow(location)
        // Index 1 of the filled array holds the y coordinate.
        return location[1]
    }

val View.visibleHeightPercentage: Double
    get() {
        val r = Rect()
        val visible = getLocalVisibleRect(r)
        val height = measuredHeight.toDouble()
        val viewVisibleHeight = r.height().toDouble()
        // For example, 150 visible pixels of a 600-pixel measured height gives 0.25.
        val viewVisibleHeightVisible = viewVisibleHeight / height
        // getLocalVisibleRect returns false when no part of the view is visible, so the ratio is
        // replaced by 0.
        return if (!visible) 0.0 else viewVisibleHeightVisible
    }

val View.visibleWidthPercentage: Double
    get() {
        val r = Rect()
        val visible = getLocalVisibleRect(r)
        val width = measuredWidth.toDouble()
        val viewVisibleWidth = r.width().toDouble()
        val viewVisibleWidthVisible = viewVisibleWidth / width
        return if (!visible) 0.0 else viewVisibleWidthVisible
    }

// True when both the visible height and width fractions reach the threshold.
fun View?.isVisible(
    threshold: Float = 0.25f,
): Boolean {
    // A null view is treated as not visible.
    if (this == null) {
        return false
    }
    return visibleHeightPercentage >= threshold &&
        visibleWidthPercentage >= threshold
}
