/*
 * Maps animation progress with two quadratic pieces split at 0.2; x=0 gives -0.005 and x=1 gives
 * 0.9996.
 */
package com.callevik.organizer.scanner.ui

import android.view.animation.Interpolator

class QuadraticEaseInOutInterpolator : Interpolator {
    override fun getInterpolation(x: Float): Float {
        return if (x < 0.2f) {
            2.0f * (x + 0.35f) * (x + 0.35f) - 0.25f
        } else {
            -(x - 1.02f) * (x - 1.02f) + 1f
        }
    }
}
