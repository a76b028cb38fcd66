@file:JvmName("ViewFadeKt")

package com.callevik.legacy.components.utilities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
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
