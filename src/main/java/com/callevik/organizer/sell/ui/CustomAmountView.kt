/*
 * Draws a money amount centred in the view's padded area, with a smaller currency symbol to its
 * left and an optional subtitle centred below it. Callers first call init with a currency and
 * amount, and may then call setAmount. Each change reformats the text, refits the text size,
 * recomputes the anchor point and invalidates the view. One Paint is shared by the amount and the
 * symbol, so every measure or draw step sets its size, typeface and color again.
 */
package com.callevik.organizer.sell.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.callevik.legacy.components.utilities.getStyledTextSize
import com.callevik.legacy.components.utilities.getStyledTypeface
import com.callevik.legacy.models.common.Price
import com.callevik.organizer.R
import com.callevik.shared.utilities.CurrencyUtils
import java.math.BigDecimal
import kotlin.math.roundToInt

/**
 * Fallback when the percent attribute is absent or outside 1..100.
 */
private const val DEFAULT_CURRENCY_LABEL_SIZE_IN_PERCENT_OF_MAIN_LABEL_SIZE = 38

open class CustomAmountView : View {

    /**
     * Stays null until init, so setAmount returns early before then.
     */
    protected var currencyName: String? = null
    protected var currencySymbol = ""
    protected var value: BigDecimal? = null
    protected var text: String? = null
    var subtitleText = ""
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 8dp expressed in pixels; the subtitle_spacing attribute can override it.
     */
    protected var subtitleSpacing = 8 * resources.displayMetrics.density
    protected var subtitleTextStyle = R.style.body_small
    protected var textColor = 0
    protected var preferredTextSize = 0.0f
    protected var minTextSize = 0.0f
    protected var currencyTextSizeInPercent = 0
    protected var subtitleTextColor = 0

    /**
     * Current fitted size of the amount, reset to preferredTextSize at the start of every
     * recalculation.
     */
    protected var textSize = 0.0f
    protected lateinit var paint: Paint
    protected lateinit var subtitlePaint: Paint
    /**
     * Set only by init; onDraw, setAmount and the size calculation do nothing while it is false.
     */
    protected var initialized = false

    /**
     * Measured bounds of the amount at the fitted size, also read by drawCurrencyRelativeToAmount
     * to line the symbol up with the amount's top.
     */
    protected lateinit var textBoundsRect: Rect
    protected lateinit var availableSpaceForTextBoundsRect: Rect
    protected lateinit var currencyTextBoundsRect: Rect
    protected lateinit var subtitleTextBoundsRect: Rect
    /**
     * Left and baseline origin of the amount text.
     */
    protected lateinit var textPoint: Point

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {

        val defaultTitleTextColor = ContextCompat.getColor(context, R.color.white)

        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CustomOrderTotalView)

            textColor = typedArray.getColor(
                R.styleable.CustomOrderTotalView_amount_text_color,
                defaultTitleTextColor
            )
            // The dimension is truncated to whole pixels, e.g. 40.7 becomes 40; 0 means the
            // attribute is missing.
            preferredTextSize = typedArray.getDimension(
                R.styleable.CustomOrderTotalView_amount_text_size,
                0f
            ).toInt().toFloat()

            if (preferredTextSize == 0f)
                preferredTextSize = context.getStyledTextSize(R.style.body_small)

            minTextSize = typedArray.getDimension(
                R.styleable.CustomOrderTotalView_amount_text_size_min,
                0f
            ).toInt().toFloat()

            // The minimum is never allowed below the body_small size, whatever the attribute says.
            if (minTextSize < context.getStyledTextSize(R.style.body_small))
                minTextSize = context.getStyledTextSize(R.style.body_small)

            currencyTextSizeInPercent =
                typedArray.getInt(
                    R.styleable.CustomOrderTotalView_currency_text_size_in_percent_of_amount,
                    DEFAULT_CURRENCY_LABEL_SIZE_IN_PERCENT_OF_MAIN_LABEL_SIZE
                )

            // Values such as 0 or 150 fall back to 38.
            if (currencyTextSizeInPercent < 1 || currencyTextSizeInPercent > 100)
                currencyTextSizeInPercent =
                    DEFAULT_CURRENCY_LABEL_SIZE_IN_PERCENT_OF_MAIN_LABEL_SIZE

            subtitleSpacing = typedArray.getDimension(
                R.styleable.CustomOrderTotalView_subtitle_spacing,
                subtitleSpacing
            )

            subtitleTextStyle = typedArray.getResourceId(
                R.styleable.CustomOrderTotalView_subtitle_style,
                subtitleTextStyle
            )

