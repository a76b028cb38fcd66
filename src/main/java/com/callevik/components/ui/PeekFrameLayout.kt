/*
 * Turns a long press anywhere over the children into a peek gesture. A down event starts a
 * watchdog thread that sleeps for the system long-press timeout, then posts to the UI thread to
 * ask the listener whether to peek; up or cancel interrupts it. While peeking is true,
 * onInterceptTouchEvent claims the gesture so children's click handlers don't fire, and the final
 * up clears it and calls onPeekDone.
 */
package com.callevik.components.ui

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

    var onPeekListener: OnPeekListener? = null
    private var watchDogThread: Thread? = null
    /**
     * Set only on the UI thread from onPeek's result, and cleared only when ACTION_UP reaches
     * onTouchEvent.
     */
    private var peeking: Boolean = false

    interface OnPeekListener {
        /** @return true if press-watch-dog should take over intercepting events (long-press) */
        fun onPeek(): Boolean

        fun onPeekDone()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Without a listener the layout acts as a plain FrameLayout and never intercepts.
        if (onPeekListener == null) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                kickPressWatchDog()
                // let children see our down event for good measure
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                // do nothing
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                stopPressWatchDog()
            }
        }
        // take over by intercepting events so that children's
        // click handlers don't trigger
        return peeking
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (onPeekListener == null) {
            return super.onTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                kickPressWatchDog()
                // let children see our down event for good measure
            }
            MotionEvent.ACTION_MOVE -> {
                // do nothing
            }
            MotionEvent.ACTION_CANCEL -> {
                stopPressWatchDog()
            }
            MotionEvent.ACTION_UP -> {
                stopPressWatchDog()
                if (peeking) {
                    peeking = false
                    onPeekListener?.onPeekDone()
                    if (isPressed) {
                        isPressed = false
                    }
                    // swallow our UP event
                    return true
                }
            }
        }
        // Returning true claims the gesture when no child takes the down, so later events,
        // including the up that ends a peek, come here.
        super.onTouchEvent(event)
        // swallow our down event
        return true
    }

    private fun kickPressWatchDog() {
        // A single down can reach both onInterceptTouchEvent and onTouchEvent; the alive check
        // keeps it to one thread per press.
        if (peeking || watchDogThread?.isAlive == true) return
        val layout = this
        watchDogThread = Thread(Runnable {
            try {
                Thread.sleep(ViewConfiguration.getLongPressTimeout().toLong())
                if (layout.onPeekListener == null || layout.peeking) return@Runnable
                layout.post {
                    watchDogThread = null
                    // Checked again on the UI thread, because the listener or peeking may have
                    // changed while the thread slept.
                    val listener = onPeekListener ?: return@post
                    if (!peeking) {
                        peeking = listener.onPeek()
                        // Asks ancestors not to intercept while peeking, so a scrolling parent
                        // can't take over the held gesture.
                        parent.requestDisallowInterceptTouchEvent(peeking)
                    }
                }
            } catch (e: InterruptedException) {
                // interrupted by stopPressWatchDog
            }
        }).apply { start() }
    }

    private fun stopPressWatchDog() {
        watchDogThread?.interrupt()
        watchDogThread = null
    }
}
