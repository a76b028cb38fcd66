/*
 * Shows the cash amount the user types and, once typing starts, moves the order total above it and
 * adds a change-due line below it. The first addDigit or decimalSeparator call creates an
 * AmountTenderedHelper and starts a 200 ms animation. After that, every input formats the helper's
 * value into the base view's text, recomputes sizes and positions, and redraws. init must run
 * first because it stores the order total. Secondary label positions are computed once, after the
 * view has a width, from the base view's textPoint and text bounds. onDraw paints the total and
 * the change-due line before the base view draws the entered amount.
 */
package com.callevik.organizer.sell.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import com.callevik.legacy.components.utilities.getStyledTypeface
import com.callevik.legacy.components.utilities.setTextAppearance
import com.callevik.legacy.models.common.Price
import com.callevik.organizer.R
import com.callevik.organizer.sell.utilities.AmountTenderedHelper
import com.callevik.shared.utilities.CurrencyUtils
import java.math.BigDecimal
import java.util.Locale

/**
 * Gap in dp between the main amount and the labels above and below it; converted to pixels in
 * secondaryLabelMargin.
 */
private const val SECONDARY_LABELS_MARGIN_IN_DP = 20f

/**
 * View for Cash Payment Screen, that displays "Amount tendered" number for user to enter
 */
class CustomCashAmountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomAmountView(context, attrs, defStyleAttr) {

    // Order total
    private var orderTotal: BigDecimal? = null

    // Helper that manages the value displayed by this amount view, taking into account formatting logic
    // and the numbers entered by the user
    private var amountTenderedHelper: AmountTenderedHelper? = null

