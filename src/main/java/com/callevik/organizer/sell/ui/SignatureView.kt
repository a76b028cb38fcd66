/*
 * Captures finger strokes as a signature by drawing them into an offscreen ALPHA_8 bitmap, which
 * onDraw then copies to the screen. Each touch point is added to a Signature. Once the current
 * segment holds enough points, its last four become a cubic Bezier whose stroke narrows as the
 * pointer moves faster. A lift with too few points leaves a dot instead. Until something is drawn
 * the bitmap does not exist, and onDraw shows a centred hint. Saved state is the Signature itself;
 * a restored one is replayed point by point through the same drawing path on the next draw.
 */
package com.callevik.organizer.sell.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.callevik.legacy.components.utilities.setTextAppearance
import com.callevik.legacy.models.sell.Signature
import com.callevik.legacy.models.sell.SignaturePoint
import com.callevik.organizer.R
import com.google.gson.JsonArray
import java.lang.ref.WeakReference

/**
 * A view that can be used to draw a signature to mimic drawing with a pen on a piece of paper
 */
class SignatureView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Notified whenever a drawn signature is present **/
    interface SignatureViewListener {
        /**
         * Called from onDraw on every frame in which the drawing bitmap exists, so it can fire
         * many times for one signature.
         */
        fun signaturePresent()
    }

    /**
     * Shared by stroke drawing and by the bitmap copy in onDraw; drawSignatureCurve changes its
     * strokeWidth for every point it plots.
     */
    private val paint = Paint()
    /**
     * Stays null until the first point is drawn; onDraw shows the hint exactly while this is null.
     */
    private var bitmap: Bitmap? = null
    private var bitmapCanvas: Canvas? = null
    /**
     * Bounds of the points drawn since the last onDraw; onDraw sets it to null so the next point
     * starts a fresh rectangle.
     */
    private var dirtyRect: RectF? = RectF()
    private val signature = Signature()
    /**
     * Set by onRestoreInstanceState and consumed by the next onDraw, so the replay creates the
     * bitmap from the view's width and height at draw time.
     */
    private var signatureWaitingToBeRestored: Signature? = null

    private val hintPaint = Paint()
    private val hintTextBoundsRect = Rect()
    private var hintText: String? = null

    // properties used in drawing the signature strokes
    private var firstBezierPoint = PointF()
    private var secondBezierPoint = PointF()
    private var firstControlPoint = PointF()
    private var secondControlPoint = PointF()
    private var lastVelocity = 0f
    private var minStrokeWidth = 0f
    private var maxStrokeWidth = 0f
    /**
     * Width at the end of the previous curve; the next curve blends from this value to its own
     * velocity-based width.
     */
    private var strokeWidth = 0f
    /**
     * Held weakly, so the caller must keep its own reference to the listener for notifications to
     * arrive.
     */
    private var signatureViewListener: WeakReference<SignatureViewListener>? = null

    /**
     * Passes the measured size to Signature.getApiData, so reading it before the view is measured
     * passes zero for both.
     */
    val signatureData: JsonArray
            get() = this.signature.getApiData(measuredWidth.toFloat(), measuredHeight.toFloat())

    /**
     * Creates the bitmap and its canvas on the first call, at the view's size at that moment, and
     * reuses them afterwards.
     */
    private fun getBitmapCanvas(): Canvas {
        if (bitmapCanvas == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
            bitmapCanvas = Canvas(bitmap!!)
        }
        return bitmapCanvas!!
    }

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = ContextCompat.getColor(context, R.color.title_text)

        minStrokeWidth = resources.getDimension(R.dimen.signature_stroke_width_min)
        maxStrokeWidth = resources.getDimension(R.dimen.signature_stroke_width_max)
        // The first curve starts at the midpoint of the two dimensions, e.g. min 2 and max 6 give
        // 4.
        strokeWidth = (minStrokeWidth + maxStrokeWidth) / 2f
        paint.strokeWidth = strokeWidth

        // set hint attributes
        hintText = resources.getString(R.string.signature_hint)
        hintPaint.setTextAppearance(context, R.style.deprecated__heading_xxlarge)
        hintPaint.style = Paint.Style.FILL_AND_STROKE
        hintPaint.color = ContextCompat.getColor(context, R.color.ui_200)
        hintPaint.isAntiAlias = true
    }

    /**
     * The pending restore is replayed first, so its strokes are in the bitmap before the bitmap is
     * copied to the canvas.
     */
    override fun onDraw(canvas: Canvas) {
        signatureWaitingToBeRestored?.let {
            replaySignature(it)
            signatureWaitingToBeRestored = null
        }
        val bitmap = bitmap
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
            // Resetting here makes the next invalidation cover only points drawn after this frame.
            dirtyRect = null
            notifyListener()
        } else {
            drawHint(canvas)
        }
    }

    /**
     * Down, move and up are consumed and return true, which keeps the gesture's later events
     * coming; any other action, such as cancel, returns false and draws nothing.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val eventX = event.x
        val eventY = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                consumeTouchEvent(eventX, eventY, event.action)
                invalidateDirtyRect(eventX, eventY)
                return true
            }
            else -> return false
        }
    }

    private fun notifyListener() {
        signatureViewListener?.get()?.signaturePresent()
    }

    private fun drawHint(canvas: Canvas) {
        hintText?.let {
            hintPaint.getTextBounds(it, 0, it.length, hintTextBoundsRect)
            canvas.drawText(it,
                    ((width - hintTextBoundsRect.width()) / 2).toFloat(),
                    ((height - hintTextBoundsRect.height()) / 2 + hintTextBoundsRect.height()).toFloat(),
                    hintPaint)
        }
    }

    private fun consumeTouchEvent(eventX: Float, eventY: Float, eventAction: Int) {
        val isLastInSegment = eventAction == MotionEvent.ACTION_UP
        // nanoTime is monotonic; dividing by one million gives the millisecond timestamps that
        // velocity() measures between.
        val timestamp = System.nanoTime() / 1000000 // milliseconds

        // Only ACTION_UP marks a point as last in its segment, which is what triggers a dot or the
        // closing curve below.
        signature.addPoint(eventX, eventY, timestamp, isLastInSegment)

        drawSignatureCurveOrPoint()
    }

    /**
     * Works on the current segment's last (up to four) points, as returned in a mutable list. With
     * one or two points nothing is drawn unless the segment just ended, which gives a dot. With
     * three, a mirrored point is put in front so a curve can be drawn. With four, the curve runs
     * between the middle two. After a lift, one more curve is drawn to reach the last point.
     */
    private fun drawSignatureCurveOrPoint() {
        val points = signature.last4SignaturePointsInSegment()
        val size = points.size
        if (size < 3) {
            if (points[size - 1].isLastInSegment) {
                drawDot(points[size - 1].point)
            }
            return
        } else if (size == 3) {
            // Add a dummy point to get quadratic curve from cubic Bezier
            val point1 = points[0].point
            val point2 = points[1].point
            // The dummy point mirrors point2 through point1: points (10,10) and (14,12) give
            // (6,8), and its timestamp lies the same gap before points[0].
            val x = point1.x + (point1.x - point2.x)
            val y = point1.y + (point1.y - point2.y)
            val timestamp = points[0].timestamp - (points[1].timestamp - points[0].timestamp)
            val dummy = SignaturePoint(x, y, timestamp, false)
            points.add(0, dummy)
        }

        drawSignatureCurve(points)

        // close the current path if touch was lifted
        if (points[points.size - 1].isLastInSegment) {
            // Dropping the oldest point shifts the window forward by one. The appended mirror of
            // points[1] through points[2] then makes the final curve end at the lift point: for
            // example, (20,20) and (24,22) give (28,24).
            points.removeAt(0)

            // Add a dummy point to get quadratic curve from cubic Bezier
            val previousPoint1 = points[1].point
            val previousPoint2 = points[2].point
            val x = previousPoint2.x + (previousPoint2.x - previousPoint1.x)
            val y = previousPoint2.y + (previousPoint2.y - previousPoint1.y)
            // The timestamp is extrapolated by the same gap, so the last curve's velocity matches
            // the one before it.
            val timestamp = points[2].timestamp + (points[2].timestamp - points[1].timestamp)
            points.add(SignaturePoint(x, y, timestamp, false))

            drawSignatureCurve(points)
        }
    }

    private fun drawDot(point: PointF) {
        getBitmapCanvas().drawPoint(point.x, point.y, paint)
        invalidateDirtyRect(point.x, point.y)
    }

    /**
     * The plotted curve always runs from point1 to point2. point0 and point3 only shape the
     * computed end points, which are truncated to whole pixels by toInt. Those end points in turn
     * set the two control points at one third and two thirds along the line between them.
     */
    private fun drawSignatureCurve(last4SignaturePointsInSegment: List<SignaturePoint>) {
        val point0 = last4SignaturePointsInSegment[0].point
        val point1 = last4SignaturePointsInSegment[1].point
        val point2 = last4SignaturePointsInSegment[2].point
        val point3 = last4SignaturePointsInSegment[3].point

        // Calculate the start point in the curve
        firstBezierPoint.set(
                ((point1.x * 24f - point0.x * 4f - point2.x * 6f + point3.x) * 0.06666666666666667).toInt().toFloat(),
                ((point1.y * 24f - point0.y * 4f - 6f * point2.y + point3.y) * 0.06666666666666667).toInt().toFloat())

        // Calculate the end point in the curve
        secondBezierPoint.set(
                ((point1.x * -6f + point0.x + point2.x * 24f - point3.x * 4f) * 0.06666666666666667).toInt().toFloat(),
                ((-6f * point1.y + point0.y + 24f * point2.y - 4f * point3.y) * 0.06666666666666667).toInt().toFloat())

        // Set the control points for the curve
        val control1DiffX = secondBezierPoint.x - firstBezierPoint.x
        val control1DiffY = secondBezierPoint.y - firstBezierPoint.y

        firstControlPoint.x = firstBezierPoint.x + control1DiffX / 3f
        firstControlPoint.y = firstBezierPoint.y + control1DiffY / 3f
        secondControlPoint.x = firstBezierPoint.x + 2f * control1DiffX / 3f
        secondControlPoint.y = firstBezierPoint.y + 2f * control1DiffY / 3f

        // Calculate the velocity of this curve
        val newVelocity = velocity(last4SignaturePointsInSegment[1], last4SignaturePointsInSegment[2])
        // The faster the stroke, the thinner the new width
        val newStrokeWidth = strokeWidth(newVelocity)
        // The width change spread over this curve; for example, an old width of 4 and a new width
        // of 2 give -2.
        val curveWidth = newStrokeWidth - strokeWidth

        // Draw the curve by iterating over each point on the Bezier.
        // The more points, the smoother will the curve appear but to improve performance,
        // the number of iteration is based on how big is the curve
        val bezierCurveLength = (linearDistance(point0, firstControlPoint)
                + linearDistance(firstControlPoint, secondControlPoint)
                + linearDistance(secondControlPoint, point2))
        var i = 0
        while (i < bezierCurveLength) {
            // Runs from 0 up to just below 1, so point2 itself is reached only by the next curve
            // or the closing curve.
            val progress = i / bezierCurveLength // t-value in the Cubic Bezier function
            val interpolCoef = progress * progress * progress // t^3 used in the Cubic Bezier function

            val reversedProgress = 1 - progress
            val reversedProgressCoefficient = reversedProgress * reversedProgress * reversedProgress

            val controlPoint1Progress = reversedProgress * reversedProgress * 3f * progress
            val controlPoint2Progress = reversedProgress * 3f * (progress * progress)

            val x = (reversedProgressCoefficient * point1.x
                    + controlPoint1Progress * firstControlPoint.x
                    + controlPoint2Progress * secondControlPoint.x
                    + interpolCoef * point2.x)
            val y = (reversedProgressCoefficient * point1.y
                    + controlPoint1Progress * firstControlPoint.y
                    + controlPoint2Progress * secondControlPoint.y
                    + interpolCoef * point2.y)

            // The width follows t cubed, so most of the change happens near the end: old 4,
            // difference -2 and t = 0.5 give 3.75.
            paint.strokeWidth = strokeWidth + curveWidth * interpolCoef
            getBitmapCanvas().drawPoint(x, y, paint)
            invalidateDirtyRect(x, y)
            i++
        }

        lastVelocity = newVelocity
        // Carried over so the next curve starts from this curve's final width.
        strokeWidth = newStrokeWidth
    }

    /**
     * Gives maxStrokeWidth/(velocity+1), never below minStrokeWidth. With max 6 and min 2:
     * velocity 0 gives 6, velocity 1 gives 3, and velocity 3 gives 1.5, which is raised to 2.
     */
    private fun strokeWidth(velocity: Float): Float {
        return Math.max(maxStrokeWidth / (velocity + 1), minStrokeWidth)
    }

    /**
     * Returns pixels per millisecond; equal timestamps are treated as 1 ms apart so the division
     * never divides by zero.
     */
    private fun velocity(start: SignaturePoint, end: SignaturePoint): Float {
        val distance = linearDistance(start.point, end.point)
        val time = end.timestamp - start.timestamp
        return distance / if (time == 0L) 1L else time
    }

    private fun linearDistance(start: PointF, end: PointF): Float {
        return Math.sqrt(Math.pow((start.x - end.x).toDouble(), 2.0) + Math.pow((start.y - end.y).toDouble(), 2.0)).toFloat()
    }

    /**
     * Grows the dirty rectangle to include the point, then invalidates it padded by maxStrokeWidth
     * on every side so that the widest stroke around an edge point is redrawn.
     */
    private fun invalidateDirtyRect(eventX: Float, eventY: Float) {
        if (dirtyRect == null) {
            dirtyRect = RectF()
            dirtyRect!!.set(eventX, eventY, eventX, eventY)
        } else {
            if (eventX < dirtyRect!!.left) {
                dirtyRect!!.left = eventX
            } else if (eventX > dirtyRect!!.right) {
                dirtyRect!!.right = eventX
            }

            if (eventY < dirtyRect!!.top) {
                dirtyRect!!.top = eventY
            } else if (eventY > dirtyRect!!.bottom) {
                dirtyRect!!.bottom = eventY
            }
        }
        if (dirtyRect == null) return
        invalidate(
                (dirtyRect!!.left - maxStrokeWidth).toInt(),
                (dirtyRect!!.top - maxStrokeWidth).toInt(),
                (dirtyRect!!.right + maxStrokeWidth).toInt(),
                (dirtyRect!!.bottom + maxStrokeWidth).toInt())

    }

    /**
     * Each restored point goes through the same add-then-draw step as a live touch, so curves,
     * dots and segment ends are rebuilt in the bitmap in order.
     */
    private fun replaySignature(restoredSignature: Signature) {
        // re-draw the whole signature
        signature.points.clear()
        for (point in restoredSignature.points) {
            signature.addPoint(point)
            drawSignatureCurveOrPoint()
        }
    }

    /**
     * super receives null rather than the Signature, which is not a View saved state. The cast
     * relies on the state being the Signature returned by onSaveInstanceState.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        // The restored signature is replayed on the next draw
        super.onRestoreInstanceState(null)
        signatureWaitingToBeRestored = state as Signature
    }

    /**
     * The superclass state is discarded; the Signature alone is the saved state.
     */
    override fun onSaveInstanceState(): Parcelable {
        super.onSaveInstanceState()
        return signature
    }

    /**
     * A null listener still ends up wrapped in a WeakReference, whose get() returns null, so
     * notifyListener then does nothing.
     */
    fun setSignatureViewListener(signatureViewListener: SignatureViewListener?) {
        if (signatureViewListener == null) {
            this.signatureViewListener = null
        }
        this.signatureViewListener = WeakReference(signatureViewListener)
    }
}
