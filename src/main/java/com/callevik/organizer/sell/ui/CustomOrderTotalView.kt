/*
 * Displays the order total and, when the amount changes, slides and fades the old figure out while
 * the new one slides in. init connects several view model streams to one debounced reload that
 * passes baseCosts into setAmount. setAmount records where the old text sits, lets the parent view
 * apply the new amount, records the new text, then starts an animator. While that animator runs,
 * onDraw paints both recorded labels instead of the parent's normal rendering.
 */
package com.callevik.organizer.sell.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.callevik.legacy.components.utilities.DebounceStrategy
import com.callevik.legacy.components.utilities.debounce
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.organizer.sell.model.SellViewModel
import com.callevik.shared.fragments.CommonFragment
import java.math.BigDecimal

/**
 * Length of the transition in milliseconds, converted to Long when applied to the animator.
 */
private const val ANIMATION_DURATION = 200

/**
 * View that shows the total order amount, animating from one value to another on value change.
 */
class CustomOrderTotalView : CustomAmountView {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var animator: ValueAnimator? = null

    /**
     * True when the new amount is smaller than the old one; the old figure then moves up and the
     * new one rises from below.
     */
    private var animatingDirectionUp = false

    /**
     * Current animator fraction from 0 to 1, used to interpolate both labels' y positions and
     * alphas.
     */
    private var animationProgress = 0f

    /**
     * Set when the animation starts and cleared when it ends; while true, onDraw skips the
     * parent's drawing.
     */
    private var animating = false

    /**
     * Text, size and position recorded before the parent applies a new amount, so the old figure
     * can still be drawn during the transition.
     */
    private var exitingAmount: String? = null

    /**
     * The same kind of record, taken after the parent has applied the new amount.
     */
    private var enteringAmount: String? = null

    private var exitingAmountStartY = 0

    private var exitingAmountEndY = 0

    private var enteringAmountStartY = 0

    private var enteringAmountEndY = 0

    private var exitingAmountX = 0

    private var exitingAmountTextSize = 0f

    private var enteringAmountX = 0

    private var enteringAmountTextSize = 0f

    /**
     * All four observers call one debounced callback that reloads the amount from baseCosts.
     * Network events only trigger it for attendee sync and for adding a payment instrument. The
     * last call passes baseCosts to the parent's own init.
     */
    fun init(fragment: CommonFragment<*>, viewModel: SellViewModel) {
        val reloadView = debounce(DebounceStrategy.BOTH) {
            setAmount(viewModel.baseCosts.value)
        }

        viewModel.itemsLiveData.observe(fragment.viewLifecycleOwner) {
            reloadView()
        }

        viewModel.compModeLiveData.observe(fragment.viewLifecycleOwner) {
            reloadView()
        }

        viewModel.networkOperations.observe(fragment.viewLifecycleOwner) {
            if (it.operation == NetworkOperation.ATTENDEE_SYNC ||
                it.operation == NetworkOperation.ADD_PAYMENT_INSTRUMENT
            ) {
                reloadView()
            }
        }

        viewModel.orderLiveData.observe(fragment.viewLifecycleOwner) {
            reloadView()
        }

        init(viewModel.baseCosts)
    }

    /**
     * Returns early when the view is not initialized, when there is no current value, or when the
     * amounts are numerically equal, so a redundant update starts no animation. Order matters: the
     * exiting label must be recorded before super.setAmount replaces the text and layout, and the
     * entering label after it. Example: going from 12.50 to 9.00 sets the direction to up.
     */
    override fun setAmount(amount: BigDecimal) {
        if (!initialized) {
            return
        }

        val currentAmount = value ?: return

        if (valuesEqual(currentAmount, amount)) {
            return
        }

        animatingDirectionUp = currentAmount > amount
        gatherExitingLabelAnimationData()

        super.setAmount(amount)

        gatherEnteringLabelAnimationData()
        startAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        if (!initialized) {
            return
        }

        if (animating) {
            drawExitingAmount(canvas)
            drawEnteringAmount(canvas)
        } else {
            super.onDraw(canvas)
        }
    }

