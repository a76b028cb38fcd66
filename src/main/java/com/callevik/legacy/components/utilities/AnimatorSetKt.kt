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
import android.view.ViewAnimationUtils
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
    addShowHide(view, visibility, animator, duration, startDelay) {
        view.scaleX = 1f
        view.scaleY = 1f
        view.alpha = 1f
    }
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

/**
 * Adds to this set a show or hide of the view: VISIBLE makes it visible when the animator starts
 * and runs [animator]; any other visibility runs [animator] and sets that visibility at the end,
 * putting the animated properties back through [reset] so a later plain show is not hidden.
 */
private fun AnimatorSet.addShowHide(
    view: View,
    visibility: Int,
    animator: Animator,
    duration: Long,
    startDelay: Long,
    reset: () -> Unit
) {
    val show = visibility == View.VISIBLE
    animator.duration = duration
    animator.startDelay = startDelay
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            if (show) view.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            if (!show) {
                view.visibility = visibility
                reset()
            }
        }
    })
    play(animator)
}

/** Adds to this set a fade of the view in (VISIBLE) or out to the given visibility. */
fun AnimatorSet.addAlpha(view: View, visibility: Int, duration: Long = 300L, startDelay: Long = 0L) {
    val show = visibility == View.VISIBLE
    val animator = ObjectAnimator.ofFloat(view, View.ALPHA, if (show) 0f else 1f, if (show) 1f else 0f)
    addShowHide(view, visibility, animator, duration, startDelay) { view.alpha = 1f }
}

/** Adds to this set a zoom of the view from nothing (VISIBLE) or down to nothing (hide). */
fun AnimatorSet.addZoom(view: View, visibility: Int, duration: Long = 300L, startDelay: Long = 0L) {
    val show = visibility == View.VISIBLE
    val from = if (show) 0f else 1f
    val to = if (show) 1f else 0f
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to)
    )
    addShowHide(view, visibility, animator, duration, startDelay) {
        view.scaleX = 1f
        view.scaleY = 1f
    }
}

/** Adds to this set a slide of the view in from its left (VISIBLE) or out to its left (hide). */
fun AnimatorSet.addLeftTranslate(view: View, visibility: Int, duration: Long = 300L, startDelay: Long = 0L) {
    addTranslate(view, visibility, -1, duration, startDelay)
}

/** Adds to this set a slide of the view in from its right (VISIBLE) or out to its right (hide). */
fun AnimatorSet.addRightTranslate(view: View, visibility: Int, duration: Long = 300L, startDelay: Long = 0L) {
    addTranslate(view, visibility, 1, duration, startDelay)
}

// side is -1 for the left and 1 for the right; the view travels its own width.
private fun AnimatorSet.addTranslate(view: View, visibility: Int, side: Int, duration: Long, startDelay: Long) {
    val show = visibility == View.VISIBLE
    val away = (side * view.width).toFloat()
    val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, if (show) away else 0f, if (show) 0f else away)
    addShowHide(view, visibility, animator, duration, startDelay) { view.translationX = 0f }
}

/**
 * Adds to this set a horizontal unfold of the view from its left edge (VISIBLE) or a fold back into
 * its left edge (hide).
 */
fun AnimatorSet.addLeftCollapse(view: View, visibility: Int, duration: Long = 300L, startDelay: Long = 0L) {
    val show = visibility == View.VISIBLE
    view.pivotX = 0f
    val animator = ObjectAnimator.ofFloat(view, View.SCALE_X, if (show) 0f else 1f, if (show) 1f else 0f)
    addShowHide(view, visibility, animator, duration, startDelay) { view.scaleX = 1f }
}

/**
 * Adds to this set a circular reveal of the view from its centre (VISIBLE) or a circle closing on
 * its centre (hide). A view that is not attached cannot run a reveal, so it only gets the
 * visibility.
 */
fun AnimatorSet.addCircularReveal(view: View, visibility: Int, duration: Long = 300L, startDelay: Long = 0L) {
    if (!view.isAttachedToWindow) {
        view.visibility = visibility
        return
    }
    val show = visibility == View.VISIBLE
    val radius = Math.hypot(view.width / 2.0, view.height / 2.0).toFloat()
    val animator = ViewAnimationUtils.createCircularReveal(
        view, view.width / 2, view.height / 2, if (show) 0f else radius, if (show) radius else 0f
    )
    addShowHide(view, visibility, animator, duration, startDelay) {}
}

/** Adds to this set a change of the view's layout width from its current width to [width] pixels. */
fun AnimatorSet.addChangeWidth(view: View, width: Int, duration: Long = 300L, startDelay: Long = 0L) {
    val animator = ValueAnimator.ofInt(view.width, width)
    animator.duration = duration
    animator.startDelay = startDelay
    animator.addUpdateListener {
        val params = view.layoutParams
        params.width = it.animatedValue as Int
        view.layoutParams = params
    }
    play(animator)
}

/** Adds to this set a growth of the view's layout width up to [width] pixels. */
fun AnimatorSet.addChangeWidthGrow(view: View, width: Int, duration: Long = 300L, startDelay: Long = 0L) {
    addChangeWidth(view, maxOf(width, view.width), duration, startDelay)
}
