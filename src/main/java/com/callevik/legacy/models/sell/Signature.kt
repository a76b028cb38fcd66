/*
 * Records a handwritten signature as an ordered list of points, split into strokes by each point's
 * end-of-segment flag. Callers append points and can read back the tail of the current stroke.
 * getApiData rescales every point to a 720 by 250 reference area and groups the points into one
 * coordinate array per stroke.
 */
package com.callevik.legacy.models.sell

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.JsonArray

class Signature : GsonParcelable() {
    val points: ArrayList<SignaturePoint> = ArrayList(200)

    fun addPoint(x: Float, y: Float, timestamp: Long, lastInSegment: Boolean) {
        points.add(SignaturePoint(x, y, timestamp, lastInSegment))
    }

    fun addPoint(signaturePoint: SignaturePoint) {
        points.add(signaturePoint)
    }

    /**
     * Returns up to the last 4 points, walking back from the newest one and stopping at the end
     * of a previous segment.
     */
    fun last4SignaturePointsInSegment(): ArrayList<SignaturePoint> {
        val signaturePoints = ArrayList<SignaturePoint>(4)
        var index = points.size - 1
        while (index >= 0) {
            val point = points[index--]
            // The newest point may itself end a segment and is still kept, while an earlier end
            // point belongs to the previous stroke. Example: [A end, B, C, D] yields [B, C, D].
            if (point.isLastInSegment && !isLastPoint(point)) {
                break
            }
            signaturePoints.add(0, point)
            if (signaturePoints.size == 4) {
                break
            }
        }
        return signaturePoints
    }

    private fun isLastPoint(signaturePoint: SignaturePoint): Boolean {
        // SignaturePoint does not override equals, so this compares identity with the newest
        // point.
        return signaturePoint == points[points.size - 1]
    }

    fun getApiData(width: Float, height: Float): JsonArray {
        // The larger ratio is used so that both axes fit the reference area. Example: 1440 by 400
        // gives max(2.0, 1.6) = 2.0, so (720, 200) becomes [360, 100].
        val scaleFactor = Math.max(width / API_SIGNATURE_WIDTH, height / API_SIGNATURE_HEIGHT)

        val apiData = JsonArray()
        var currentSegment = JsonArray()
        for (point in points) {
            val coordinate = JsonArray()
            coordinate.add(Math.round(point.point.x / scaleFactor))
            coordinate.add(Math.round(point.point.y / scaleFactor))
            currentSegment.add(coordinate)
            if (point.isLastInSegment) {
                apiData.add(currentSegment)
                currentSegment = JsonArray()
            }
        }
        // If the last points lack the end flag, they are still emitted as a final segment.
        if (currentSegment.size() > 0) {
            apiData.add(currentSegment)
        }
        return apiData
    }

    companion object {
        private const val API_SIGNATURE_WIDTH = 720.0f
        private const val API_SIGNATURE_HEIGHT = 250.0f

        @JvmField val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Signature::class.java)
    }
}