    /**
     * Example: start y 100, end y 60 and progress 0.5 give y 80 and alpha 0.5. The currency is
     * drawn at the same interpolated position and alpha.
     */
    private fun drawExitingAmount(canvas: Canvas) {
        val amount = exitingAmount ?: return
        val alpha = animationAlpha(exitingAmount = true)
        val yBasedOnAnimator = exitingAmountStartY +
            ((exitingAmountEndY - exitingAmountStartY) * animationProgress).toInt()
        drawAmount(
            text = amount,
            canvas = canvas,
            x = exitingAmountX,
            y = yBasedOnAnimator,
            textSize = exitingAmountTextSize,
            alpha = alpha
        )
        drawCurrencyRelativeToAmount(
            canvas,
            exitingAmountX,
            yBasedOnAnimator,
            exitingAmountTextSize,
            alpha
        )
    }

    /**
     * Mirrors the exiting label: y moves from the offset start to the new text position while
     * alpha grows from 0 to 1.
     */
    private fun drawEnteringAmount(canvas: Canvas) {
        val amount = enteringAmount ?: return
        val alpha = animationAlpha(false)
        val yBasedOnAnimator = enteringAmountStartY +
            ((enteringAmountEndY - enteringAmountStartY) * animationProgress).toInt()
        drawAmount(
            text = amount,
            canvas = canvas,
            x = enteringAmountX,
            y = yBasedOnAnimator,
            textSize = enteringAmountTextSize,
            alpha = alpha
        )
        drawCurrencyRelativeToAmount(
            canvas,
            enteringAmountX,
            yBasedOnAnimator,
            enteringAmountTextSize,
            alpha
        )
    }

    /**
     * The end y is one text-bounds height above the current baseline when moving up and below it
     * otherwise. For example, y 100 and height 40 give 60 or 140.
     */
    private fun gatherExitingLabelAnimationData() {
        exitingAmount = text
        exitingAmountTextSize = textSize
        exitingAmountX = textPoint.x
        exitingAmountStartY = textPoint.y
        exitingAmountEndY = if (animatingDirectionUp) {
            textPoint.y - textBoundsRect.height()
        } else {
            textPoint.y + textBoundsRect.height()
        }
    }

    /**
     * Starts one text-bounds height on the side opposite the exiting label's end and finishes at
     * the new baseline, so both labels travel in the same direction.
     */
    private fun gatherEnteringLabelAnimationData() {
        enteringAmount = text
        enteringAmountTextSize = textSize
        enteringAmountX = textPoint.x
        enteringAmountEndY = textPoint.y
        enteringAmountStartY = if (animatingDirectionUp) {
            textPoint.y + textBoundsRect.height()
        } else {
            textPoint.y - textBoundsRect.height()
        }
    }

    /**
     * Cancels any running transition before replacing it, so only the latest animator writes
     * animationProgress. Each update forces a redraw.
     */
    private fun startAnimation() {
        animator?.cancel()
        val newAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION.toLong()
            addUpdateListener { animation ->
                animationProgress = animation.animatedValue as Float
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    animating = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        newAnimator.start()
        animator = newAnimator
    }

    /**
     * compareTo ignores scale, so 2.0 and 2.00 count as equal even though equals would not.
     */
    private fun valuesEqual(v1: BigDecimal, v2: BigDecimal): Boolean {
        return v1 == v2 || v1.compareTo(v2) == 0
    }

    /**
     * The exiting label fades out as progress rises and the entering label fades in, so the two
     * alphas always sum to 1.
     */
    private fun animationAlpha(exitingAmount: Boolean): Float =
        if (exitingAmount) 1 - animationProgress else animationProgress
}
