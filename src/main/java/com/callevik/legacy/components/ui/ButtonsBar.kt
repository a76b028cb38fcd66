/*
 * Lays out a bar of buttons in one row, or as a right-aligned vertical stack when they don't fit.
 * onMeasure first measures every visible child at its wrapped width to choose the orientation. A
 * second pass then remeasures the children for the chosen mode, and onLayout places them using the
 * mode stored by the last measure. IconButton and IconToggle children keep their own width. Every
 * other child has its layoutParams.width rewritten on each pass, so its XML width is not kept. The
 * edge inset and the gap between children are both 16dp.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

class ButtonsBar : ViewGroup {
    /**
     * Gap in pixels between adjacent visible children, taken from 16dp and truncated to an
     * integer.
     */
    private val paddingBetweenChildren: Int
    /**
     * Inset in pixels from the bar's edges, used throughout instead of the View's own padding
     * values.
     */
    private val padding: Int
    /**
     * Orientation chosen by the latest onMeasure and read by onLayout, so a layout must follow a
     * measure pass.
     */
    private var layoutHorizontal: Boolean = true
    /**
     * Equal width given to each non-fixed child in the row; it only matters when the row was
     * chosen.
     */
    private var availableWidthToVariableWidthChild: Int = 0

    /**
     * Removes the highest-index child, and does nothing on an empty bar because getChildAt returns
     * null for index -1.
     */
    fun removeLast() {
        val last: View? = getChildAt(childCount - 1)
        if (last != null) {
            removeView(last)
        }
    }

    constructor(context: Context) : this(context, null)

    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int = 0
    ) : super(context, attrs, defStyle) {
        paddingBetweenChildren = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
        ).toInt()
        padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
        ).toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both fields are reset so the previous pass's decision does not carry over.
        layoutHorizontal = true
        availableWidthToVariableWidthChild = 0
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)

        // Space left for children once the inset is taken from both sides; it goes negative when
        // the wrapped children and gaps overflow.
        var availableHorizontalSpace = widthSize - padding * 2
        val count = childCount
        var maxHeight = 0
        var variableWidthChildrenAmount = 0
        var maxChildWidth = 0

        var totalWidth = 0
        var firstVisibleChild = true
        var childrenBeforeMeasured = 0
        var measuredChildStartingPosition = 0
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child != null && child.visibility != View.GONE) {
                val isFixedWidth = isFixedWidthChild(child)

                if (!isFixedWidth) {
                    // Reset to wrap content because an earlier pass may have left a fixed share or
                    // MATCH_PARENT here, and measureChild builds the child's spec from this width.
                    child.layoutParams.width = LayoutParams.WRAP_CONTENT
                }
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                // Largest wrapped width over all visible children, fixed ones included; any equal
                // share must be at least this wide.
                maxChildWidth = Math.max(maxChildWidth, child.measuredWidth)
                if (isFixedWidth) {
                    childrenBeforeMeasured++
                    measuredChildStartingPosition += child.measuredWidth
                } else {
                    variableWidthChildrenAmount++
                }
                availableHorizontalSpace -= child.measuredWidth
                val childStart = if (firstVisibleChild) {
                    firstVisibleChild = false
                    // totalWidth starts with both insets, so after the loop it holds 2*padding
                    // plus the child widths plus the gaps. For example, two 48px children with
                    // 16px values give 32 + 48 + 16 + 48 = 144.
                    2 * padding
                } else {
                    availableHorizontalSpace -= paddingBetweenChildren
                    paddingBetweenChildren + totalWidth
                }
                totalWidth = childStart + child.measuredWidth

                // Once any overflow is seen, the row is ruled out; nothing in this loop sets the
                // flag back to true.
                if (availableHorizontalSpace < 0) {
                    layoutHorizontal = false
                }
            }
        }
        // Variable children share equally whatever width is left after the insets, fixed widths
        // and gaps. For example, take width 360, inset and gap 16, one fixed 48px child, and two
        // variable children wrapping to 80 and 100: space = 360 - 32 - 48 - 32 = 248, and each
        // share is 124. Since 124 is at least 100, the row stays.
        if (layoutHorizontal && variableWidthChildrenAmount != 0) {
            val totalHorizontalPadding =
                paddingBetweenChildren * (childrenBeforeMeasured + variableWidthChildrenAmount - 1)
            val space = widthSize - 2 * padding - measuredChildStartingPosition - totalHorizontalPadding
            // This is integer division, so any remainder pixels go unused.
            availableWidthToVariableWidthChild = space / variableWidthChildrenAmount
            // Falls back to the stack when a share would be narrower than the widest wrapped
            // child.
            if (availableWidthToVariableWidthChild < maxChildWidth) {
                layoutHorizontal = false
            }
        }

        maxHeight = if (layoutHorizontal) {
            onMeasureHorizontal(widthMeasureSpec, heightMeasureSpec)
        } else {
            onMeasureVertical(widthMeasureSpec, heightMeasureSpec)
        }
        // Under AT_MOST a single row of fixed-width children, or UNSPECIFIED, wraps its content;
        // otherwise it takes the full offered width.
        val measuredWidth = if ((widthMode == View.MeasureSpec.AT_MOST && layoutHorizontal && variableWidthChildrenAmount == 0) || widthMode == View.MeasureSpec.UNSPECIFIED) {
            totalWidth
        } else {
            widthSize
        }
        // Any height mode other than EXACTLY wraps the content plus the inset above and below.
        val measuredHeight = if (heightMode == View.MeasureSpec.EXACTLY) {
            heightSize
        } else {
            maxHeight + padding * 2
        }

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Remeasures at the final widths and returns the tallest child's height; with an exact
     * layoutParams width, measureChild gives the child exactly that width.
     */
    private fun onMeasureHorizontal(widthMeasureSpec: Int, heightMeasureSpec: Int): Int {
        val count = childCount
        var maxHeight = 0
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child != null && child.visibility != View.GONE) {
                val isFixedWidth = isFixedWidthChild(child)

                if (!isFixedWidth) {
                    child.layoutParams.width = availableWidthToVariableWidthChild
                }
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                maxHeight = Math.max(maxHeight, child.measuredHeight)
            }
        }
        return maxHeight
    }

    /**
     * Measures children against the width inside the inset, forcing non-fixed ones to fill it.
     * Returns the summed heights plus one gap between each adjacent pair.
     */
    private fun onMeasureVertical(widthMeasureSpec: Int, heightMeasureSpec: Int): Int {
        val availableWidth = View.MeasureSpec.getSize(widthMeasureSpec) - padding * 2
        val count = childCount
        var maxHeight = 0
        var firstVisibleItem = true
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child != null && child.visibility != View.GONE) {
                val isFixedWidth = isFixedWidthChild(child)

                if (!isFixedWidth) {
                    child.layoutParams.width = LayoutParams.MATCH_PARENT
                }
                measureChild(child, View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.EXACTLY), heightMeasureSpec)

                maxHeight += child.measuredHeight
                if (!firstVisibleItem) {
                    maxHeight += paddingBetweenChildren
                }
                firstVisibleItem = false
            }
        }
        return maxHeight
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (layoutHorizontal) {
            onLayoutHorizontal(l, r)
        } else {
            onLayoutVertical(l, r)
        }
    }

    private fun onLayoutHorizontal(l: Int, r: Int) {
        // Places children right to left, with the lowest-index visible child at the right edge and
        // each next one further left by its width plus the gap. All children are top-aligned below
        // the inset.
        var previousLeft = r - l - padding
        val top = padding
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child == null || child.visibility == View.GONE) {
                continue
            }

            child.layout(
                previousLeft - child.measuredWidth, top,
                previousLeft, top + child.measuredHeight
            )
            previousLeft -= child.measuredWidth + paddingBetweenChildren
        }
    }

    private fun onLayoutVertical(l: Int, r: Int) {
        // Stacks children downward in index order, each right-aligned to the inset, so fixed-width
        // buttons sit against the right edge.
        var top = padding
        val right = r - l - padding
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child == null || child.visibility == View.GONE) {
                continue
            }

            child.layout(
                right - child.measuredWidth, top,
                right, top + child.measuredHeight
            )

            top += child.measuredHeight + paddingBetweenChildren
        }
    }

    /**
     * Returning false makes children show their pressed state at once rather than after the delay
     * meant for scrolling containers.
     */
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    /**
     * Only these two types keep their own width; every other child is resized by the measure
     * passes.
     */
    private fun isFixedWidthChild(child: View): Boolean {
        return child is IconButton || child is IconToggle
    }
}
