@file:JvmName("GrowFabKt")

package com.callevik.legacy.components.utilities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.view.View
import kotlin.math.hypot

/**
 * Grows the floating action button until it covers the activity's window, then runs the action
 * (which opens the next screen) and puts the button back to its size.
 */
fun growFab(fab: View, activity: Activity?, action: () -> Unit) {
    val window = activity?.window?.decorView
    val size = maxOf(fab.width, fab.height, 1)
    val scale = if (window != null) 2f * hypot(window.width.toFloat(), window.height.toFloat()) / size else 1f
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        fab,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, scale),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, scale)
    )
    animator.duration = 300L
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            action()
            fab.scaleX = 1f
            fab.scaleY = 1f
        }
    })
    animator.start()
}
