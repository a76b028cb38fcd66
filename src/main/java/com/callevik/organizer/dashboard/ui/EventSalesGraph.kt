package com.callevik.organizer.dashboard.ui

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Paint.Style.FILL
import android.graphics.Paint.Style.FILL_AND_STROKE
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat

import com.callevik.android.language.core.time.DateFormatPart
import com.callevik.android.language.core.time.getDateFormatPart
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.components.utilities.setTextAppearance
import com.callevik.legacy.models.dashboard.EventSales
import com.callevik.legacy.models.dashboard.EventSalesPeriod
import com.callevik.organizer.R
import com.callevik.shared.utilities.CurrencyUtils

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The EventSalesGraph provides a graphic representation of the sales timeline. To be used with EventSales instances.
 */
class EventSalesGraph @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Maximum value of the y axis. This must be a value that guarantees vertical space at the top of the graph.
     *
     */
    var maxValue: BigDecimal? = null

    var sectionTappedListener: ((sales: EventSalesPeriod) -> Unit)? = null

    private val salesData = ArrayList<EventSalesPeriod>()
    private val captions = ArrayList<String>()
    private val bubbles = ArrayList<String>()
    /**
     * -1 means no bubble for that role.
     */
    private var activeBubbleSection = -1 // Section whose popup is being displayed.
    private var retiringBubbleSection = -1 // Section whose popup is fading out.
    private val graphPaint = Paint()
    private val generalPaint = Paint() // Used for text, bubble background etc.
    private var axisType: EventSalesGraphAxis.AxisType = EventSalesGraphAxis.AxisType.QUANTITY
    private var graphRange: Int = 0 // The graph's range of y values (height minus label space and top margin)
    private var textColor: Int = 0
    private var lineColor: Int = 0
    private var bgColor: Int = 0
    private var bubbleTicketCountSingleText: String // String to use when there's a single ticket.
    private var bubbleTicketCountText: String // String to use for any other ticket count.
    private var graphPoint = PointF(0f, 0f) // current top of existing/transitional section
    private var nextGraphPoint = PointF(0f, 0f) // top of the section to the right of current one
    private var labelHeight = 0
    private var sectionWidth = 0
    private var pointInnerRadius = 0
    private var pointOuterRadius = 0
    private var bubbleLineWidth = 0
    private var bubblePadding = 0
    private var bubbleTextCorrection = 0
    private var bubbleSideMargin = 0
    private var bubbleAnimationYDiff = 0 // Pixels the popup moves during animation.

    private var bubbleTextRect: Rect // Reused when drawing the popup, determines its size.
    private var bubbleAnimationAnimator: ValueAnimator? = null
    /**
     * Set by the animator on every frame and read by bubbleAnimationProgress(section).
     */
    private var bubbleAnimationProgress = 0f // 0 to 1.
    private var bubbleAnimationInterpolator: TimeInterpolator? = null
    private var barTop = 0

    init {
        textColor = ResUtils.getColor(context, android.R.attr.textColorSecondary)
        lineColor = ContextCompat.getColor(context, R.color.ui_200)
        bgColor = ResUtils.getColor(context, android.R.attr.colorBackground)
        var graphColor = ContextCompat.getColor(context, R.color.progress)

        // Read the graph color from the XML attributes.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.EventSalesGraph)
            graphColor = a.getColor(0, graphColor)
            a.recycle()
        }

        graphPaint.style = FILL
        graphPaint.isAntiAlias = true
        graphPaint.color = graphColor

        generalPaint.color = textColor
        generalPaint.isAntiAlias = true

        generalPaint.setTextAppearance(context, R.style.caption)

        bubbleTicketCountSingleText = getResources().getString(R.string.my_events_graph_bubble_ticket_count_single)
        bubbleTicketCountText = getResources().getString(R.string.my_events_graph_bubble_ticket_count)

        labelHeight = getResources().getDimensionPixelSize(R.dimen.my_events_graph_label_height)
        sectionWidth = getResources().getDimensionPixelSize(R.dimen.my_events_graph_bar_section_width)
        pointInnerRadius = getResources().getDimensionPixelSize(R.dimen.my_events_graph_point_inner_radius)
        pointOuterRadius = getResources().getDimensionPixelSize(R.dimen.my_events_graph_point_outer_radius)

        bubbleLineWidth = getResources().getDimensionPixelSize(R.dimen.my_events_graph_bubble_line_width)
        bubblePadding = getResources().getDimensionPixelSize(R.dimen.my_events_graph_bubble_padding)
        bubbleTextCorrection = getResources().getDimensionPixelSize(R.dimen.my_events_graph_bubble_text_correction)
        bubbleSideMargin = getResources().getDimensionPixelSize(R.dimen.my_events_graph_bubble_side_margin)
        bubbleAnimationYDiff = getResources().getDimensionPixelSize(R.dimen.my_events_graph_bubble_animation_y_diff)
        bubbleTextRect = Rect(0, 0, 0, 0)
        bubbleAnimationInterpolator = AccelerateDecelerateInterpolator()

        barTop = getResources().getDimensionPixelSize(R.dimen.my_events_graph_bar_top)

        if (isInEditMode) {
            val eventSales = EventSales(EventSales.Grouping.MONTHLY)
            eventSales.fillWithRandomData()
            eventSales.grouping = EventSales.Grouping.MONTHLY
            // In the layout editor random monthly data is shown so the view has something to draw.
            setData(eventSales, "USD", EventSalesGraphAxis.AxisType.GROSS)
        }
    }

    /**
     * Setup the object with the following data.
     *
     * @param newSalesData             Sales data to display.
     * @param currencyName             Name of the currency; when null, no amount is appended to the bubbles.
     * @param newAxisType              Data type to use for the axis: gross income, net income or quantity of sales.
     */
    fun setData(newSalesData: EventSales?, currencyName: String?, newAxisType: EventSalesGraphAxis.AxisType?) {
        // Bubble indices are kept only while the section count is unchanged, because an old index
        // could point past the new lists.
        if (newSalesData == null || salesData.size != newSalesData.sales.size) {
            // Hide the bubbles when the number of sections changes.
            activeBubbleSection = -1
            retiringBubbleSection = -1
        }
        salesData.clear()
        bubbles.clear()
        captions.clear()
        // Cleared here so a null data set leaves no stale scale behind; it is recomputed only
        // after salesData is filled.
        maxValue = null

        // Exit here if not data to be set.
        if (newSalesData == null) {
            requestLayout()
            invalidate()
            return
        }

        axisType = newAxisType ?: EventSalesGraphAxis.AxisType.NONE
        // salesData must be filled before calculateMaxValue, which reads it together with
        // axisType.
        salesData.addAll(newSalesData.sales)

        // Calculate a proper max value for the y axis with data in the selected axis type.
        maxValue = calculateMaxValue()

        // Create captions and bubbles.
        val part = when(newSalesData.grouping) {
            EventSales.Grouping.HOURLY -> DateFormatPart.HOUR
            EventSales.Grouping.DAILY -> DateFormatPart.MONTH_DATE
            EventSales.Grouping.WEEKLY -> DateFormatPart.WEEK
            EventSales.Grouping.MONTHLY -> DateFormatPart.MONTH
            EventSales.Grouping.MINUTE -> DateFormatPart.TIME_WITH_AMPM
        }

        for (i in salesData.indices) {
            val eventSales = salesData.get(i)

            // First of all, cache the values we need in order to spare ourselves with null checks
            var ticketQuantity = 0
            var value: BigDecimal = BigDecimal.ZERO
            val totals = eventSales.totals
            if (totals != null) {
                ticketQuantity = totals.quantity
                when (axisType) {
                    EventSalesGraphAxis.AxisType.QUANTITY -> value = BigDecimal.ZERO
                    EventSalesGraphAxis.AxisType.GROSS -> value = totals.gross
                    EventSalesGraphAxis.AxisType.NET -> value = totals.net
                    EventSalesGraphAxis.AxisType.NONE -> value = BigDecimal.ZERO
                }
            }

            // Create caption for all the sections.
            if (isInEditMode) {
                // In edit mode, the section index is used as caption.
                captions.add(Integer.toString(i))
            } else {
                val minutes = eventSales.date?.minutes ?: 0
                // In minute grouping only every fifth minute gets a caption. The empty caption
                // also makes drawGraphSection draw a smaller, unhollowed point.
                if (newSalesData.grouping == EventSales.Grouping.MINUTE && minutes % 5 != 0) {
                    captions.add("")
                } else {
                    val calendar = Calendar.getInstance(newSalesData.timeZone)
                    calendar.time = eventSales.date
                    captions.add(calendar.getDateFormatPart(part))
                }
            }

            // Create popups.
            var bubbleText: String
            if (ticketQuantity == 1) {
                bubbleText = bubbleTicketCountSingleText
            } else {
                val numberFormat = NumberFormat.getInstance(Locale.getDefault())
                bubbleText = String.format(bubbleTicketCountText, numberFormat.format(ticketQuantity.toLong()))
            }
            if ((axisType == EventSalesGraphAxis.AxisType.NET || axisType == EventSalesGraphAxis.AxisType.GROSS)
                && currencyName != null
            ) { // If the currency is not specified, don't append the currency.
                val currency = CurrencyUtils.formatCurrency(currencyName, value,  false, true)
                bubbleText += " | $currency"
            }
            bubbles.add(bubbleText)
        }

        // Section width depends on grouping, and it is set before requestLayout so onMeasure uses
        // the new width.
        sectionWidth = when(newSalesData.grouping) {
            EventSales.Grouping.MINUTE -> getResources().getDimensionPixelSize(R.dimen.my_events_graph_bar_section_width_minutes)
            else ->  getResources().getDimensionPixelSize(R.dimen.my_events_graph_bar_section_width)
        }
        requestLayout()
        invalidate()
    }

    /**
     * Draws all graph sections to the Canvas.
     */
    override fun onDraw(canvas: Canvas) {
        for (i in salesData.indices) {
            drawCaption(canvas, i)
            // graphPoint is filled before the bubble and the section are drawn, since both read
            // its position.
            graphPoint(i, graphPoint)
            if (activeBubbleSection == i) {
                drawBubble(canvas, i)
            }
            if (retiringBubbleSection == i) {
                drawBubble(canvas, i)
            }
            // Drawn after the bubbles so each point and its line sit on top of the bubble stick.
            drawGraphSection(canvas, i)
        }
    }

    /**
     * User has touched the layout. We want to handle taps up only.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (getWidth() == 0 || getHeight() == 0) {
            return false
        }
        val eventAction = event.action
        // Maps the touch x onto a section by sectionWidth, matching where the points are drawn. A
        // touch past the last section gives an index at or beyond the size, which the check below rejects.
        val i = event.x.toInt() / sectionWidth
        if (i < salesData.size && i >= 0) {
            if (eventAction == MotionEvent.ACTION_UP) {
                startBubbleAnimations(i)
            }
        }
        // Every touch is consumed so the ACTION_UP of the same gesture is still delivered here.
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // The natural width grows with the section count; with AT_MOST it is clipped to the space
        // offered.
        val totalWidth = sectionWidth * salesData.size
        val totalHeight: Int = getResources().getDimensionPixelSize(R.dimen.my_events_graph_height)

        when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize = widthSize
            MeasureSpec.AT_MOST -> widthSize = Math.min(totalWidth, widthSize)
            MeasureSpec.UNSPECIFIED -> widthSize = totalWidth
        }
        when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize = heightSize
            MeasureSpec.AT_MOST -> heightSize = Math.min(totalHeight, heightSize)
            MeasureSpec.UNSPECIFIED -> heightSize = totalHeight
        }
        setMeasuredDimension(widthSize, heightSize)

        // Also store graph range, i.e. the height range for a given value.
        graphRange = heightSize - labelHeight - barTop
    }

    /**
     * Draws the requested section of the graph.
     */
    private fun drawGraphSection(canvas: Canvas, i: Int) {
        // Sections without a caption get a smaller point.
        val caption = captions[i]
        // Characters up to a space are trimmed, so a caption of only whitespace counts as empty.
        val empty = TextUtils.isEmpty(caption.trim { it <= ' ' })

        // Create a filled circle for the graph point
        if (!empty) {
            canvas.drawCircle(graphPoint.x, graphPoint.y, pointOuterRadius.toFloat(), graphPaint)
        } else {
            canvas.drawCircle(graphPoint.x, graphPoint.y, (pointOuterRadius / 2).toFloat(), graphPaint)
        }

        // Calculate position of the next section
        nextGraphPoint.set(graphPoint)
        graphPoint(i + 1, nextGraphPoint)

        // The line width equals the ring thickness between the outer and inner radius.
        graphPaint.setStrokeWidth((pointOuterRadius - pointInnerRadius).toFloat())
        canvas.drawLine(graphPoint.x, graphPoint.y, nextGraphPoint.x, nextGraphPoint.y, graphPaint)

        // Only hollow out the point when the section has a caption.
        if (!empty) {
            // Draw a small circle in the center of the graph point to edge the section in.
            // This is accomplished by drawing a filled circle in the background color.
            generalPaint.style = FILL
            generalPaint.color = bgColor
            // This covers the point's center and the line start, leaving a ring.
            canvas.drawCircle(graphPoint.x, graphPoint.y, pointInnerRadius.toFloat(), generalPaint)
        }
    }

    /**
     * Populates the passed PointF with X,Y coordinates for required section.
     *
     * @param section number of the section
     * @param point   PointF reference object to fill with coordinates
     */
    private fun graphPoint(section: Int, point: PointF) {
        val xSpacing: Int = sectionWidth
        // Out-of-range sections leave the point untouched. For the last section, nextGraphPoint
        // keeps the current point's coordinates, so no visible connecting line is drawn.
        if (section < 0 || section >= salesData.size) {
            return
        }

        // Current X position (in pixels).
        val sectionAxisX = xSpacing * section + xSpacing / 2
        val eventSales = salesData.get(section)
        val currentValue =
            when (axisType) {
                EventSalesGraphAxis.AxisType.NET -> eventSales.totals?.net ?: BigDecimal.ZERO
                EventSalesGraphAxis.AxisType.GROSS -> eventSales.totals?.gross ?: BigDecimal.ZERO
                EventSalesGraphAxis.AxisType.QUANTITY -> BigDecimal(eventSales.totals?.quantity ?: 0)
                else -> BigDecimal.ZERO
            }

        // Ideally we shouldn't be here unless there is some data, but if we got here without it, we should display it at zero.
        var sectionAxisY = 0
        // Zero, negative or missing values stay on the baseline, which also avoids dividing by a
        // zero maximum.
        if (maxValue != null && currentValue.compareTo(BigDecimal.ZERO) > 0 && maxValue!!.compareTo(
                BigDecimal.ZERO
            ) > 0
        ) {
            // Convert the value to absolute position in the graph range
            val part = currentValue.toFloat() / maxValue!!.toFloat()
            // Example: a value of 20 with a maximum of 50 and a graphRange of 300 px rises 120 px
            // above the baseline.
            sectionAxisY = (graphRange * part).toInt()
        }

        // Y position will be measured from top, we fit it in the graph range.
        sectionAxisY = height - labelHeight - sectionAxisY
        point.set(sectionAxisX.toFloat(), sectionAxisY.toFloat())
    }

    /**
     * Draws the caption for a given section.
     */
    private fun drawCaption(canvas: Canvas, section: Int) {
        val xSpacing: Int = sectionWidth
        val caption = captions[section]
        if (!TextUtils.isEmpty(caption)) {
            generalPaint.color = textColor
            generalPaint.textAlign = Paint.Align.CENTER
            generalPaint.style = FILL_AND_STROKE

            // Current X position (in pixels)
            val posX = (xSpacing * section + xSpacing / 2).toFloat()
            // The caption baseline sits one sixth of the label height above the bottom edge.
            var posY = (height - labelHeight / 6).toFloat()
            canvas.drawText(caption, posX, posY, generalPaint)
            posY = (height - labelHeight).toFloat()
            val tickStart = (height - labelHeight * 0.8).toFloat() // The tick measures 20% of the height of the label space.
            canvas.drawLine(posX, posY, posX, tickStart, generalPaint)
        }
    }

    /**
     * View touched handler. Triggers animations for bubble.
     *
     * @param section section that was tapped.
     */
    private fun startBubbleAnimations(section: Int) {
        MediaManager.play(context, R.raw.sound_bubble)
        // The previously active bubble becomes the one fading out while the new one fades in.
        retiringBubbleSection = activeBubbleSection
        activeBubbleSection = section
        startBubbleAnimator()

        sectionTappedListener?.invoke(salesData[section])
    }

    /**
     * Creates and runs a new ValueAnimator for bubble animations.
     */
    private fun startBubbleAnimator() {
        // A running animation is cancelled first; cancelling does not run the end handling here,
        // so retiringBubbleSection is then replaced by the next tap.
        if (bubbleAnimationAnimator != null) {
            bubbleAnimationAnimator!!.cancel()
        }
        bubbleAnimationAnimator = ValueAnimator.ofFloat(0f, 1f)
        if (bubbleAnimationAnimator != null) {
            bubbleAnimationAnimator!!.setDuration(200)
            bubbleAnimationAnimator!!.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    // This defines where is the animation at this moment.
                    bubbleAnimationProgress = animation.getAnimatedValue() as Float

                    // This forces the animation.
                    invalidate()
                }
            })
            bubbleAnimationAnimator!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }
                override fun onAnimationEnd(animation: Animator) {
                    // Clearing this at the end stops onDraw from painting the faded-out bubble.
                    retiringBubbleSection = -1 // No more animations to do.
                }
                override fun onAnimationCancel(animation: Animator) {
                }
                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            bubbleAnimationAnimator!!.start()
        }
    }

    /**
     * Gets the provided color but with an alpha multiplied by the bubbleAnimationProgress variable.
     *
     * @param c       Color to modify.
     * @param section which section is being animated.
     * @return modified color
     */
    private fun bubbleAnimationColor(c: Int, section: Int): Int {
        // Alpha scales with the progress, from transparent at 0 to the color's own alpha at 1.
        return Color.argb((Color.alpha(c) * bubbleAnimationProgress(section)).roundToInt(), Color.red(c), Color.green(c),
            Color.blue(c)
        )
    }

    /**
     * Gets alpha number 0 to 1 on the basis on if the
     * bubble is animating given the section to find.
     *
     * @param section which section is being animated.
     * @return alpha number 0 to 1 representing the alpha visibility.
     */
    private fun bubbleAnimationProgress(section: Int): Float {
        var progress: Float = 0f

        // Ignore the section if it is not the one currently being animated.
        if (section == activeBubbleSection) {
            // Alpha will depend on interpolation.
            if (bubbleAnimationInterpolator != null) {
                progress = bubbleAnimationInterpolator!!.getInterpolation(bubbleAnimationProgress)
            }
        } else if (section == retiringBubbleSection) {
            // Alpha will depend on interpolation.
            if (bubbleAnimationInterpolator != null) {
                // The retiring bubble runs the same curve in reverse, fading out while the active
                // one fades in.
                progress = bubbleAnimationInterpolator!!.getInterpolation(1 - bubbleAnimationProgress)
            }
        }
        return progress
    }

    /**
     * Create a nice drawing of a bubble in the specified height
     *
     * @param c             Graphics used to paint the bubble
     * @param sectionNumber 0 based amount of sections from index 0
     */
    private fun drawBubble(c: Canvas, sectionNumber: Int) {
        val text = bubbles[sectionNumber]
        // Measuring the text with "|$" added gives a height covering tall and descending glyphs,
        // so every bubble is the same height whatever its text.
        val dummyText = text + "|$"
        generalPaint.getTextBounds(dummyText, 0, dummyText.length, bubbleTextRect) // Finds height needed.
        val bubbleHeight = bubblePadding + bubbleTextRect.height() + bubblePadding
        generalPaint.getTextBounds(text, 0, text.length, bubbleTextRect) // Finds width needed.
        val bubbleWidth = bubblePadding + bubbleTextRect.width() + bubblePadding
        var bubbleX = graphPoint.x.toInt() - bubbleWidth / 2
        // A bubble that would cross the left or right edge is pinned to the side margin.
        if (bubbleX < 0) {
            // Don't let the bubble go out of bounds.
            bubbleX = bubbleSideMargin
        } else if (bubbleX + bubbleWidth > width) {
            // Don't let the bubble go out of bounds.
            bubbleX = width - bubbleWidth - bubbleSideMargin
        }
        // The factor -0.25 puts this point above barTop by a quarter of the graph range.
        var bubbleY = ((height - labelHeight - barTop) * -0.25 + barTop).toInt() // The bubble floats a quarter of the graph height above the top of the bars.
        bubbleY -= bubbleHeight / 2 // Center the bubble vertically on that position.
        // The bubble starts bubbleAnimationYDiff pixels lower and moves up into place as progress
        // reaches 1.
        bubbleY += bubbleAnimationYDiff // Adjust animation by a constant number of pixels.
        bubbleY -= (bubbleAnimationYDiff * bubbleAnimationProgress(sectionNumber)).toInt() // Move the popup back to its position at a speed defined by the animation.

        // Draw vertical stick from the bubble down to the label area
        generalPaint.color = bubbleAnimationColor(lineColor, sectionNumber)
        generalPaint.strokeWidth = bubbleLineWidth.toFloat()
        c.drawLine(graphPoint.x, bubbleY.toFloat(), graphPoint.x, (height - labelHeight).toFloat(), generalPaint)

        // Draw background color
        generalPaint.style = FILL
        generalPaint.color = bubbleAnimationColor(bgColor, sectionNumber)
        generalPaint.strokeWidth = 0f
        val roundRadius = 10f
        c.drawRoundRect(
            RectF(
                bubbleX.toFloat(), bubbleY.toFloat(), (bubbleWidth + bubbleX).toFloat(),
                (bubbleY + bubbleHeight).toFloat()
            ), roundRadius, roundRadius, generalPaint
        )

        // Draw round rectangular box with defined line color.
        generalPaint.strokeWidth = bubbleLineWidth.toFloat()
        generalPaint.style = Paint.Style.STROKE
        generalPaint.color = bubbleAnimationColor(lineColor, sectionNumber)
        c.drawRoundRect(
            RectF(
                bubbleX.toFloat(), bubbleY.toFloat(), (bubbleWidth + bubbleX).toFloat(),
                (bubbleHeight + bubbleY).toFloat()
            ), roundRadius, roundRadius, generalPaint
        )

        // Draw text and vertically center it.
        generalPaint.color = bubbleAnimationColor(textColor, sectionNumber)
        generalPaint.strokeWidth = 0f
        generalPaint.style = FILL_AND_STROKE
        generalPaint.textAlign = Paint.Align.LEFT
        val metrics = generalPaint.fontMetrics
        val height = abs(metrics.ascent) + abs(metrics.descent)
        // Centers the text box of ascent plus descent within the bubble, then adds the ascent to
        // get the baseline y.
        val textVerticalCenterCorrection = (bubbleHeight - height) / 2 + abs(metrics.ascent)
        c.drawText(text, (bubbleX + bubblePadding).toFloat(), bubbleY + textVerticalCenterCorrection - bubbleTextCorrection, generalPaint)
    }

    /**
     * Scans the dataset to find the nearest higher 'round' number on the same format as the highest
     * data point.
     *
     */
    private fun calculateMaxValue(): BigDecimal {
        // The floor of 0.01 keeps the maximum above zero when every period has no totals or all
        // values are zero, so the scale below always yields a positive bound (here 10).
        var maxValue = BigDecimal(0.01) // Start low enough.
        var i = 0
        while (i < salesData.size) {
            val eventSales = salesData.get(i)

            // Periods without totals are skipped.
            if (eventSales.totals == null) {
                ELog.d("probably test data")
                i++
                continue
            }
            when (axisType) {
                EventSalesGraphAxis.AxisType.QUANTITY -> {
                    val quantity: Int = if (eventSales.totals != null) eventSales.totals!!.quantity else 0
                    maxValue = maxValue.max(BigDecimal(quantity))
                }
                EventSalesGraphAxis.AxisType.GROSS -> {
                    val gross = if (eventSales.totals != null) eventSales.totals!!.gross else null
                    maxValue = maxValue.max(gross)
                }
                EventSalesGraphAxis.AxisType.NET -> {
                    val net = if (eventSales.totals != null) eventSales.totals!!.net else null
                    maxValue = maxValue.max(net)
                }
                EventSalesGraphAxis.AxisType.NONE -> {}
                else -> {}
            }
            i++
        }

        // Normalize the value to be between 1 and 10 and get suggested max values.
        var orderOfMagnitude = 0
        // Divides by ten until the value is at most 10, counting the steps. Example: a peak gross
        // of 3,420 becomes 342.00, 34.20, then 3.42 with orderOfMagnitude 3.
        while (maxValue.compareTo(BigDecimal.TEN) > 0) {
            // Dividing by ten is exact, so no rounding is applied.
            maxValue = maxValue.divide(BigDecimal.TEN)
            orderOfMagnitude++
        }
        val higherBoundValue: BigDecimal
        // A normalized value under 5 rounds up to 5, otherwise to 10. In the 3,420 example the
        // bound is 5, moved three places right to 5,000. Values of 10 or less are never shifted,
        // so they always get 10.
        if (maxValue.compareTo(BigDecimal(5)) < 0 && orderOfMagnitude > 0) {
            higherBoundValue = BigDecimal(5)
        } else {
            higherBoundValue = BigDecimal(10)
        }

        // Adjust the higher value that we found to match the magnitude we worked out before.
        var newValue = higherBoundValue
        newValue = newValue.movePointRight(orderOfMagnitude)
        return newValue
    }

    /**
     * Use to customize the bubble text: "[5] tickets sold" -> "you got [5] sold".
     *
     * @param singular resource ID for a translatable word in singular form.
     * @param plural   resource ID for a translatable word in plural form.
     */
    fun setBubbleText(singular: Int, plural: Int) {
        bubbleTicketCountSingleText = getResources().getString(singular)
        bubbleTicketCountText = getResources().getString(plural)
    }
}
