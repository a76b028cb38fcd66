/*
 * Turns horizontal flings into swipe callbacks for subclasses; onDown returns true so the detector
 * keeps following the gesture.
 */
package com.callevik.legacy.components.utilities

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

open class SwipeGestureListener(context: Context) : GestureDetector.SimpleOnGestureListener() {

    /**
     * A 50 dp threshold in pixels, for example 100 px at density 2.
     */
    private val flingVelocity = (50 * context.resources.displayMetrics.density)

    override fun onDown(e: MotionEvent) = onDown().run { true }

    /**
     * Always returns true; a positive velocityX means backward, and slower flings call nothing.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = true.apply {
        if (velocityX > flingVelocity) {
            onSwipeBackward()
        } else if (velocityX < -flingVelocity) {
            onSwipeForward()
        }
    }

    fun onDown() = Unit
    open fun onSwipeBackward() = Unit
    open fun onSwipeForward() = Unit
}
