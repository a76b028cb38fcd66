/*
 * Turns horizontal flings faster than 50 density-scaled pixels per second into onSwipeBackward for
 * positive velocityX and onSwipeForward for negative velocityX. Slower flings do nothing.
 */
package com.callevik.components.utilities

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

open class SwipeGestureListener(context: Context) : GestureDetector.SimpleOnGestureListener() {

    /**
     * At density 2 the threshold is 100, so velocityX 150 swipes backward, -150 swipes forward and
     * 80 does neither.
     */
    private val flingVelocity = context.resources.displayMetrics.density * 50

    override fun onDown(e: MotionEvent): Boolean {
        onDown()
        // GestureDetector stops delivering the gesture unless onDown returns true, and then
        // onFling would never fire.
        return true
    }

    fun onDown() {
    }

    override fun onFling(event1: MotionEvent?, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        when {
            flingVelocity < velocityX -> onSwipeBackward()
            velocityX < -flingVelocity -> onSwipeForward()
        }
        return true
    }

    open fun onSwipeBackward() {
    }

    open fun onSwipeForward() {
    }
}
