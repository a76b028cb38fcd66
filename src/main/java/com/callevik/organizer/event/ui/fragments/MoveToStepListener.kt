/*
 * Animator listener that hides the given step view when its animation ends. Its start, repeat and
 * cancel callbacks do nothing.
 */
package com.callevik.organizer.event.ui.fragments

import android.animation.Animator
import android.view.View

internal class MoveToStepListener(private val oldStep: View) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        oldStep.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        // Unused
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Unused
    }

    override fun onAnimationStart(animation: Animator) {
        // Unused
    }
}
