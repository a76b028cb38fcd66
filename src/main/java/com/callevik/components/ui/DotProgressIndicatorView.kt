/*
 * Draws a horizontal row of filled circles centred in the view, painting the dot at the selected
 * index in one colour and all others in another. Styled attributes read in init supply the
 * colours, dot size, gap, count and selected index. onMeasure derives the row width from these and
 * stores the left offset and vertical centre that onDraw later uses to place each circle. Changing
 * total triggers a new layout pass, while changing selected only redraws.
 */
package com.callevik.components.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.callevik.components.R

/**
 * Row of dots showing progress, with one dot highlighted.
 * @property total The total dots to be drawn
 * @property selected The selected position
 */
class DotProgressIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    var total: Int = 0
        set(value) {
            field = value
            // The desired width in onMeasure depends on total, so a new measure pass is needed,
            // not just a redraw.
            requestLayout()
            invalidate()
        }
    var selected: Int = 0
        set(value) {
            // Wraps the index into range, e.g. total 4 and value 5 gives 1; with total 0 the value
            // is kept as given, and a negative value stays negative, so no dot matches it.
            field = if (total != 0) value % total else value
            invalidate()
        }
    private val ringPaint: Paint
    private var selectedDotColor: Int
    private var unselectedDotColor: Int
    private var radius = 0
    private var spacing = 0
    private var initialPositionX = 0
    private var initialPositionY = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DotProgressIndicatorView)

        selectedDotColor = array.getColorStateList(R.styleable.DotProgressIndicatorView_selectedColor)?.defaultColor
            ?: ContextCompat.getColor(context, R.color.dot_progress_selected)
        unselectedDotColor = array.getColorStateList(R.styleable.DotProgressIndicatorView_unselectedColor)?.defaultColor
            ?: ContextCompat.getColor(context, R.color.dot_progress_unselected)
        // Radius is half the dot size in whole pixels, so an odd size such as 9 gives radius 4.
        radius = (array.getDimensionPixelSize(R.styleable.DotProgressIndicatorView_dotSize, resources.getDimensionPixelSize(R.dimen.dot_progress_height)) / 2)
        spacing = array.getDimensionPixelSize(R.styleable.DotProgressIndicatorView_spacing, resources.getDimensionPixelSize(R.dimen.dot_progress_spacing))

        // total is set before selected so that the modulo in the selected setter uses the
        // attribute count.
        total = array.getInteger(R.styleable.DotProgressIndicatorView_dotCount,0)
        selected = array.getInteger(R.styleable.DotProgressIndicatorView_selectedDot,0)
        array.recycle()

        ringPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        ringPaint.style = Paint.Style.FILL

        // In the layout editor, a view with no count shows four dots with the second one
        // highlighted.
        if (isInEditMode && total == 0) {
            total = 4
            selected = 1
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // Height is the full dot diameter plus two pixels of slack.
        val ringDiameter = (radius * 2).toFloat() + 2
        val desiredWidth = if (total > 0)
            // E.g. radius 4, total 3 and spacing 6 give 4*3*2 + 6*2 = 36 pixels.
            radius * total * 2 + spacing * (total - 1)
        else
            0

        var measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        var measuredHeight = MeasureSpec.getSize(heightMeasureSpec)

        if (widthMode == MeasureSpec.AT_MOST)
            measuredWidth = Math.min(measuredWidth, desiredWidth)
        else if (widthMode == MeasureSpec.UNSPECIFIED)
            measuredWidth = desiredWidth
        if (heightMode == MeasureSpec.AT_MOST)
            measuredHeight = Math.min(measuredHeight, ringDiameter.toInt())
        else if (heightMode == MeasureSpec.UNSPECIFIED)
            measuredHeight = ringDiameter.toInt()
        setMeasuredDimension(measuredWidth, measuredHeight)

        // Centres the row: a measured width of 100 with the 36-pixel row above gives (100 - 36) /
        // 2 = 32. A width smaller than the row makes this negative.
        initialPositionX = (measuredWidth - radius * 2 * total - (total - 1) * spacing) / 2
        initialPositionY = measuredHeight / 2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (total == 0) return
        var i = 0
        while (i < total) {
            if (i == selected)
                ringPaint.color = selectedDotColor
            else
                ringPaint.color = unselectedDotColor
            // The centre of dot i is (2i+1)*radius + i*spacing + offset; with the numbers above,
            // dot 1 sits at 12 + 6 + 32 = 50.
            canvas.drawCircle(((2 * i + 1) * radius + spacing * i + initialPositionX).toFloat(), initialPositionY.toFloat(), radius.toFloat(), ringPaint)
            ++i
        }
    }
}
