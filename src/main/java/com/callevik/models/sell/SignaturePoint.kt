/*
 * One drawn signature point, its timestamp, and whether it ends its segment.
 */
package com.callevik.models.sell

import android.graphics.PointF

class SignaturePoint(x: Float, y: Float, val timestamp: Long, val isLastInSegment: Boolean) {
    val point = PointF(x, y)
}
