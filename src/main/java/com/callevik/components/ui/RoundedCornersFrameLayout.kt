/*
 * Frame layout that reads a radius attribute once at construction and, on each draw, clips its
 * children to a rounded rectangle matching the canvas clip bounds.
 */
package com.callevik.components.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.callevik.components.R

/**
 * FrameLayout with rounded corners
 */
class RoundedCornersFrameLayout : FrameLayout {

    private var radius: Int = 0
    private val clipPath = Path()
    private val viewRect = RectF()

    // region Constructors
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.RoundedCornersFrameLayout
        )
        // Pixel radius from the layout attribute; 0 when absent, giving square corners.
        radius = attributes.getDimensionPixelSize(R.styleable.RoundedCornersFrameLayout_radius, 0)
        attributes.recycle()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // endregion

    /**
     * Clip the view's canvas before drawing it.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Path and rect are reused fields, so the path must be reset before each new rectangle is
        // added.
        clipPath.reset()
        viewRect.set(canvas.clipBounds)
        clipPath.addRoundRect(viewRect, radius.toFloat(), radius.toFloat(), Path.Direction.CW)
        canvas.clipPath(clipPath)
        // Children draw after the clip is applied, so anything outside the rounded corners is cut
        // off.
        super.dispatchDraw(canvas)
    }
}
