@file:JvmName("ViewAnimationsKt")

package com.callevik.legacy.components.utilities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.animation.OvershootInterpolator
import android.view.View

/**
 * Shows the view by fading it in from transparent.
 */
fun View.fadeIn(duration: Long = 300L) {
    animateFadeVisibility(View.VISIBLE, duration)
}

/**
 * Fades the view towards the given visibility: VISIBLE shows it and fades it in from transparent;
 * GONE or INVISIBLE fades it out, then sets that visibility and puts the alpha back.
 */
fun View.animateFadeVisibility(visibility: Int, duration: Long = 300L) {
    animate().cancel()
    if (visibility == View.VISIBLE) {
        alpha = 0f
        this.visibility = View.VISIBLE
        animate().alpha(1f).setDuration(duration).setListener(null)
    } else {
        animate().alpha(0f).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@animateFadeVisibility.visibility = visibility
                alpha = 1f
            }
        })
    }
}

/**
 * Grows the view in from nothing (VISIBLE) or shrinks it away (GONE or INVISIBLE), fading with it,
 * then runs onEnd.
 */
fun animateGrowVisibility(view: View, visibility: Int, onEnd: (() -> Unit)? = null) {
    val set = AnimatorSet()
    set.addGrowAlpha(view, visibility)
    if (onEnd != null) {
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
    }
    set.start()
}

/**
 * A short bounce of the view (shrinks a little, then springs back), as feedback that a tap was done.
 */
fun View.bounceOnTapAnimation(duration: Long = 300L) {
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 0.8f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.8f, 1f)
    )
    animator.duration = duration
    animator.interpolator = OvershootInterpolator()
    animator.start()
}
