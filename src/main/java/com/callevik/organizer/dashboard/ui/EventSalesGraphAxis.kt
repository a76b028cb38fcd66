/*
 * Draws the horizontal gridlines and the top and middle value labels behind a sales graph. setData
 * turns a currency, axis type and maximum into two label strings, then requests a new layout and a
 * redraw. onMeasure caps the height and measures both labels' pixel widths. onDraw uses those
 * widths so the lines at the label rows start after the text. When there is no top label, every
 * line uses the lighter empty paint.
 */
package com.callevik.organizer.dashboard.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.utilities.setTextAppearance
import com.callevik.organizer.R
import com.callevik.shared.utilities.CurrencyUtils
import java.math.BigDecimal
import java.math.RoundingMode

class EventSalesGraphAxis @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val labelPaint: Paint = Paint()
    private val linePaint: Paint = Paint()
    private val emptyPaint: Paint = Paint()
    private var topLabel: String = ""
    private var midLabel: String = ""
    private var labelHeight: Int = 0
    private var axisLabelLeftMargin: Int = 0
    private var axisLabelRightMargin: Int = 0
    /**
     * Label text widths in pixels, set in onMeasure from the current labels and read in onDraw.
     */
    private var axisLabelTopWidth: Int = 0
    private var axisLabelMidWidth: Int = 0
    /**
     * Y position of the top line and the top label's baseline; the other lines sit at fixed
     * fractions of the span from here down to graphBottom.
     */
    private var barTop: Int = 0
    private var rect: Rect = Rect()

    init {
        labelPaint.setStyle(Paint.Style.FILL_AND_STROKE)
        labelPaint.setColor(ResUtils.getColor(context, android.R.attr.textColorSecondary))
        labelPaint.textAlign = Paint.Align.LEFT
        labelPaint.isAntiAlias = true
        labelPaint.setTextAppearance(context, R.style.caption)

        linePaint.setStyle(Paint.Style.FILL_AND_STROKE)
        linePaint.setColor(ContextCompat.getColor(context, R.color.ui_200))
        linePaint.strokeWidth = resources.getDimensionPixelSize(R.dimen.divider_thickness).toFloat()

        emptyPaint.style = Paint.Style.FILL_AND_STROKE
        emptyPaint.color = ContextCompat.getColor(context, R.color.ui_100)
        emptyPaint.strokeWidth = resources.getDimensionPixelSize(R.dimen.divider_thickness).toFloat()

        labelHeight = resources.getDimensionPixelSize(R.dimen.my_events_graph_label_height)
        axisLabelLeftMargin = 0
        axisLabelRightMargin = resources.getDimensionPixelSize(R.dimen.my_events_graph_axis_label_right_margin)
        barTop = resources.getDimensionPixelSize(R.dimen.my_events_graph_bar_top)
        rect = Rect()
        // Sample values give the layout editor preview visible labels.
        if (isInEditMode) {
            setData("USD", AxisType.GROSS, BigDecimal.TEN)
        }
    }

    fun setData(currencyName: String?, newAxisType: AxisType?, maxValue: BigDecimal?) {
        var axisType = newAxisType
        // Without a currency name, amounts can't be formatted as money, so the axis falls back to
        // plain quantities.
        if (currencyName == null) {
            axisType = AxisType.QUANTITY
        }
        // A null type or null maximum selects NONE, which clears both labels; this is also why the
        // !! below can't meet null.
        when (if (axisType == null || maxValue == null) AxisType.NONE else axisType) {
            AxisType.GROSS, AxisType.NET -> {
                topLabel = CurrencyUtils.formatCurrency(currencyName!!, maxValue!!, false, true)
                // The mid label is half the maximum, rounded half-up to one decimal; a maximum of
                // 25 gives 12.5.
                midLabel = CurrencyUtils.formatCurrency(currencyName, maxValue.divide(BigDecimal(2), 1, RoundingMode.HALF_UP), false, true)
            }
            AxisType.QUANTITY -> {
                topLabel = maxValue?.toString() ?: ""
                // Halving always ends in an exact decimal, so no scale is needed; 7 gives 3.5 and
                // 10 gives 5.
                midLabel = maxValue?.divide(BigDecimal(2)).toString()
            }
            else -> {
                topLabel = ""
                midLabel = ""
            }
        }
        // New label text changes the measured label widths, so layout must run again before the
        // redraw uses them.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val maxHeight = resources.getDimensionPixelSize(R.dimen.my_events_graph_height)
        // EXACTLY keeps the parent's height, AT_MOST caps it at the graph height resource, and
        // UNSPECIFIED uses that resource outright. The width is always taken as given.
        when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize = heightSize //nothing
            MeasureSpec.AT_MOST -> heightSize = Math.min(maxHeight, heightSize)
            MeasureSpec.UNSPECIFIED -> heightSize = maxHeight
        }
        // The one Rect is reused for both measurements, so each width is read before the next call
        // overwrites it.
        labelPaint.getTextBounds(topLabel, 0, topLabel.length, rect)
        axisLabelTopWidth = rect.width()

        labelPaint.getTextBounds(midLabel, 0, midLabel.length, rect)
        axisLabelMidWidth = rect.width()

        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onDraw(canvas: Canvas) {
        // A strip of labelHeight is kept free below the bottom line.
        val graphBottom: Int = height - labelHeight
        // With barTop 20 and graphBottom 220, the lines fall at -30, 20, 70, 120, 170 and 220.
        val backToTop: Int = (barTop + (graphBottom - barTop) *  -0.25).toInt()
        val firstQuartile: Int = (barTop + (graphBottom - barTop) * 0.25).toInt()
        val midLine: Int = (barTop + (graphBottom - barTop) * 0.5).toInt()
        val thirdQuartile: Int =  (barTop + (graphBottom - barTop) * 0.75).toInt()
        val labelMargin: Int = axisLabelLeftMargin + axisLabelRightMargin
        // An empty top label means no axis data, so the lines are drawn in the lighter color.
        val paint: Paint = if (TextUtils.isEmpty(topLabel)) emptyPaint else linePaint

        canvas.drawLine(axisLabelLeftMargin.toFloat(), backToTop.toFloat(), width.toFloat(), backToTop.toFloat(), paint)
        // The top and middle lines start after their label width plus both margins, so the line
        // does not run through the text.
        canvas.drawLine((labelMargin + axisLabelTopWidth).toFloat(), barTop.toFloat(), width.toFloat(), barTop.toFloat(), paint)

        canvas.drawLine(axisLabelLeftMargin.toFloat(), firstQuartile.toFloat(), width.toFloat(), firstQuartile.toFloat(), paint)

        canvas.drawLine((labelMargin + axisLabelMidWidth).toFloat(), midLine.toFloat(), width.toFloat(), midLine.toFloat(), paint)
        canvas.drawLine(axisLabelLeftMargin.toFloat(), thirdQuartile.toFloat(), width.toFloat(), thirdQuartile.toFloat(), paint)
        canvas.drawLine(0f, graphBottom.toFloat(), width.toFloat(), graphBottom.toFloat(), paint)

        // Labels are drawn left-aligned, with their baselines on the top and middle lines.
        canvas.drawText(topLabel, axisLabelLeftMargin.toFloat(), barTop.toFloat(), labelPaint)
        canvas.drawText(midLabel, axisLabelLeftMargin.toFloat(), midLine.toFloat(), labelPaint)
    }

    enum class AxisType {
        GROSS,
        NET,
        NONE,
        QUANTITY;

        companion object {
            /**
             * Currency axes show gross or net sales depending on the user's setting; any other
             * axis shows quantities.
             */
            fun getAxisType(context: Context, isCurrencyOnAxis: Boolean): AxisType {
                return if (isCurrencyOnAxis) {
                    if (SettingsUtils.getBoolean(context, SettingsUtils.BooleanKey.ORGANIZER_SHOW_GROSS_SALES)) GROSS else NET
                } else {
                    AxisType.QUANTITY
                }
            }
        }
    }
}
