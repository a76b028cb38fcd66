package com.callevik.models.sell

import com.callevik.models.network.GsonParcelable
import com.google.gson.JsonArray

class Signature : GsonParcelable() {
    /**
     * The capacity of 200 only presizes the list; a signature can hold more points than that.
     */
    val points = ArrayList<SignaturePoint>(200)

    companion object {
        @JvmField val CREATOR = GsonParcelable.Creator<Signature>(Signature::class.java)

        private const val API_SIGNATURE_WIDTH = 720f
        private const val API_SIGNATURE_HEIGHT = 250f
    }

    fun addPoint(x: Float, y: Float, timestamp: Long, lastInSegment: Boolean) {
        points.add(SignaturePoint(x, y, timestamp, lastInSegment))
    }

    fun addPoint(signaturePoint: SignaturePoint) {
        points.add(signaturePoint)
    }

    /**
     * Returns up to four of the newest points in chronological order, stopping at an earlier
     * segment end. With no points it returns an empty list.
     */
    fun last4SignaturePointsInSegment(): ArrayList<SignaturePoint> {
        val fourPoints = ArrayList<SignaturePoint>(4)
        var i = points.size - 1
        if (i < 0) {
            return fourPoints
        }
        do {
            val point = points[i--]
            // Pick the points for the latest segment. If we encounter a segment see if the last
            // point is the last point in the set.
            if (point.isLastInSegment && !isLastPoint(point)) {
                break
            }
            fourPoints.add(0, point)
        } while (fourPoints.size != 4 && i >= 0)
        return fourPoints
    }

    private fun isLastPoint(signaturePoint: SignaturePoint): Boolean {
        return (signaturePoint == points[points.size - 1])
    }

    fun getApiData(width: Float, height: Float): JsonArray {
        // Scale the drawn signature down to the API resolution and keep only an integer
        // value for each point.
        val scale = maxOf(width / API_SIGNATURE_WIDTH, height / API_SIGNATURE_HEIGHT)
        val segments = JsonArray()
        var points = JsonArray()
        for (point in this.points) {
            val p = JsonArray()
            // Math.round on a Float yields an Int, so each point is sent as a pair of integers.
            p.add(Math.round(point.point.x / scale))
            p.add(Math.round(point.point.y / scale))
            points.add(p)
            if (point.isLastInSegment) {
                segments.add(points)
                points = JsonArray()
            }
        }

        // Add trailing points that aren't closed by a segment end, e.g. when the user
        // didn't lift their finger.
        if (points.size() > 0) {
            segments.add(points)
        }

        return segments
    }
}
