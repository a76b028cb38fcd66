/*
 * Draws the scanner overlay on top of a camera preview: a dimmed layer with a rounded hole at the
 * guide rectangle, a colored border around it, and dots for candidate result points. onDraw draws
 * nothing until setCameraManager has supplied a manager whose guide and framing rectangles are
 * both non-null. While no result bitmap is held, each draw steps the alpha cycle and schedules a
 * delayed redraw of the guide area, so the overlay keeps animating. Points added through
 * addPossibleResultPoint are drawn large on the next frame and small on the one after;
 * barcodeFound and drawViewfinder switch the border color between result and neutral.
 */
package com.callevik.organizer.zxing.client

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.organizer.R
import com.callevik.organizer.zxing.client.camera.CameraManager
import com.google.zxing.ResultPoint

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it, as well as the result points.
 */
class ViewfinderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var cameraManager: CameraManager? = null

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val guideRect: Rect = Rect()

    private var resultBitmap: Bitmap? = null

    @ColorInt private var neutralColor: Int = ResUtils.getColor(context, R.attr.defaultNeutralViewFinderGuideColor)
    @ColorInt private var successColor: Int = ContextCompat.getColor(context, R.color.scanner_info_success)
    @ColorInt private var failureColor: Int = ContextCompat.getColor(context, R.color.scanner_info_fail)
    /**
     * Border color read by onDraw; setGuideColors does not touch it, so new colors appear only
     * after the next barcodeFound or drawViewfinder call.
     */
    @ColorInt private var finderColor: Int = neutralColor

    private val finderLineWidth: Int
    private val resultPointColor: Int

    /**
     * Index into SCANNER_ALPHA, wrapped modulo its size on every animated draw.
     */
    private var scannerAlpha: Int = 0
    /**
     * Points collected since the last frame; the list is replaced as a whole rather than edited,
     * so a list already taken by onDraw stays unchanged.
     */
    private var possibleResultPoints: MutableList<ResultPoint> = ArrayList(5)
    /**
     * Points drawn large in the previous frame, drawn again small in the next one.
     */
    private var lastPossibleResultPoints: List<ResultPoint>? = null

    private val verticalGuideOffset: Int
    private val guideRectangleCornerRadius: Int

    init {
        finderLineWidth = context.resources.getDimensionPixelSize(R.dimen.barcode_scanner_viewfinder_line_width)
        resultPointColor = ContextCompat.getColor(context, R.color.scanner_result_points)

        // Half the notification height, added to top and bottom so the guide moves down without
        // changing its size.
        verticalGuideOffset = resources.getDimensionPixelOffset(R.dimen.styleguide_notification_height) / 2
        guideRectangleCornerRadius = resources.getDimensionPixelOffset(R.dimen.barcode_scanner_viewfinder_corner_radius)
    }

    fun setCameraManager(cameraManager: CameraManager) {
        this.cameraManager = cameraManager
    }

    public override fun onDraw(canvas: Canvas) {
        // Returns with nothing drawn if there is no manager or either rectangle is null.
        val guideRect = this.cameraManager?.getGuideRect() ?: return
        val frame = this.cameraManager?.getPreviewFramingRect() ?: return

        this.guideRect.left = guideRect.left
        this.guideRect.right = guideRect.right
        this.guideRect.top = guideRect.top + verticalGuideOffset
        this.guideRect.bottom = guideRect.bottom + verticalGuideOffset

        val currentResultBitmap = this.resultBitmap
        if (currentResultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.alpha = RESULT_ALPHA
            canvas.drawBitmap(currentResultBitmap, null, this.guideRect, paint)
        } else {
            paint.alpha = SCANNER_ALPHA[scannerAlpha]
            scannerAlpha = (scannerAlpha + 1) % SCANNER_ALPHA.size

            // A fresh bitmap the size of the canvas is drawn each frame; drawing into it lets
            // CLEAR cut a transparent hole that shows the preview, instead of erasing the view's
            // own canvas.
            val overlay = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
            val viewfinderCanvas = Canvas(overlay)
            paint.color = this.context.resources.getColor(R.color.ui_800, context.theme)
            viewfinderCanvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), paint)
            // CLEAR erases every pixel under the rounded rectangle, whatever the paint color.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            viewfinderCanvas.drawRoundRect(
                this.guideRect.left.toFloat(),
                this.guideRect.top.toFloat(),
                this.guideRect.right.toFloat(),
                this.guideRect.bottom.toFloat(),
                guideRectangleCornerRadius.toFloat(),
                guideRectangleCornerRadius.toFloat(),
                paint
            )
            // Reset so the border and dots blend normally again.
            paint.xfermode = null

            paint.color = finderColor
            paint.strokeWidth = finderLineWidth.toFloat()
            // The stroke is centered on the edge, so half of finderLineWidth falls inside the
            // cleared hole.
            paint.style = Paint.Style.STROKE
            viewfinderCanvas.drawRoundRect(
                this.guideRect.left.toFloat(),
                this.guideRect.top.toFloat(),
                this.guideRect.right.toFloat(),
                this.guideRect.bottom.toFloat(),
                guideRectangleCornerRadius.toFloat(),
                guideRectangleCornerRadius.toFloat(),
                paint
            )

            // Draw the overlay
            canvas.drawBitmap(overlay, 0f, 0f, null)
            paint.style = Paint.Style.FILL

            // Maps framing-rectangle coordinates onto the guide: with a frame 400 wide and a guide
            // 800 wide, scaleX is 2, so a point at x 50 is drawn at left + 100.
            val scaleX = this.guideRect.width() / frame.width().toFloat()
            val scaleY = this.guideRect.height() / frame.height().toFloat()

            val currentPossible = possibleResultPoints
            val currentLast = lastPossibleResultPoints
            val left = this.guideRect.left
            val top = this.guideRect.top
            if (currentPossible.isNotEmpty()) {
                // Swapped before drawing, so points added meanwhile go into the new list and this
                // one becomes next frame's small dots.
                possibleResultPoints = ArrayList(5)
                lastPossibleResultPoints = currentPossible
                paint.alpha = CURRENT_POINT_OPACITY
                paint.color = resultPointColor
                synchronized(currentPossible) {
                    for (point in currentPossible.filterNotNull()) {
                        canvas.drawCircle(
                            ((point.x * scaleX).toInt() + left).toFloat(),
                            ((point.y * scaleY).toInt() + top).toFloat(),
                            POINT_SIZE.toFloat(),
                            paint
                        )
                    }
                }
            } else {
                // With no new points, nothing carries over to the next frame, though currentLast
                // is still drawn in this one.
                lastPossibleResultPoints = null
            }

            // currentLast was read before the swap, so it holds the points drawn large in the
            // previous frame.
            if (currentLast != null) {
                paint.alpha = LAST_POINT_OPACITY
                paint.color = resultPointColor
                synchronized(currentLast) {
                    for (point in currentLast.filterNotNull()) {
                        canvas.drawCircle(
                            ((point.x * scaleX).toInt() + left).toFloat(),
                            ((point.y * scaleY).toInt() + top).toFloat(),
                            POINT_SIZE_SMALL.toFloat(),
                            paint
                        )
                    }
                }
            }

            // Request another update at the animation interval, repainting only the guide area.
            postInvalidateDelayed(
                ANIMATION_DELAY, left - POINT_SIZE,
                top - POINT_SIZE,
                left + guideRect.width() + POINT_SIZE,
                top + guideRect.height() + POINT_SIZE
            )
        }
    }

    /**
     * Recycling and clearing the result bitmap sends the next onDraw back to the animated branch
     * with the neutral border.
     */
    fun drawViewfinder() {
        val bitmap = resultBitmap
        resultBitmap = null
        bitmap?.recycle()
        invalidate()
        this.finderColor = neutralColor
    }

    fun addPossibleResultPoint(point: ResultPoint) {
        val points = possibleResultPoints
        run {
            // Example: adding a 21st point exceeds MAX_RESULT_POINTS, so the first 21 - 10 = 11
            // are cleared and the 10 newest remain.
            val mutablePoints = points.filterNotNull().toMutableList()
            mutablePoints.add(point)
            val size = mutablePoints.size
            if (size > MAX_RESULT_POINTS) {
                // trim it
                mutablePoints.subList(0, size - MAX_RESULT_POINTS / 2).clear()
            }
            val newPoints: MutableList<ResultPoint> = ArrayList()
            newPoints.addAll(mutablePoints)
            // A new list is assigned instead of mutating the old one, so a list onDraw has already
            // captured is never changed.
            possibleResultPoints = newPoints
        }
    }

    fun barcodeFound(success: Boolean) {
        // Takes effect on the next overlay draw and stays until drawViewfinder resets it to
        // neutral.
        finderColor = if (success) successColor else failureColor
    }

    fun setGuideColors(@ColorInt neutralColor: Int, @ColorInt successColor: Int, @ColorInt failureColor: Int) {
        this.neutralColor = neutralColor
        this.successColor = successColor
        this.failureColor = failureColor
    }
}

/**
 * One step per animated frame: alpha rises from 0 to 255 and falls again over 8 frames, then
 * repeats.
 */
private val SCANNER_ALPHA = intArrayOf(0, 64, 128, 192, 255, 192, 128, 64)
private const val RESULT_ALPHA = 0xA0
/**
 * The list grows to 20 points and is then cut back to the newest 10.
 */
private const val MAX_RESULT_POINTS = 20
private const val CURRENT_POINT_OPACITY = 0xA0
private const val LAST_POINT_OPACITY = 0x50
private const val POINT_SIZE = 6
/**
 * POINT_SIZE is a circle radius in pixels, so last-frame dots have a radius of 3.
 */
private const val POINT_SIZE_SMALL = POINT_SIZE / 2
private const val ANIMATION_DELAY = 80L
