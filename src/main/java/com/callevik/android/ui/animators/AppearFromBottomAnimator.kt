/*
 * Slides a view between its resting position and yOffset pixels along translationY, using two
 * mirrored 300 ms animators. Each public call first checks whether the opposite animator has
 * started. If it has, that animator is reversed from where it currently is instead of starting a
 * fresh one, so the view turns around mid-slide rather than jumping to the other end.
 */
package com.callevik.android.ui.animators

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

class AppearFromBottomAnimator(private val view: View, yOffset: Float) {

    private val disappearingAnimator = ObjectAnimator.ofFloat(
        view,
        TRANSLATION_Y_PROPERTY,
        ZERO_OFFSET,
        yOffset,
    ).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = DURATION
        // Starting this animator cancels any other running ObjectAnimator with the same view and
        // property, so the two never fight.
        setAutoCancel(true)
    }

    private val appearingAnimator = ObjectAnimator.ofFloat(
        view,
        TRANSLATION_Y_PROPERTY,
        yOffset,
        ZERO_OFFSET,
    ).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = DURATION
        setAutoCancel(true)
    }

    fun animateAppearance() {
        if (disappearingAnimator.isStarted) {
            disappearingAnimator.reverse()
        } else {
            appearingAnimator.start()
        }
    }

    fun animateDisappearance() {
        if (appearingAnimator.isStarted) {
            appearingAnimator.reverse()
        } else {
            disappearingAnimator.start()
        }
    }

    companion object {

        const val DURATION = 300L
        const val TRANSLATION_Y_PROPERTY = "translationY"
        const val ZERO_OFFSET = 0f
    }
}
