package com.callevik.organizer.dashboard.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.components.utilities.setTextAppearance
import com.callevik.legacy.models.dashboard.EventSales
import com.callevik.organizer.R

class EventSalesGraphPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val captions = java.util.ArrayList<EventSales.Grouping>(8)

    /*
     * Index of the selected caption, or -1 when nothing is selected
     */
    private var selection = -1


    /**
     * The center X position of the selection (should always be between the first and last bumps)
     */
    @VisibleForTesting
    internal var selectionPosition = -1000

    /**
     * A multiplier that is applied to the [selectionBorderRadius]. This allows the [selectionBorderRadius] to be
     * animated based on "growing" and "shrinking" [ValueAnimator]s.
     */
    @VisibleForTesting
    internal var selectionAnimationMultiplier = 1f

    /**
     * Whether the user is currently dragging the selection bump from side to side.
     */
    @VisibleForTesting
    internal var draggingSelection = false

    private val trackWidth: Int
    private val bumpRadius: Int
    private var selectionRadius: Int
    private val selectionBorderRadius: Float
    private val labelBottomMargin: Int

    private val trackPaint: Paint
    private val selectionPaint: Paint
    private val selectionBackgroundPaint: Paint
    private val selectionBorderPaint: Paint
    private val labelPaint: Paint

    private var listener: ((EventSales.Grouping) -> Unit)? = null
    private var detachedListener: ((EventSales.Grouping) -> Unit)? = null

    private var growAnimator: ValueAnimator? = null
    private var shrinkAnimator: ValueAnimator? = null

    private var settleAnimator: ValueAnimator? = null

    private var initialTouchX = 0
    private var cachedLabelHeight = 0

    init {
        trackWidth = resources.getDimensionPixelSize(R.dimen.my_events_graph_picker_track_width)
        bumpRadius = resources.getDimensionPixelSize(R.dimen.my_events_graph_picker_track_bump_radius)
        selectionRadius = resources.getDimensionPixelSize(R.dimen.my_events_graph_picker_selection_radius)
        selectionBorderRadius = resources.getDimensionPixelSize(R.dimen.my_events_graph_picker_selection_border_radius).toFloat()
        labelBottomMargin = resources.getDimensionPixelSize(R.dimen.my_events_graph_picker_label_bottom_margin)

        trackPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.ui_200)
        }

        selectionPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = attrs?.let {
                context.obtainStyledAttributes(attrs, R.styleable.EventSalesGraphPicker).run {
                    // Index 0 is the first attribute declared in the EventSalesGraphPicker
                    // styleable.
                    val buttonColor = getColor(0, ContextCompat.getColor(context, R.color.primary_brand))

                    recycle()
                    buttonColor
                }
            } ?: ContextCompat.getColor(context, R.color.primary_brand)
        }

        selectionBackgroundPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = ResUtils.getColor(context, android.R.attr.colorBackground)
        }

        selectionBorderPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = selectionPaint.color
            // The border uses the selection color at 30% opacity, which is 76 of 255.
            alpha = (255 * 0.3F).toInt()
        }

        labelPaint = Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            color = ResUtils.getColor(context, android.R.attr.textColorSecondary)
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }
        labelPaint.setTextAppearance(context, R.style.caption)

        // The layout editor preview gets sample captions and a selection so the view has something
        // to draw.
        if (isInEditMode) {
            setCaptions(EventSales.Grouping.MINUTE, EventSales.Grouping.HOURLY, EventSales.Grouping.MONTHLY)
            setGroup(EventSales.Grouping.MONTHLY)
        }
    }

    val grouping: EventSales.Grouping
        get() = captions[selection]

    fun setCaptions(vararg groupings: EventSales.Grouping) {
        captions.clear()
        captions.addAll(groupings.toList())
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var handled = true

        val action = event.action
        val x = event.x.toInt()
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                initialTouchX = x

                // Grab the selection for dragging only when the down event occurs near enough to the selection bump,
                // otherwise let the view animate and move the selection bump to the corresponding bump that was picked.
                if (Math.abs(selectionPosition - x) < selectionBorderRadius * 4) {
                    if (settleAnimator != null) {
                        settleAnimator!!.cancel()
                    }
                    draggingSelection = true
                    // This stops a scrolling parent from taking over the gesture while the bump is
                    // dragged sideways.
                    parent.requestDisallowInterceptTouchEvent(true)
                    selectionPosition = x
                    pickClosestSelection(x)
                    invalidate()
                }

                // The grow animation runs on every down, even a tap away from the selection. Its
                // end listener shrinks it back unless a drag is still in progress.
                startGrowAnimation()
            }

            MotionEvent.ACTION_MOVE -> if (draggingSelection) {
                selectionPosition = x
                pickClosestSelection(x)
                invalidate()
            } else {
                handled = false
            }

            MotionEvent.ACTION_UP -> {

                // If the user dragged the bump, settle it in the bump closest to where the drag ended
                if (draggingSelection || Math.abs(x - initialTouchX) <= touchSlop) {
                    if (draggingSelection) {
                        pickClosestSelection(x)
                        settleSelectionPosition()
                        startShrinkAnimation()
                    } else {
                        pickClosestSelection(x)
                        // On a tap the selection jumps straight to the picked bump without a
                        // settle animation. Because it is not dragging, the grow animation that
                        // began on down shrinks back by itself once it ends.
                        selectionPosition = bumpCenter(selection)
                    }
                    draggingSelection = false
                } else {
                    handled = false
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                settleSelectionPosition()
                draggingSelection = false
                handled = false
            }

            else -> {

                handled = false
            }
        }

        return handled
    }

    /**
     * Picks the bump that is closest to the [eventX] (x click or touch coordinate)
     *
     * @param eventX the x position to compare against bump positions
     */
    private fun pickClosestSelection(eventX: Int) {
        var yourPick = -1
        // Starting from the view width means a bump is always picked when there is at least one
        // caption. With no captions the result is -1.
        var bestDistanceSoFar = width
        val labelCount = captions.size
        for (i in 0 until labelCount) {
            val bump = bumpCenter(i)
            val difference = Math.abs(bump - eventX)
            // Find closest bump
            if (difference < bestDistanceSoFar) {
                bestDistanceSoFar = difference
                yourPick = i
            }
        }

        // Listeners are notified, and the click sound plays, only when the picked index actually
        // changes. A drag that stays over one bump fires once.
        if (selection != yourPick) {
            selection = yourPick
            invalidate()
            broadcastSelectionChange()
        }
    }

    /**
     * Cancel any existing settle animation and start a new one to move the selection to its final
     * resting position.
     */
    private fun settleSelectionPosition() {
        if (settleAnimator != null) {
            settleAnimator!!.cancel()
        }

        // user let go of the selection dragger or clicked one of the other bumps
        // -- animate the selection to rest on the closest bump
        settleAnimator = ValueAnimator.ofInt(selectionPosition, bumpCenter(selection)).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                selectionPosition = animation.animatedValue as Int
                invalidate()
            }
        }
        settleAnimator!!.start()

        invalidate()
    }

    private fun startGrowAnimation() {
        if (growAnimator != null) {
            growAnimator!!.cancel()
        }
        if (shrinkAnimator != null) {
            shrinkAnimator!!.cancel()
        }

        growAnimator = ValueAnimator.ofFloat(1f, GROWTH_ANIMATION_MAX_SCALE).apply {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                selectionAnimationMultiplier = animation.animatedValue as Float
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!draggingSelection) {
                        startShrinkAnimation()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
        growAnimator!!.start()
        invalidate()
    }

    @VisibleForTesting
    internal fun startShrinkAnimation() {
        if (shrinkAnimator != null) {
            shrinkAnimator!!.cancel()
        }
        if (growAnimator != null) {
            growAnimator!!.cancel()
        }

        shrinkAnimator = ValueAnimator.ofFloat(GROWTH_ANIMATION_MAX_SCALE, 1f).apply {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                selectionAnimationMultiplier = animation.animatedValue as Float
                invalidate()
            }
        }
        shrinkAnimator!!.start()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height includes the selection ring at its current animated scale. It is only
        // measured again when a layout is requested, so the grow animation by itself does not
        // resize the view.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                (selectionBorderRadius * selectionAnimationMultiplier * 2).toInt() + labelHeight() + labelBottomMargin + paddingTop + paddingBottom)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Re-center the selection on its bump when the width changes
        if (w != oldw) {
            selectionPosition = bumpCenter(selection)
        }
    }

    override fun onDraw(canvas: Canvas) {

        // Draw the track and bumps
        val labelCount = captions.size
        // The track's vertical center is one selection radius above the bottom padding.
        val y = height - selectionRadius - paddingBottom

        val firstBump = bumpCenter(0)
        val lastBump = bumpCenter(labelCount - 1)

        // Constrain selection center to be within first and last bump
        selectionPosition = Math.max(selectionPosition, firstBump)
        selectionPosition = Math.min(selectionPosition, lastBump)
        canvas.drawRect(firstBump.toFloat(), (y - trackWidth / 2).toFloat(), lastBump.toFloat(), (y + trackWidth / 2).toFloat(), trackPaint)

        var middleBump: Float

        for (i in 0 until labelCount) {
            middleBump = bumpCenter(i).toFloat()
            canvas.drawCircle(middleBump, y.toFloat(), bumpRadius.toFloat(), trackPaint)
            // The text baseline sits at the top padding plus the label height, so the caption
            // glyphs fill the top band.
            canvas.drawText(getCaption(i), middleBump, (paddingTop + labelHeight()).toFloat(), labelPaint)
        }

        if (selection >= 0) {

            canvas.drawCircle(selectionPosition.toFloat(), y.toFloat(), selectionBorderRadius * selectionAnimationMultiplier, selectionBackgroundPaint)
            canvas.drawCircle(selectionPosition.toFloat(), y.toFloat(), selectionBorderRadius * selectionAnimationMultiplier, selectionBorderPaint)
            canvas.drawCircle(selectionPosition.toFloat(), y.toFloat(), selectionRadius.toFloat(), selectionPaint)
        }
    }

    private fun getCaption(index: Int): String {
        return resources.getString(captions[index].pickerCaption)
    }

    private fun labelHeight(): Int {
        // The height is cached after the first nonzero measurement. A zero result is measured
        // again on every call, and this needs at least one caption.
        if (cachedLabelHeight != 0) {
            return cachedLabelHeight
        }
        // Any caption will do, they're all on the same line
        val caption = getCaption(0)
        val bounds = Rect()
        labelPaint.getTextBounds(caption, 0, caption.length, bounds)
        cachedLabelHeight = bounds.height()

        return cachedLabelHeight
    }

    /**
     * @param index Which bump along the track
     * @return X-coordinate for the center of the [index]'th bump.
     */
    private fun bumpCenter(index: Int): Int {
        val start = selectionRadius + paddingStart
        val end = width - selectionRadius - paddingEnd
        // Bumps are spaced evenly from start to end using integer division, so the last bump can
        // fall a few pixels short of end. For example, start 20, end 121 and 3 captions give a
        // step of 50 and centers 20, 70, 120. A single caption sits at start, and with no
        // captions the divisor is -1.
        if (captions.size == 1) {
            return start
        }
        return start + (end - start) / (captions.size - 1) * index
    }

    /**
     * Moves the selection to the given event grouping.
     *
     * @param grouping grouping to be set as the user's selection
     */
    fun setGroup(grouping: EventSales.Grouping) {
        val newPosition = captions.indexOf(grouping)
        // An animated settle is used only when moving from one valid selection to another. The
        // first selection, or a grouping not in captions, snaps straight into place. An unknown
        // grouping sets the selection to -1.
        if (selection != -1 && newPosition != -1) {
            // A programmatic change is ignored while the user is dragging, so it does not fight
            // the touch.
            if (newPosition != selection && !draggingSelection) {
                selection = newPosition
                settleSelectionPosition()
            }
        } else {
            if (settleAnimator != null) {
                settleAnimator!!.cancel()
            }
            selection = newPosition
            selectionPosition = bumpCenter(newPosition)
            invalidate()
        }
    }

    private fun broadcastSelectionChange() {
        MediaManager.play(context, R.raw.sound_click)
        listener?.invoke(grouping)
    }

    fun setOnEventGroupChangedListener(newListener: (EventSales.Grouping) -> Unit) {
        this.listener = newListener
    }

    override fun onStartTemporaryDetach() {
        // The listener is held aside here and put back when the temporary detach finishes.
        super.onStartTemporaryDetach()
        detachedListener = listener
        listener = null
    }

    override fun onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach()
        if (listener == null) {
            listener = detachedListener
        }
        detachedListener = null
    }

    companion object {
        private const val GROWTH_ANIMATION_MAX_SCALE = 1.5f
    }
}
