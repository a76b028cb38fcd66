/*
 * Detects a long press on this layout and, when a listener accepts it, takes over the rest of the
 * gesture as a peek. A press starts a background thread that sleeps for the system long-press
 * timeout and then posts back to the UI thread to call onPeek. Lifting or cancelling the touch
 * interrupts that thread first. Once onPeek returns true, onInterceptTouchEvent steals later
 * events from the children and the parent is told not to intercept. The next ACTION_UP then ends
 * the peek through onPeekDone.
 */
package com.callevik.legacy.components.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

class PeekFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * onPeek returns whether the peek started; only a true result sets peeking and blocks parent
     * interception.
     */
    interface OnPeekListener {
        fun onPeek(): Boolean
        fun onPeekDone()
    }

    private var peeking = false
    private var watchDogThread: Thread? = null
    var onPeekListener: OnPeekListener? = null

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (onPeekListener == null) { return false }

        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                kickPressWatchDog()
                // Returning false lets children still receive the down, while the timer runs no
                // matter which view ends up handling the gesture.
                return false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopPressWatchDog()
        }

        return peeking
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (onPeekListener == null) { return super.onTouchEvent(event) }

        when(event.action) {
            MotionEvent.ACTION_DOWN -> kickPressWatchDog()
            MotionEvent.ACTION_UP -> {
                stopPressWatchDog()
                if (peeking) {
                    peeking = false
                    onPeekListener?.onPeekDone()
                    // manually unpress the view
                    if (isPressed) { isPressed = false }
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL -> stopPressWatchDog()
        }
        super.onTouchEvent(event)
        // Consuming every event while a listener is set keeps the later ACTION_UP coming to this
        // view.
        return true
    }


    private fun kickPressWatchDog() {
        // Both onInterceptTouchEvent and onTouchEvent can see the same ACTION_DOWN, so this guard
        // keeps one timer per press.
        if (peeking || watchDogThread?.isAlive == true) {
            return
        }

        watchDogThread = Thread {
            try {
                Thread.sleep(ViewConfiguration.getLongPressTimeout().toLong())
                if (onPeekListener != null && !peeking) {
                    post {
                        // The posted block checks peeking again because state can change between
                        // the sleep ending and the UI thread running this block.
                        watchDogThread = null
                        onPeekListener
                            ?.takeUnless { peeking }
                            ?.also {
                                peeking = it.onPeek()
                                parent.requestDisallowInterceptTouchEvent(peeking)
                            }
                    }
                }
            } catch (e: InterruptedException) {
                // Eat up the interrupted exception
            }
        }.apply { start() }
    }

    private fun stopPressWatchDog() {
        watchDogThread?.interrupt()
        watchDogThread = null
    }
}
