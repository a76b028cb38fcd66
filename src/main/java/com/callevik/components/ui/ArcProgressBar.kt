/*
 * Draws a circular progress ring. A full track circle is drawn in the track colour, and an arc in
 * the bar colour sweeps over it by progress divided by max, with an optional centred percentage or
 * ellipsis label. The constructor reads the styled attributes once and bakes them into three
 * paints, and onSizeChanged fits the drawing rectangle to the view. onDraw reads progress and max
 * on every frame, and each setter changes a paint or flag, then calls invalidate so the next
 * onDraw uses it.
 */
package com.callevik.components.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.callevik.components.R
import com.callevik.components.utilities.setTextAppearance
import java.util.Locale
import kotlin.math.roundToInt

class ArcProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ProgressBar(context, attrs, defStyleAttr) {

    private val rect = RectF()
    private val bounds = Rect()

    private var showText: Boolean = true
    private var barColor: Int = 0
    private var thickness: Int = 0
    private val arcPaint: Paint
    private val backgroundPaint: Paint
    private val textPaint: Paint
    private var showEllipsis: Boolean = false

    init {
        // styleable attributes
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressBar)
        barColor = attributes.getColor(R.styleable.ArcProgressBar_barColor, ContextCompat.getColor(context, R.color.progress))
        val backgroundColor =
                attributes.getColor(R.styleable.ArcProgressBar_trackColor, ContextCompat.getColor(context, R.color.ui_200))
        // Stroke width of both arcs in pixels; getDimensionPixelSize returns the fallback 20
        // unconverted, so it is raw pixels.
        thickness = attributes.getDimensionPixelSize(R.styleable.ArcProgressBar_thickness, 20)
        showText = attributes.getBoolean(R.styleable.ArcProgressBar_showText, true)
        val defaultTextStyle = R.style.heading_small
        val textAppearance =
                attributes.getResourceId(R.styleable.ArcProgressBar_android_textAppearance, defaultTextStyle)
        val textColor = attributes.getColor(R.styleable.ArcProgressBar_android_textColor, Color.BLACK)
        attributes.recycle()

        // paint
        arcPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = thickness.toFloat()
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            color = barColor
        }

        backgroundPaint = Paint().apply {
            color = backgroundColor
            style = Paint.Style.STROKE
            strokeWidth = thickness.toFloat()
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }

        textPaint = Paint().apply {
            color = textColor
            isAntiAlias = true
            textAlign = Paint.Align.CENTER

            style = Paint.Style.FILL
            setTextAppearance(context, textAppearance)
        }

        // set custom rendering of the view so it renders/calculates dimensions correctly
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Sets the rect as left, top, right, bottom, inset by half the stroke plus one pixel,
        // because a stroke is centred on its path and would otherwise reach past the view edge;
        // e.g. thickness 20 in a 200 by 200 view gives (11, 11, 189, 189).
        rect[(thickness / 2 + 1).toFloat(), (thickness / 2 + 1).toFloat(), (w - thickness / 2 - 1).toFloat()] =
                (h - thickness / 2 - 1).toFloat()
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        // While unfinished, the arcs start 7 degrees along and the canvas turns 7 degrees further
        // back, so the two cancel and the arc still begins at twelve o'clock; in edit mode there
        // is no rotation, so the start sits 7 degrees past three o'clock.
        val attributedDegrees = if (progress >= max) 0f else 7f
        // fraction of progress out of max; scaled to 360 degrees (full arc) when drawn
        val sweepAngle = if (max == 0) 0f else progress.toFloat() / max

        // rotate so the arc starts at the top
        canvas.save()
        if (!isInEditMode) {
            canvas.rotate(-90f - attributedDegrees, (width / 2).toFloat(), (height / 2).toFloat())
        }

        // background (full track)
        canvas.drawArc(rect, attributedDegrees, 360f, false, backgroundPaint)

        // foreground (progress)
        if (progress > 0) {
            // Example: progress 30 with max 100 gives a fraction of 0.3 and a sweep of 108
            // degrees; at zero progress only the track is drawn.
            canvas.drawArc(rect, attributedDegrees, sweepAngle * 360, false, arcPaint)
        }

        canvas.restore()

        if (showText) {
            // When set, the ellipsis replaces the percentage whatever the progress is.
            if (showEllipsis) {
                // x is the centre because textPaint aligns to CENTER; the baseline sits textSize /
                // 2.7 below the centre, e.g. 10 px for 27 px text.
                canvas.drawText(
                        "\u2026",
                        width / 2f,
                        height / 2f + textPaint.textSize / 2.7f,
                        textPaint
                )
            } else {
                // Rounds the fraction to a whole percent in the default locale, e.g. 2 of 3 gives
                // 67%, and max 0 gives 0%.
                val text = String.format(Locale.getDefault(), "%d%%", (sweepAngle * 100).roundToInt())
                textPaint.getTextBounds(text, 0, text.length, bounds)
                canvas.drawText(
                        text,
                        width / 2f,
                        height / 2f + textPaint.textSize / 2.7f,
                        textPaint
                )
            }
        }
    }

    /**
     * Keeps barColor and the arc paint in step; only the foreground arc changes, and the track
     * keeps its colour.
     */
    fun setColor(@ColorInt progressBarColor: Int) {
        barColor = progressBarColor
        arcPaint.color = progressBarColor
        invalidate()
    }

    fun setShowText(showText: Boolean) {
        this.showText = showText
        invalidate()
    }

    fun setShowEllipsis(showEllipsis: Boolean) {
        this.showEllipsis = showEllipsis
        invalidate()
    }
}
