/*
 * Draws a centred row of filled circles, with one dot in the selected colour and the rest in the
 * unselected colour. The constructor reads the colours, dot diameter, spacing, count and selected
 * index from XML attributes and falls back to resource defaults. Changing total triggers a new
 * measure and redraw, while changing selected only redraws. onMeasure stores the starting centre
 * coordinates that onDraw relies on, so drawing assumes a measure pass has run.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.callevik.legacy.components.R

class DotProgressIndicatorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var selectedDotColor: Int = 0
    private var unselectedDotColor: Int = 0
    private var radius: Int = 0
    private var spacing: Int = 0

    private var initialPositionX: Int = 0
    private var initialPositionY: Int = 0

    /**
     * Index of the highlighted dot, wrapped by total; for example, with total 4, setting 5 stores
     * 1. It is not wrapped again if total changes later.
     */
    var selected: Int = 0
        set(value) {
            // Without any dots there is nothing to wrap around
            field = if (total == 0) value else value % total

            invalidate()
        }

    /**
     * A new count changes the row width, so a new layout pass is needed, not just a redraw.
     */
    var total: Int = 0
        set(value) {
            field = value

            requestLayout()
            invalidate()
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DotProgressIndicatorView)
        selectedDotColor = array.getColorStateList(R.styleable.DotProgressIndicatorView_selectedColor)?.defaultColor
                ?: ContextCompat.getColor(context, R.color.dot_progress_selected)
        unselectedDotColor = array.getColorStateList(R.styleable.DotProgressIndicatorView_unselectedColor)?.defaultColor
                ?: ContextCompat.getColor(context, R.color.dot_progress_unselected)
        // The attribute is a diameter, so it is halved into a radius; for example, 10px gives 5,
        // and an odd 9px gives 4.
        radius = array.getDimensionPixelSize(R.styleable.DotProgressIndicatorView_dotSize, resources
                .getDimensionPixelSize(R.dimen.dot_progress_height)) / 2
        spacing = array.getDimensionPixelSize(R.styleable.DotProgressIndicatorView_spacing, resources
                .getDimensionPixelSize(R.dimen.dot_progress_spacing))
        total = array.getInteger(R.styleable.DotProgressIndicatorView_dotCount, 0)
        // This is read after total so that its wrap uses the attribute count.
        selected = array.getInteger(R.styleable.DotProgressIndicatorView_selectedDot, 0)
        array.recycle()

        ringPaint.style = Paint.Style.FILL

        // In the layout editor, a view with no count previews four dots with the second one
        // highlighted.
        if (isInEditMode && total == 0) {
            total = 4
            selected = 1
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)

        var targetWidth = 0
        if (total > 0) {
            // Desired width is the diameters plus the gaps; for example, radius 5, total 4 and
            // spacing 6 give 40 + 18 = 58.
            targetWidth = radius * 2 * total + (total - 1) * spacing
        }

        // Desired height is the diameter plus 2px; for example, radius 5 gives 12.
        var targetHeight = radius * 2 + 2
        val wSize = MeasureSpec.getSize(widthMeasureSpec)

        // Decide our width.
        targetWidth = when (wMode) {
            // Under AT_MOST the width may end up below the content width, which clips the outer
            // dots.
            MeasureSpec.AT_MOST -> Math.min(wSize, targetWidth)
            MeasureSpec.EXACTLY -> wSize
            else -> targetWidth
        }

        val hSize = MeasureSpec.getSize(heightMeasureSpec)
        // Decide our height.
        targetHeight = when (hMode) {
            MeasureSpec.AT_MOST -> Math.min(hSize, targetHeight)
            MeasureSpec.EXACTLY -> hSize
            else -> targetHeight
        }

        setMeasuredDimension(targetWidth, targetHeight)

        // With total 0 this comes out as minus spacing, but onDraw returns before using the
        // positions.
        val contentWidth = total * radius * 2 + (total - 1) * spacing

        // Centres the row horizontally; for example, a measured width of 100 with content of 58
        // starts at 21. A narrower view gives a negative start and clips both ends equally.
        initialPositionX = (measuredWidth - contentWidth) / 2
        initialPositionY = targetHeight / 2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (total == 0) {
            return
        }

        for (i in 0 until total) {
            if (i == selected) {
                ringPaint.color = selectedDotColor
            } else {
                ringPaint.color = unselectedDotColor
            }
            // For example, the third dot (i = 2) with start 21, radius 5 and spacing 6 is centred
            // at 21 + 32 + 5 = 58.
            val cx = initialPositionX + (radius * 2 + spacing) * i + radius
            canvas.drawCircle(cx.toFloat(), initialPositionY.toFloat(), radius.toFloat(), ringPaint)
        }
    }
}
