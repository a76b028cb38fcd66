/*
 * Holds one signature sample: its position, its timestamp and whether it ends a stroke.
 */
package com.callevik.legacy.models.sell

import android.graphics.PointF

class SignaturePoint(x: Float, y: Float, val timestamp: Long, val isLastInSegment: Boolean) {
    val point: PointF = PointF(x, y)
}
