@file:JvmName("AnimatorSetKt")

package com.callevik.legacy.components.utilities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView

/**
 * Adds to this set a grow-and-fade of the view towards the given visibility: VISIBLE shows the view
 * and scales and fades it in from nothing; GONE or INVISIBLE shrinks and fades it out, then sets that
 * visibility (and puts scale and alpha back, so a later plain show is not invisible).
 */
fun AnimatorSet.addGrowAlpha(view: View, visibility: Int, duration: Long = 300L, startDelay: Long = 0L) {
    val show = visibility == View.VISIBLE
    val from = if (show) 0f else 1f
    val to = if (show) 1f else 0f
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to),
        PropertyValuesHolder.ofFloat(View.ALPHA, from, to)
    )
    animator.duration = duration
    animator.startDelay = startDelay
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            if (show) view.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            if (!show) {
                view.visibility = visibility
                view.scaleX = 1f
                view.scaleY = 1f
                view.alpha = 1f
            }
        }
    })
    play(animator)
}

/**
 * Adds to this set a change of the image's tint from its current tint (or straight to the colour
 * when it has none) to the given colour int.
 */
fun AnimatorSet.addChangeColor(view: ImageView, color: Int, duration: Long = 300L, startDelay: Long = 0L) {
    val from = view.imageTintList?.defaultColor ?: color
    val animator = ValueAnimator.ofArgb(from, color)
    animator.duration = duration
    animator.startDelay = startDelay
    animator.addUpdateListener { view.imageTintList = ColorStateList.valueOf(it.animatedValue as Int) }
    play(animator)
}
