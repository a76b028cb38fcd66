package com.callevik.legacy.components.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.callevik.legacy.components.R
import com.callevik.legacy.components.utilities.setTextAppearance

import java.util.Locale

import kotlin.math.roundToInt

/**
 * An Arc ProgressBar view that shows the progress with the enclosed progress percentage. To use this,
 * use it in your layout like a regular View:
 *
 * ```
 * <com.callevik.legacy.components.ui.ArcProgressBar
 *      android:id="@+id/progress"
 *      style="@style/Widget.AppCompat.ProgressBar.Horizontal"
 *      android:layout_width="@dimen/spacing_layout_12x"
 *      android:layout_height="@dimen/spacing_layout_12x" />
 * ```
 *
 * You can control the style with these attributes:
 * - `barColor`: the arc color.
 * - `trackColor`: the track color.
 * - `thickness`: the thickness of the lines.
 * - `showText`: whether the progress text should be shown or not.
 * - `textAppearance`: the text appearance of the progress text.
 * - `textColor`: the color of the text.
 *
 * And can control the progress from your code by using the methods in the [ProgressBar] class.
 */
class ArcProgressBar : ProgressBar {
    private val rect = RectF()
    private val arcPaint: Paint
    private val backgroundPaint: Paint
    private var barColor: Int = 0
    private var thickness: Int = 0
    private val textPaint: Paint
    private var showText = true
    private var showEllipsis = false
    private val bounds = Rect()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // Attributes are read once. Thickness defaults to 20 px and is shared by the track and the
        // bar strokes.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressBar)
        barColor = attributes.getColor(R.styleable.ArcProgressBar_barColor, ContextCompat.getColor(context, R.color.progress))
        @ColorInt val trackColor = attributes.getColor(R.styleable.ArcProgressBar_trackColor, ContextCompat.getColor(context, R.color.ui_200))
        thickness = attributes.getDimensionPixelSize(R.styleable.ArcProgressBar_thickness, 20)
        showText = attributes.getBoolean(R.styleable.ArcProgressBar_showText, true)
        val textAppearance = attributes.getResourceId(R.styleable.ArcProgressBar_android_textAppearance, R.style.heading_small)
        @ColorInt val textColor = attributes.getColor(R.styleable.ArcProgressBar_android_textColor, Color.BLACK)
        attributes.recycle()

        arcPaint = Paint()
        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeWidth = thickness.toFloat()
        arcPaint.strokeCap = Paint.Cap.ROUND
        arcPaint.isAntiAlias = true
        arcPaint.color = barColor
        backgroundPaint = Paint()
        backgroundPaint.color = trackColor
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeWidth = thickness.toFloat()
        backgroundPaint.strokeCap = Paint.Cap.ROUND
        backgroundPaint.isAntiAlias = true

        textPaint = Paint()
        textPaint.color = textColor
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.style = Paint.Style.FILL
        textPaint.setTextAppearance(context, textAppearance)

        // Disable hardware acceleration for this View
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Inset by half the stroke plus one pixel so the stroked arc stays inside the view. With
        // thickness 20 on a 100 by 100 view, the rect spans 11 to 89 on both axes.
        rect.set((0 + thickness / 2 + 1).toFloat(), (0 + thickness / 2 + 1).toFloat(), (w - thickness / 2 - 1).toFloat(), (h - thickness / 2 - 1).toFloat())
    }

    /**
     * This is called on every draw call so we need to keep it as efficient as possible.
     * TODO: Make it alloc free.
     *
     * @param canvas this arc is drawn on
     */
    @Synchronized override fun onDraw(canvas: Canvas) {
        // start rotation from -90° (12 o'clock) to add gap between end/start of arc
        val startAngle = if (progress < max) 2F * 3.5f else 0F
        // Fraction of progress from 0 to 1, with 0 when max is 0 to avoid dividing by zero.
        // Progress 30 of 120 gives 0.25, a 90 degree sweep.
        val progress = if (max == 0) 0F else progress.toFloat() / max
        val sweepAngle = progress * 360F

        canvas.save()
        if (!isInEditMode) {
            // The rotation turns angle 0 to 12 o'clock and then back by startAngle, so the arc
            // still begins at 12 o'clock while the rounded caps leave a small gap. It is skipped
            // in edit mode, so layout previews draw unrotated.
            canvas.rotate(-90F - startAngle, (width / 2).toFloat(), (height / 2).toFloat())
        }
        // first draw the background
        canvas.drawArc(rect, startAngle, 360F, false, backgroundPaint)
        // Reads the view's progress, not the local fraction. At zero nothing is drawn over the
        // track, since a zero sweep with round caps could still leave a dot.
        if (this.progress > 0) { // ensure there will be a hole in the circle
            // then draw the progress bar
            canvas.drawArc(rect, startAngle, sweepAngle, false, arcPaint)
        }
        // Restore before drawing the text so the label is not rotated with the arcs.
        canvas.restore()
        if (showText) {
            // The ellipsis takes the place of the percentage whenever both are on.
            if (showEllipsis) {
                // text = "…"
                canvas.drawText("\u2026", width / 2F, height / 2F + textPaint.textSize / 2.7F, textPaint)
            } else {
                // Percent is the rounded fraction: 0.256 gives "26%". The "%%" escape prints one
                // literal percent sign.
                val text = String.format(Locale.getDefault(), "%d%%", (progress * 100).roundToInt())
                textPaint.getTextBounds(text, 0, text.length, bounds)
                // Adding textSize / 2.7 to the vertical centre lowers the baseline so the glyphs
                // look centred about the middle of the view.
                canvas.drawText(text, width / 2F, height / 2F + textPaint.textSize / 2.7F, textPaint)
            }
        }
    }

    /**
     * Only the bar paint changes; the track colour is fixed at construction.
     */
    fun setColor(@ColorInt progressBarColor: Int) {
        barColor = progressBarColor
        arcPaint.color = barColor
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
