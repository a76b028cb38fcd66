/*
 * onMeasure decides once per pass whether the buttons go in a row or a column and, for a row, how
 * wide each non-icon button may be, storing both in fields. onMeasureHorizontal or
 * onMeasureVertical then re-measures the children with those widths by rewriting their layout
 * params. onLayout reads the same flag, so placement always follows the latest measure pass. GONE
 * children are skipped everywhere.
 */
package com.callevik.components.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import kotlin.math.max

/**
 * A custom viewgroup that lays out its buttons in a single right aligned row when they fit
 * horizontally, and otherwise stacks them vertically, each filling the available width
 * (icon buttons and icon toggles keep their own width).
 */
class ButtonsBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Both spacings are 16dp in pixels: this one is the gap between buttons, the next is the inset
     * around the whole bar.
     */
    private val paddingBetweenChildren =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
    private val padding =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
    /**
     * Written by onMeasure and read by onMeasureHorizontal and onLayout, so both are only
     * meaningful after a measure pass.
     */
    private var layoutHorizontal = true
    private var availableWidthToVariableWidthChild = 0

    /**
     * Does nothing on an empty bar, since getChildAt returns null for index -1.
     */
    fun removeLast() {
        getChildAt(childCount - 1)?.let {
            removeView(it)
        }
    }

    /**
     * False lets children show their pressed state at once instead of after the delay used in
     * scrolling containers.
     */
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        layoutHorizontal = true
        availableWidthToVariableWidthChild = 0

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        var totalWidth = 0
        var remainingWidth = widthSize - padding * 2
        var maxChildWidth = 0
        var fixedWidthCount = 0
        var fixedWidthSize = 0
        var fixedWidthChildCount = 0

        val count = childCount
        if (count > 0) {
            var first = true
            var i = 0
            do {
                val child = getChildAt(i)
                if (child != null && child.visibility != GONE) {
                    // Resets non-icon buttons to WRAP_CONTENT so their natural width is measured,
                    // since an earlier pass may have left an exact share or MATCH_PARENT.
                    if (!isFixedWidthChild(child)) {
                        child.layoutParams.width = LayoutParams.WRAP_CONTENT
                    }
                    measureChild(child, widthMeasureSpec, heightMeasureSpec)

                    maxChildWidth = max(maxChildWidth, child.measuredWidth)
                    // fixedWidthCount and fixedWidthSize cover icon children; fixedWidthChildCount
                    // counts the other, resizable children.
                    if (isFixedWidthChild(child)) {
                        fixedWidthCount++
                        fixedWidthSize += child.measuredWidth
                    } else {
                        fixedWidthChildCount++
                    }

                    // remainingWidth already excludes both outer paddings, and totalWidth adds
                    // them with the first child; e.g. width 400 leaves 368, and buttons of 150 and
                    // 180 leave 368 - 150 - 16 - 180 = 22, so the row fits and totalWidth is 378.
                    remainingWidth -= child.measuredWidth
                    if (first) {
                        first = false
                        totalWidth += child.measuredWidth + padding * 2
                    } else {
                        remainingWidth -= paddingBetweenChildren
                        totalWidth += child.measuredWidth + paddingBetweenChildren
                    }

                    if (remainingWidth < 0) {
                        layoutHorizontal = false
                    }
                }
                i += 1
            } while (i < count)
        }

        // We should minimally satisfy all children here.
        if (layoutHorizontal && fixedWidthChildCount != 0) {
            // Every resizable child gets an equal share, and the widest must fit it; e.g. width
            // 400, one 48 px icon and buttons up to 150 px wide: gaps are (1 + 2 - 1) * 16 = 32,
            // the share is (400 - 32 - 48 - 32) / 2 = 144, which is below 150, so the bar stacks.
            val totalPadding =
                ((fixedWidthCount + fixedWidthChildCount - 1) * paddingBetweenChildren)
            availableWidthToVariableWidthChild =
                (widthSize - padding * 2 - fixedWidthSize - totalPadding) / fixedWidthChildCount
            if (availableWidthToVariableWidthChild < maxChildWidth) {
                layoutHorizontal = false
            }
        }

        val desiredHeight =
            if (layoutHorizontal) onMeasureHorizontal(widthMeasureSpec, heightMeasureSpec)
            else onMeasureVertical(widthMeasureSpec, heightMeasureSpec)

        // Wraps to totalWidth only when the width is UNSPECIFIED, or AT_MOST with a row of icons
        // only; otherwise it takes the full offered width that the shares and stretched column
        // were computed from.
        val measuredWidth =
            if ((widthMode == MeasureSpec.AT_MOST && layoutHorizontal && fixedWidthChildCount == 0) ||
                widthMode == MeasureSpec.UNSPECIFIED
            ) totalWidth else widthSize
        // Height is the tallest child in a row or the stacked heights in a column, plus top and
        // bottom padding, unless EXACTLY given.
        val measuredHeight =
            if (heightMode == MeasureSpec.EXACTLY) heightSize else desiredHeight + padding * 2
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    private fun onMeasureHorizontal(widthMeasureSpec: Int, heightMeasureSpec: Int): Int {
        var desiredHeight = 0
        val count = childCount
        if (count > 0) {
            var i = 0
            do {
                val child = getChildAt(i)
                if (child != null && child.visibility != GONE) {
                    if (!isFixedWidthChild(child)) {
                        // Gives every resizable child the same exact width, so those buttons come
                        // out equally wide.
                        child.layoutParams.width = availableWidthToVariableWidthChild
                    }
                    measureChild(child, widthMeasureSpec, heightMeasureSpec)
                    desiredHeight = max(desiredHeight, child.measuredHeight)
                }
                i += 1
            } while (i < count)
        }
        return desiredHeight
    }

    private fun onMeasureVertical(widthMeasureSpec: Int, heightMeasureSpec: Int): Int {
        var totalHeight = 0
        // Children are measured against the inner width as EXACTLY, so MATCH_PARENT buttons fill
        // it while icon children keep their own layout width.
        val widthSize = MeasureSpec.getSize(widthMeasureSpec) - padding * 2

        var first = true
        val count = childCount
        if (count > 0) {
            var i = 0
            do {
                val child = getChildAt(i)
                if (child != null && child.visibility != GONE) {
                    if (!isFixedWidthChild(child)) {
                        child.layoutParams.width = LayoutParams.MATCH_PARENT
                    }
                    measureChild(
                        child,
                        MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                        heightMeasureSpec
                    )
                    // A gap comes before every child but the first, e.g. three 48 px buttons give
                    // 48 * 3 + 2 * 16 = 176.
                    totalHeight += child.measuredHeight
                    if (!first) {
                        totalHeight += paddingBetweenChildren
                    }
                    first = false
                }
                i += 1
            } while (i < count)
        }
        return totalHeight
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (layoutHorizontal) {
            onLayoutHorizontal(l, r)
        } else {
            onLayoutVertical(l, r)
        }
    }

    private fun onLayoutHorizontal(l: Int, r: Int) {
        // Placement runs from the right edge leftwards, so the first child ends up rightmost;
        // every child's top is the top padding.
        val right = r - l - padding
        var mRight = right
        val count = childCount
        if (count > 0) {
            var i = 0
            do {
                val child = getChildAt(i)
                if (child != null && child.visibility != GONE) {
                    val mLeft = mRight - child.measuredWidth
                    child.layout(mLeft, padding, mRight, padding + child.measuredHeight)
                    mRight -= child.measuredWidth + paddingBetweenChildren
                }
                i += 1
            } while (i < count)
        }
    }

    private fun onLayoutVertical(l: Int, r: Int) {
        // Each child is right aligned to the inner right edge and placed one gap below the
        // previous one, so narrower icon children hug the right side.
        var top = padding
        val right = r - l - padding
        val count = childCount
        if (count > 0) {
            var i = 0
            do {
                val child = getChildAt(i)
                if (child != null && child.visibility != GONE) {
                    val mLeft = right - child.measuredWidth
                    child.layout(mLeft, top, right, top + child.measuredHeight)
                    top += child.measuredHeight + paddingBetweenChildren
                }
                i += 1
            } while (i < count)
        }
    }

    /**
     * IconButton and IconToggle instances keep their own width in both layouts; every other child
     * is resized.
     */
    private fun isFixedWidthChild(view: View): Boolean {
        return view is IconButton || view is IconToggle
    }
}
