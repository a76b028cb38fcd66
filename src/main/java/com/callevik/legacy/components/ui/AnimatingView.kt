package com.callevik.legacy.components.ui

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A view driven by the animator its subclass creates. The animator runs between startAnimator and
 * stopAnimator and is let go when the view leaves the window.
 */
abstract class AnimatingView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    protected abstract fun createAnimator(): ValueAnimator

    fun startAnimator() {
        // Nothing runs in the layout preview.
        if (isInEditMode) {
            return
        }
        val current = animator ?: createAnimator().also { animator = it }
        if (!current.isStarted) {
            current.start()
        }
    }

    fun stopAnimator() {
        animator?.cancel()
    }

    override fun onDetachedFromWindow() {
        stopAnimator()
        animator = null
        super.onDetachedFromWindow()
    }
}
