package com.callevik.organizer.common.utilities

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import com.callevik.legacy.common.logs.ELog
import com.callevik.organizer.R

private const val CONSIDER_SWIPE_COMPLETE = 0.4

/**
 * Watches a row for horizontal swipes on its front panel.
 *
 * Expected behavior:
 * -User swipes the front panel left (checked in) or right (not checked in)
 * -View is moved with the user's swipe, never in the opposite direction
 * -If the user does not swipe far or fast enough, the view bounces back into position
 * -Otherwise the check-in or check-out callback is invoked and the view slides off and returns
 */
class SwipeToActionTouchListener(context: Context, private val checkedIn: Boolean) :
        View.OnTouchListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    var onInteractionStart: (() -> Unit)? = null
    var onInteractionEnd: (() -> Unit)? = null
    var onCheckIn: (() -> Boolean)? = null
    var onCheckOut: (() -> Boolean)? = null
    var onTranslationX: ((x: Float) -> Unit)? = null
    var onTapView: (() -> Unit)? = null

    // Cached ViewConfiguration and system-wide constant values
    private val slop: Int
    private val minFlingVelocity: Int
    private val maxFlingVelocity: Int
    private val animationTime: Long
    private val longAnimationTime: Long

    private var downX: Float = 0f

    private var swiping: Boolean = false
    private var interacting: Boolean = false

    private var downView: View? = null  // The front panel of the row being touched

    private var velocityTracker: VelocityTracker? = null

    private var viewWidth = 1

    private var animatorSet: AnimatorSet? = null

    init {
        val configuration = ViewConfiguration.get(context)
        slop = configuration.scaledTouchSlop
        // Sixteen times the platform minimum, so only a deliberate fast flick completes on speed
        // alone.
        minFlingVelocity = configuration.scaledMinimumFlingVelocity * 16
        maxFlingVelocity = configuration.scaledMaximumFlingVelocity
        animationTime = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        longAnimationTime = context.resources.getInteger(android.R.integer.config_longAnimTime).toLong()

        animatorSet?.cancel()
    }

    // Sets motion events for swipe action
    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {

        if (view == null) return true

        // If viewWidth < 2 implies we need to calculate viewWidth. Calculations can return 0 or 1
        if (viewWidth < 2) viewWidth = view.width

        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Get the view from inside the row
                downView = view.findViewById(R.id.front_panel) ?: return true

                // Set down action items
                downX = motionEvent.rawX

                // Retrieve a VelocityTracker to observe the velocity of this new list item
                velocityTracker = VelocityTracker.obtain()
                velocityTracker?.addMovement(motionEvent)
                downView?.drawableHotspotChanged(motionEvent.x, motionEvent.y)
                downView?.isPressed = true
            }

            MotionEvent.ACTION_UP -> {
                val downView = this.downView ?: return true
                val velocityTracker = this.velocityTracker
                if (velocityTracker == null) {
                    downView.isPressed = false
                    return true
                }

                // Called before the tap check, so a tap also starts an interaction; it only ends
                // when an animation ends.
                startInteracting()

                // swiping is set only after movement passes the touch slop, so a release within
                // the slop is treated as a tap.
                if (!swiping) {
                    onTapView?.invoke()
                    downView.isPressed = false
                    return true
                }

                val deltaX = motionEvent.rawX - downX
                // Clamped the same way as in ACTION_MOVE, so a drag in the wrong direction counts
                // as zero distance.
                val translationX = if (checkedIn) Math.min(deltaX, 0f) else Math.max(deltaX, 0f)

                // Recalculate the velocity.
                velocityTracker?.addMovement(motionEvent)
                velocityTracker?.computeCurrentVelocity(1000)
                val velocityX = velocityTracker?.xVelocity

                val absVelocityX = Math.abs(velocityX ?: 0f)
                var shouldCompleteAnimation: Boolean

                // A fling counts only when its speed lies within [minFlingVelocity,
                // maxFlingVelocity]; slower or faster releases fall back to the distance rule,
                // which needs more than 40% of viewWidth.
                if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity) {
                    // Complete swipe only if the "Fling" action went along the correct direction
                    shouldCompleteAnimation = (velocityTracker?.xVelocity ?: 0f > 0f) == !checkedIn
                } else {
                    // Did the user swipe far enough to indicate they want to complete action?
                    shouldCompleteAnimation = Math.abs(translationX) > viewWidth * CONSIDER_SWIPE_COMPLETE
                }

                if (shouldCompleteAnimation) {
                    val checkComplete = if (checkedIn) {
                        onCheckOut?.invoke()
                    } else {
                        onCheckIn?.invoke()
                    }
                    // Only an explicit false from the callback cancels; a missing callback gives
                    // null, which still completes the swipe.
                    if (checkComplete == false) {
                        ELog.i("delegate cancelled operation")
                        shouldCompleteAnimation = false
                    } else {
                        completeAnimation()

                        // Prevent the listener from receiving touch events for this row, otherwise another gesture can be started
                        view.setOnTouchListener(null)
                    }
                }

                if (!shouldCompleteAnimation) {
                    cancelAnimation()
                }

                downView.isPressed = false
                reset()
            }

            MotionEvent.ACTION_CANCEL -> {
                val downView = this.downView
                        ?: // Disabled touch events during a swipe completion?
                        return true
                if (velocityTracker == null) {
                    // Disabled touch events during a swipe completion?
                    downView.isPressed = false
                    return true
                }

                if (swiping) {
                    // Snaps back at once with no animation, so no animation end follows to call
                    // finishedInteracting.
                    setTranslationX(0f)
                    finishedInteracting()
                }

                downView.isPressed = false
                reset()
            }

            MotionEvent.ACTION_MOVE -> {
                val downView = this.downView
                        ?: // Disabled touch events during a swipe completion?
                        return true
                val velocityTracker = this.velocityTracker
                if (velocityTracker == null) {
                    downView.isPressed = false
                    return true
                }
                velocityTracker.addMovement(motionEvent)
                val deltaX = motionEvent.rawX - downX

                // The slop is checked on the raw delta here, so a drag the wrong way still marks
                // swiping and stops the release from counting as a tap, while the view stays at
                // translation 0.
                if (Math.abs(deltaX) > slop) {
                    swiping = true
                }

                // If we are checked in we need to move left. If not then we should move right.
                // We should not move in the opposite direction.
                val translationX = if (checkedIn) {
                    Math.min(deltaX, 0f)
                } else {
                    Math.max(deltaX, 0f)
                }

                // Only movement in the allowed direction past the slop claims the gesture from the
                // parent, so vertical scrolling of the list is not blocked by a stray wrong-way
                // drag.
                if (Math.abs(translationX) > slop) {
                    startInteracting()
                    swiping = true
                    // Keeps the parent from intercepting later events, which would otherwise end
                    // this gesture with ACTION_CANCEL.
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }

                if (swiping) {
                    setTranslationX(translationX)
                }
            }

        }
        return true
    }

    fun cancelAnimation() {
        val downView = this.downView ?: return

        val swipeAnimation = ObjectAnimator.ofFloat(downView, "translationX", downView.translationX, 0f)
                .setDuration(animationTime)
        swipeAnimation.interpolator = BounceInterpolator()
        swipeAnimation.addUpdateListener(this)

        val set = AnimatorSet()
        set.playSequentially(swipeAnimation)
        set.addListener(this)
        set.setTarget(downView)
        set.start()
        animatorSet = set
    }

    fun bounceFrontPanel(view: View) {
        this.downView?.isPressed = false
        this.downView = view

        viewWidth = view.width
        startInteracting()

        // Nudges one fifth of the width in the swipe direction to hint at the gesture; for a width
        // of 500 that is 100, or -100 when checked in.
        val bounceTo = (if (checkedIn) (-viewWidth) else viewWidth) / 5
        val getReadyForCheckIn = ObjectAnimator.ofFloat(this.downView, "translationX", view.translationX, bounceTo.toFloat())
                .setDuration(animationTime / 2)
        getReadyForCheckIn.interpolator = DecelerateInterpolator(2f)
        getReadyForCheckIn.addUpdateListener(this)

        val bounceOff = ObjectAnimator.ofFloat(this.downView, "translationX", bounceTo.toFloat(), 0f)
                .setDuration(animationTime)
        bounceOff.interpolator = BounceInterpolator()
        // playSequentially already orders the two animators, so this delay adds a further pause
        // before the bounce back.
        bounceOff.startDelay = getReadyForCheckIn.duration // Start after getReadyForCheckIn completes
        bounceOff.addUpdateListener(this)

        val set = AnimatorSet()
        set.playSequentially(getReadyForCheckIn, bounceOff)
        set.addListener(this)
        set.setTarget(this.downView)
        set.start()
        animatorSet = set
    }

    private fun completeAnimation() {
        val downView = this.downView ?: return

        // The panel slides a full width off screen: left when checked in, right otherwise.
        val destinationOfSwipe: Int = if (checkedIn) (-viewWidth) else viewWidth

        val swipeAnimation = ObjectAnimator.ofFloat(downView,
                "translationX",
                downView.translationX,
                destinationOfSwipe.toFloat())
                .setDuration(animationTime)
        swipeAnimation.interpolator = AccelerateInterpolator()
        swipeAnimation.addUpdateListener(this)

        val refreshSwipeAnimation = ObjectAnimator.ofFloat(downView, "translationX", destinationOfSwipe.toFloat(), 0f)
                .setDuration(animationTime)

        refreshSwipeAnimation.interpolator = DecelerateInterpolator()
        // Keeps the panel at its destination for the long animation time before sliding back to 0.
        refreshSwipeAnimation.startDelay = longAnimationTime // Hold at the destination before sliding back
        refreshSwipeAnimation.addUpdateListener(this)

        val set = AnimatorSet()
        set.playSequentially(swipeAnimation, refreshSwipeAnimation)
        set.addListener(this)
        set.setTarget(downView)
        set.start()
        animatorSet = set
    }

    fun reset() {
        // Recycle the velocityTracker
        velocityTracker?.recycle()
        velocityTracker = null
        downX = 0f

        // Clearing downView makes later MOVE, UP or CANCEL events of the same gesture return
        // early.
        downView = null
        swiping = false
    }

    override fun onAnimationStart(animation: Animator) {}

    /**
     * Every animation set shares this listener, so onInteractionEnd fires when a set finishes,
     * including after cancel, since AnimatorSet reports end after cancel.
     */
    override fun onAnimationEnd(animation: Animator) {
        finishedInteracting()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * Forwards each animated translation so observers follow the panel during animations as they
     * do during drags.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        onTranslationX?.invoke(value)
    }

    fun clearAnimations() {
        animatorSet?.cancel()
        downView?.isPressed = false
    }

    /**
     * Guarded so that onInteractionStart fires once per interaction even when called on both move
     * and release.
     */
    private fun startInteracting() {
        if (!interacting) {
            interacting = true
            onInteractionStart?.invoke()
        }
    }

    /**
     * Guarded so that onInteractionEnd fires only after a matching start.
     */
    private fun finishedInteracting() {
        if (interacting) {
            interacting = false
            onInteractionEnd?.invoke()
        }
    }

    /**
     * Keeps the panel and the onTranslationX observer in step during a drag.
     */
    private fun setTranslationX(value: Float) {
        downView?.translationX = value
        onTranslationX?.invoke(value)
    }
}