            // The subtitle color defaults to the amount's color.
            subtitleTextColor = typedArray.getColor(
                R.styleable.CustomOrderTotalView_subtitle_color,
                textColor
            )

            // This goes through the setter, so it also calls invalidate during construction.
            subtitleText = typedArray.getString(R.styleable.CustomOrderTotalView_subtitle).orEmpty()

            typedArray.recycle()
        } else {
            // Without attributes, a large heading size is the starting point for fitting.
            textColor = defaultTitleTextColor
            preferredTextSize =
                context.getStyledTextSize(
                    R.style.deprecated__heading_xxxlarge
                )
            minTextSize =
                context.getStyledTextSize(
                    R.style.body_small
                )
            currencyTextSizeInPercent =
                DEFAULT_CURRENCY_LABEL_SIZE_IN_PERCENT_OF_MAIN_LABEL_SIZE
        }

        // This is only a starting value; the real fit happens once the view has a width.
        textSize = preferredTextSize

        paint = Paint().also {
            it.style = Paint.Style.FILL_AND_STROKE
            it.textAlign = Paint.Align.LEFT
            it.isAntiAlias = true
            it.textSize = textSize
            it.typeface = context.getStyledTypeface(R.style.body_small)
        }

        subtitlePaint = Paint().also {
            it.style = Paint.Style.FILL_AND_STROKE
            it.textAlign = Paint.Align.LEFT
            it.isAntiAlias = true
            it.textSize = context.getStyledTextSize(subtitleTextStyle)
            it.typeface = context.getStyledTypeface(subtitleTextStyle)
            it.color = subtitleTextColor
            // Setting color also sets alpha from the color, so this forces the subtitle to be
            // fully opaque.
            it.alpha = 255
        }

        textBoundsRect = Rect()
        availableSpaceForTextBoundsRect = Rect()
        currencyTextBoundsRect = Rect()
        subtitleTextBoundsRect = Rect()
        textPoint = Point()

        // Gives the layout preview a sample amount to draw.
        if (isInEditMode) {
            init("USD", BigDecimal(1.25e6))
        }

    }

    open fun init(price: Price) {
        init(price.currency, price.value)
    }

    /**
     * initialized must be true before the calculation, or it would return without doing anything.
     */
    open fun init(currencyName: String, amount: BigDecimal) {
        this.currencyName = currencyName
        currencySymbol = CurrencyUtils.getCurrencySymbol(currencyName)
        value = amount
        text = amountText(currencyName, amount)
        initialized = true
        calculateAmountLabelsSizeAndVantagePoints()
        invalidate()
    }

    /**
     * Ignored until init has supplied a currency.
     */
    open fun setAmount(amount: BigDecimal) {
        if (!initialized) return
        val currencyName = currencyName ?: return
        value = amount
        text = amountText(currencyName, amount)
        calculateAmountLabelsSizeAndVantagePoints()
        invalidate()
    }

    /**
     * Fitting depends on the view's width and height, so it is redone whenever they change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        calculateAmountLabelsSizeAndVantagePoints()
    }

    override fun onDraw(canvas: Canvas) {
        if (!initialized) return
        val text = text ?: return
        // onDraw always passes the fitted size and full opacity.
        drawAmount(text, canvas, textPoint.x, textPoint.y, textSize, 1f)
        drawCurrencyRelativeToAmount(canvas, textPoint.x, textPoint.y, textSize, 1f)
        if (subtitleText.isNotEmpty()) {
            drawSubtitleRelativeToAmount(canvas, textPoint.y)
        }
    }

    protected fun drawAmount(
        text: String,
        canvas: Canvas,
        x: Int,
        y: Int,
        textSize: Float,
        alpha: Float
    ) {
        // Size, color, alpha and typeface are all reset because the currency step leaves the
        // shared paint with the symbol's size and bold typeface.
        paint.textSize = textSize
        paint.color = textColor
        // Alpha runs from 0 to 1 and is scaled to 0..255, e.g. 0.5 gives 127.5, which rounds to
        // 128.
        paint.alpha = (alpha * 255).roundToInt()
        paint.typeface = context.getStyledTypeface(R.style.body_small)
        canvas.drawText(text, x.toFloat(), y.toFloat(), paint)
    }

    protected fun drawCurrencyRelativeToAmount(
        canvas: Canvas,
        amountTextPointX: Int,
        amountTextPointY: Int,
        textSize: Float,
        alpha: Float
    ) {
        paint.color = textColor
        paint.alpha = (alpha * 255).roundToInt()
        paint.typeface = context.getStyledTypeface(R.style.body_small__bold)
        // This also sets the paint's size to the smaller currency size, which the drawText below
        // then uses.
        getCurrencyTextBounds(textSize)
        // A 2dp gap between the symbol and the amount.
        val currencySpacing = (context.resources.displayMetrics.density * 2).roundToInt()
        // Currency symbol sits left of the amount, aligned with its top edge
        val x = amountTextPointX - (currencyTextBoundsRect.width() + currencySpacing)
        // Baseline minus the amount height gives roughly the amount's top; adding the symbol
        // height puts the symbol's baseline so its top meets that line.
        val y = amountTextPointY - textBoundsRect.height() + currencyTextBoundsRect.height()
        canvas.drawText(currencySymbol, x.toFloat(), y.toFloat(), paint)
    }

    protected fun drawSubtitleRelativeToAmount(canvas: Canvas, amountTextPointY: Int) {
        subtitlePaint.getTextBounds(subtitleText, 0, subtitleText.length, subtitleTextBoundsRect)
        // Centred across the full width, without regard to padding.
        val x = (width - subtitleTextBoundsRect.width()) / 2
        // Placed below the amount's baseline by the subtitle's height plus the spacing.
        val y = amountTextPointY + subtitleTextBoundsRect.height() + subtitleSpacing
        canvas.drawText(subtitleText, x.toFloat(), y, subtitlePaint)
    }

    /**
     * compareTo ignores scale, so both 0 and 0.00 give "0", where equals would treat them as
     * different.
     */
    protected fun amountText(currencyName: String, amount: BigDecimal = BigDecimal.ZERO): String =
        if (amount.compareTo(BigDecimal.ZERO) == 0) "0"
        else CurrencyUtils.formatCurrency(currencyName, amount, false, false, false)

    /**
     * The symbol's width is reserved on both sides, so the centred amount leaves room for the
     * symbol on its left.
     */
    protected fun getBoundsAvailableForAmountText() {
        getCurrencyTextBounds(textSize)
        availableSpaceForTextBoundsRect.set(
            paddingStart + currencyTextBoundsRect.width(),
            paddingTop,
            width - paddingEnd - currencyTextBoundsRect.width(),
            height - paddingBottom
        )
    }

    protected fun getCurrencyTextBounds(textSize: Float) {
        // The currency size follows textSize, so the symbol bounds are measured again at each
        // shrink step.
        paint.textSize = getCurrencyTextSize(textSize).toFloat()
        paint.typeface = context.getStyledTypeface(R.style.body_small__bold)
        paint.getTextBounds(currencySymbol, 0, currencySymbol.length, currencyTextBoundsRect)
    }

    protected open fun calculateAmountLabelsSizeAndVantagePoints() {
        if (!initialized) return
        // Width is 0 before layout; onSizeChanged triggers the calculation later.
        if (width == 0) return
        val text = text ?: return

        textSize = preferredTextSize
        getBoundsAvailableForAmountText()
        paint.textSize = textSize
        paint.typeface = context.getStyledTypeface(R.style.body_small)
        paint.getTextBounds(text, 0, text.length, textBoundsRect)

        // Shrink the amount text until it fits or reaches the minimum size
        while (availableSpaceForTextBoundsRect.width() < textBoundsRect.width() ||
            availableSpaceForTextBoundsRect.height() < textBoundsRect.height()
        ) {
            // The size drops 1px per pass, re-measuring both the reserved symbol space and the
            // amount. The loop stops once the amount fits or the size reaches the minimum. For
            // example, with a preferred size of 60 and a minimum of 14, it runs at most 46 passes.
            textSize -= 1f
            getBoundsAvailableForAmountText()
            paint.textSize = textSize
            paint.typeface = context.getStyledTypeface(R.style.body_small)
            paint.getTextBounds(text, 0, text.length, textBoundsRect)
            if (textSize <= minTextSize) break
        }

        // Centring uses the full padded area, not the space reserved for the symbol.
        val availableWidth = width - paddingStart - paddingEnd
        val availableHeight = height - paddingTop - paddingBottom
        // With width 300, no padding and a text width of 100, x is 100. The y value is a baseline,
        // so half the text height is added to centre the glyphs vertically.
        textPoint.set(
            paddingStart + availableWidth / 2 - textBoundsRect.width() / 2,
            paddingTop + availableHeight / 2 + textBoundsRect.height() / 2
        )
    }

    /**
     * Truncated to an int, e.g. a size of 60 at 38% gives 22.8, which becomes 22.
     */
    protected fun getCurrencyTextSize(textSize: Float): Int =
        (textSize / 100.0 * currencyTextSizeInPercent).toInt()
}