    // Properties to display secondary labels (customizable)
    private var secondaryLabelsTextColor = Color.WHITE
    private var secondaryLabelMargin: Int
        = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SECONDARY_LABELS_MARGIN_IN_DP, resources.displayMetrics).toInt()
    /**
     * Format string with one placeholder, which is filled with the formatted change due.
     */
    private var changeDuePreformedString: String?

    // Text sizes for the total due label and change due label
    private var orderTotalAmountStartSize = 0f
    /**
     * End size shared by both the currency symbol and the total amount, so they finish at the same
     * size.
     */
    private var orderTotalEndSize = 0f
    private var orderTotalCurrencyStartSize = 0
    private var changeDueLabelTextSize = 0f

    // Points for total due label animation
    private var orderTotalAmountStartPoint: Point? = null
    private var orderTotalAmountEndPoint: Point? = null
    private var orderTotalCurrencyStartPoint: Point? = null
    private var orderTotalCurrencyEndPoint: Point? = null

    // Change due calculated values and points (y value - not centered)
    private var changeDueLabelRect: Rect?
    private var changeDueLabelY = 0

    // Animation
    private var animator: ValueAnimator? = null
    /**
     * Set to true by the animator's start callback and false by its end callback; a cancel leaves
     * it unchanged.
     */
    private var animating = false
    /**
     * Runs from 0 to 1 and drives every interpolated position and size in drawOrderTotalLabel.
     */
    private var animationProgress = 0f

    /**
     * Nothing shown resets this, so the positions stay fixed after the first successful
     * calculation.
     */
    private var secondaryLabelsVantagePointsCalculated = false

    // Get the current change due
    val changeDue: Price
        get() {
            // Amount tendered minus order total; zero before any input, because the helper is
            // still null.
            var changeDue = amountTenderedHelper?.value()?.subtract(orderTotal) ?: BigDecimal.ZERO

            //Set a ZERO for the amount if and only if the change due is "negative"
            if (changeDue != changeDue.abs()) {
                changeDue = BigDecimal.ZERO
            }

            return Price(currencyName, changeDue)
        }

    /**
     * Runs after the property initializers above it, so the two nullable fields are non-null after
     * construction.
     */
    init {
        this.changeDuePreformedString = getResources().getString(R.string.cash_payment_change_due)
        this.changeDueLabelRect = Rect()
    }

    // MARK: View Lifecycle

    override fun init(currencyName: String, amount: BigDecimal) {
        super.init(currencyName, amount)
        // The same amount passed to the base view is kept as the total; later the base text is
        // replaced by the tendered amount.
        orderTotal = amount
    }

    // MARK: Change Due

    fun addDigit(digit: Int) {
        // The first input creates the helper and starts the animation. Later inputs reuse the
        // helper, so the animation plays only once.
        if (amountTenderedHelper == null) {
            amountTenderedHelper = AmountTenderedHelper()
            startAnimation()
        }
        amountTenderedHelper?.addDigit(digit)
        amountTenderedChanged()
    }

    fun decimalSeparator() {
        if (amountTenderedHelper == null) {
            amountTenderedHelper = AmountTenderedHelper()
            startAnimation()
        }
        amountTenderedHelper?.decimalSeparator()
        amountTenderedChanged()
    }

    fun backspace() {
        // Backspace before any input does nothing. The helper is never cleared again, so the
        // labels stay visible.
        if(amountTenderedHelper == null) {
            return
        }
        amountTenderedHelper?.backspace()
        amountTenderedChanged()
    }

    fun setSecondaryLabelsTextColor(color: Int) {
        secondaryLabelsTextColor = color
    }

    override fun calculateAmountLabelsSizeAndVantagePoints() {
        // The base view sizes the main amount first, because the secondary positions are derived
        // from its textPoint and bounds.
        super.calculateAmountLabelsSizeAndVantagePoints()
        calculateSecondaryLabelsVantagePoints()
    }

    // MARK: View Drawing

    override fun onDraw(canvas: Canvas) {
        if (!initialized) {
            return
        }
        // The secondary labels are drawn before super.onDraw, so the entered amount paints on top
        // of them.
        drawOrderTotalLabel(canvas)
        drawChangeDueLabel(canvas)
        super.onDraw(canvas)
    }

    // MARK: Internal Logic

    internal fun amountTenderedChanged() {
        // Replaces the base view's text with the formatted tendered value, then recomputes layout
        // before redrawing.
        val text = amountTenderedHelper?.format(Locale.getDefault())
        this.text = text
        calculateAmountLabelsSizeAndVantagePoints()
        invalidate()
    }

    private fun drawOrderTotalLabel(canvas: Canvas) {

        // The total label appears only after input has started.
        if (amountTenderedHelper == null) {
            return
        }

        val currencyTextPoint = orderTotalCurrencyEndPoint ?: return
        val currencyTextAnimationStartPoint = orderTotalCurrencyStartPoint ?: return
        val amountTextPoint = orderTotalAmountEndPoint ?: return
        val amountTextAnimationStartPoint = orderTotalAmountStartPoint ?: return
        val currencyName = currencyName ?: return
        val orderTotal = orderTotal ?: return

        if (animating) {
            // Linear interpolation, truncated to an int. For example, a start x of 100, an end x
            // of 300 and a progress of 0.5 give 200.
            val currencyX = currencyTextAnimationStartPoint.x + ((currencyTextPoint.x - currencyTextAnimationStartPoint.x) * animationProgress).toInt()
            val currencyY =
                currencyTextAnimationStartPoint.y + ((currencyTextPoint.y - currencyTextAnimationStartPoint.y) * animationProgress).toInt()
            val currencySize =
                orderTotalCurrencyStartSize + ((orderTotalEndSize - orderTotalCurrencyStartSize) * animationProgress).toInt()

            drawCurrency(canvas, currencyX, currencyY, currencySize)
        }

        // While animating, the total is formatted without rounding up; the static branch below
        // rounds up.
        if (animating) {
            val amountX =
                amountTextAnimationStartPoint.x + ((amountTextPoint.x - amountTextAnimationStartPoint.x) * animationProgress).toInt()
            val amountY =
                amountTextAnimationStartPoint.y + ((amountTextPoint.y - amountTextAnimationStartPoint.y) * animationProgress).toInt()
            val textSize =
                orderTotalAmountStartSize + ((orderTotalEndSize - orderTotalAmountStartSize) * animationProgress).toInt()

            val text = CurrencyUtils.formatCurrency(currencyName, orderTotal, roundUp = false, trimTrailingZeros = false, includeSymbol = true)
            drawAmount(text, canvas, amountX, amountY, textSize, 1f)
        } else {
            // After the animation, the whole formatted total, symbol included, is drawn as one
            // string at the currency end point.
            val x = currencyTextPoint.x
            val y = currencyTextPoint.y
            val size = orderTotalEndSize
            val text = CurrencyUtils.formatCurrency(currencyName, orderTotal, roundUp = true, trimTrailingZeros = false, includeSymbol = true)

            // The paint is shared with the base view's drawing, so shader, color, size, alpha and
            // typeface are all reset here.
            paint.shader = null
            paint.color = secondaryLabelsTextColor
            paint.textSize = size
            paint.alpha = 255
            paint.typeface = context.getStyledTypeface(R.style.body_small)
            canvas.drawText(text, x.toFloat(), y.toFloat(), paint)
        }
    }

    private fun drawChangeDueLabel(canvas: Canvas) {

        val amountTenderedHelper = amountTenderedHelper ?: return
        val currencyName = currencyName ?: return
        val changeDueLabelRect = this.changeDueLabelRect ?: return

        // Same calculation as the changeDue property, done with the local non-null helper.
        val changeDue = amountTenderedHelper.value().subtract(orderTotal)

        //Set a ZERO value for the amount if and only if the change due is "negative"
        val correctChangeDue = if (changeDue != changeDue.abs()) BigDecimal.ZERO else changeDue

        val text = changeDuePreformedString ?: return
        val cashChangeDuePreformedString = String.format(text, CurrencyUtils.formatCurrency(currencyName, correctChangeDue, roundUp = true, trimTrailingZeros = false, includeSymbol = true))

        val uppercaseText = cashChangeDuePreformedString.uppercase(Locale.getDefault())
        paint.shader = null
        paint.color = secondaryLabelsTextColor
        paint.textSize = changeDueLabelTextSize
        paint.typeface = context.getStyledTypeface(R.style.body_small)
        paint.getTextBounds(uppercaseText, 0, uppercaseText.length, changeDueLabelRect)
        // Centered horizontally on the measured width of the uppercased text; y comes from
        // calculateSecondaryLabelsVantagePoints.
        canvas.drawText(uppercaseText, ((width - changeDueLabelRect.width()) / 2).toFloat(), changeDueLabelY.toFloat(), paint)
    }

    private fun drawCurrency(canvas: Canvas, x: Int, y: Int, textSize: Int) {
        // The symbol uses the base view's textColor and a bold style, unlike the secondary-color
        // labels.
        paint.color = textColor
        paint.textSize = textSize.toFloat()
        paint.typeface = context.getStyledTypeface(R.style.body_small__bold)
        canvas.drawText(currencySymbol, x.toFloat(), y.toFloat(), paint)
    }

    // MARK: Animation Logic

    private fun startAnimation() {

        // Cancelling a running animator leaves animating true until the new animator's start
        // callback runs.
        animator?.cancel()

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 200.toLong()
        // Each frame stores the progress and invalidates, so onDraw picks up the new interpolated
        // positions.
        animator.addUpdateListener { animation ->
            animationProgress = animation.animatedValue as Float
            this@CustomCashAmountView.invalidate()
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                this@CustomCashAmountView.animating = true
            }

            override fun onAnimationEnd(animator: Animator) {
                this@CustomCashAmountView.animating = false
            }

            override fun onAnimationCancel(animator: Animator) {
                // do nothing
            }

            override fun onAnimationRepeat(animator: Animator) {
                // do nothing
            }
        })
        animator.start()
        // Stored so that a later startAnimation can cancel it.
        this.animator = animator
    }

    private fun calculateSecondaryLabelsVantagePoints() {
        val myWidth = width
        // The width is 0 before layout. The method then returns early and is retried on the next
        // calculateAmountLabelsSizeAndVantagePoints call.
        if (myWidth == 0 || secondaryLabelsVantagePointsCalculated) return

        val currencyName = currencyName ?: return
        val orderTotal = orderTotal ?: return
        val changeDueLabelRect = changeDueLabelRect ?: return
        val text = changeDuePreformedString ?: return

        //Storing the values
        orderTotalCurrencyStartSize = getCurrencyTextSize(textSize)
        orderTotalAmountStartSize = textSize

        val orderTotalCurrencyStartPointX = textPoint.x - currencyTextBoundsRect.width()
        // Top-aligns the symbol with the amount text. For example, a baseline y of 400, an amount
        // height of 80 and a currency height of 40 give 360.
        val orderTotalCurrencyStartPointY = textPoint.y - textBoundsRect.height() + currencyTextBoundsRect.height()
        orderTotalCurrencyStartPoint = Point(orderTotalCurrencyStartPointX, orderTotalCurrencyStartPointY)

        val finalOrderTotalCurrencyBoundsRect = Rect()
        // setTextAppearance changes the shared paint; the end size is read from this bold medium
        // style.
        paint.setTextAppearance(context, R.style.body_medium__bold)
        paint.getTextBounds(currencySymbol, 0, currencySymbol.length, finalOrderTotalCurrencyBoundsRect)
        orderTotalEndSize = paint.textSize

        val amountText = amountText(currencyName, orderTotal)
        val finalOrderTotalRect = Rect()
        paint.setTextAppearance(context, R.style.body_medium)
        paint.getTextBounds(amountText, 0, amountText.length, finalOrderTotalRect)

        // Centers symbol plus amount as one unit. For example, a width of 1000, a symbol of 30 and
        // an amount of 170 give an x of 400.
        val orderTotalCurrencyEndPointX = (myWidth - finalOrderTotalCurrencyBoundsRect.width() - finalOrderTotalRect.width()) / 2
        // Places the total one amount-height plus the margin above the main amount's baseline.
        val orderTotalCurrencyEndPointY = textPoint.y - textBoundsRect.height() - secondaryLabelMargin

        orderTotalCurrencyEndPoint = Point(orderTotalCurrencyEndPointX, orderTotalCurrencyEndPointY)
        // A copy of the base view's text point, so later changes to textPoint do not move the
        // start point.
        orderTotalAmountStartPoint = Point(textPoint)

        // The amount starts right after the symbol's measured width, on the same baseline.
        orderTotalAmountEndPoint = Point(orderTotalCurrencyEndPointX + finalOrderTotalCurrencyBoundsRect.width(), orderTotalCurrencyEndPointY)

        paint.setTextAppearance(context, R.style.body_small)
        changeDueLabelTextSize = paint.textSize

        // Only the height of this sample is used, for the vertical position; horizontal centering
        // is measured again on each draw.
        val cashChangeDuePreformedString = String.format(text, "1234567890") // this is the worst case number of characters (centering will be approximate)
        paint.typeface = context.getStyledTypeface(R.style.body_small)
        paint.getTextBounds(cashChangeDuePreformedString, 0, cashChangeDuePreformedString.length, changeDueLabelRect)
        // Places the change-due baseline below the main amount by the margin plus the label's
        // height.
        changeDueLabelY = textPoint.y + secondaryLabelMargin + changeDueLabelRect.height()
        secondaryLabelsVantagePointsCalculated = true
        preferredTextSize = textSize
    }

}
