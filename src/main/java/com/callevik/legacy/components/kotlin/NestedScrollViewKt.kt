package com.callevik.legacy.components.kotlin

import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Does nothing for a null child, or when walking up never reaches a direct child of this scroll
 * view.
 */
fun NestedScrollView.scrollToView(child: View?) {
    child ?: return

    // Scroll to center vertically
    //
    // Keep track of cumulative y offset of the child to scroll to
    var offsetY = 0
    val childHeight = child.height
    var viewToScrollTo: View = child
    // Sums top offsets up to the view just below this scroll view, so offsetY is relative to its
    // content.
    do {
        offsetY += viewToScrollTo.top
        viewToScrollTo = viewToScrollTo.parent as? View ?: return
    } while (viewToScrollTo.parent !== this)

    // Centers the child, e.g. offset 900, height 600, child 100 gives 900 - 300 + 50 = 650.
    val scrollY = offsetY - height / 2 + childHeight / 2
    post {
        smoothScrollTo(0, scrollY)
    }
}
