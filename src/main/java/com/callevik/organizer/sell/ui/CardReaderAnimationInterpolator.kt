/*
 * Maps animation progress onto one shifted cosine cycle and clamps the result to 0–1, so it can
 * drive an Android view animation as an Interpolator.
 */
package com.callevik.organizer.sell.ui

import android.view.animation.Interpolator
import kotlin.math.cos

class CardReaderAnimationInterpolator : Interpolator {
    // Phase-shifted cosine wave, scaled and clamped to [0, 1].
    override fun getInterpolation(x: Float): Float {
        val pi = Math.PI
        val xShifted = 2 * pi * x
        // At x = 0 and x = 1, y is about -0.005 and clamps to 0; the peak of 1.8, near x ≈ 0.4,
        // scales to about 1.03 and clamps to 1.
        val y = 0.8 + cos(xShifted + pi + 0.635)
        val scaledY = y / 1.75
        val value = scaledY.toFloat()
        return when {
            value > 1f -> 1f
            value < 0f -> 0f
            else -> value
        }
    }
}
