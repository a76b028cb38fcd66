/*
 * Draws a spinning arc whose length grows and shrinks, stroked with a sweep gradient. The animator
 * from createAnimator moves arcStart and arcEnd through 0..1 along two eased curves. onDraw turns
 * those fractions into a rotation and a sweep. onSizeChanged keeps the arc's bounds inside the
 * view.
 */
package com.callevik.components.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.callevik.components.R

class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AnimatingView(context, attrs, defStyleAttr) {
    private val rect = RectF()
    private var arcPaint = Paint()
    private var startColor = 0
    private var endColor = 0
    private var thickness = 0
    private var arcStart = 0F
    private var arcEnd = 0F

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.LoadingView)
        startColor = styledAttributes.getColor(R.styleable.LoadingView_startColor, ContextCompat.getColor(context, R.color.ui_500))
        // Clearing the top byte drops the alpha, so the default end color is the start color made
        // fully transparent.
        endColor = styledAttributes.getColor(R.styleable.LoadingView_endColor, startColor and 0xFFFFFF)
        // Default stroke is 2dp converted to pixels.
        thickness = styledAttributes.getDimensionPixelSize(R.styleable.LoadingView_thickness,
            (resources.displayMetrics.density * 2).toInt())
        styledAttributes.recycle()

        arcPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = thickness.toFloat()
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // In the layout editor the arc gets fixed ends instead of staying at 0.
        if (isInEditMode) {
            arcStart = 90F
            arcEnd = 270F
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The bounds are inset by half the stroke plus 1px, so the round-capped stroke stays
        // inside the view. For example, thickness 4 and width 100 give left 3 and right 97.
        rect.set(((thickness / 2) +1).toFloat(), ((thickness / 2) +1).toFloat(), ((w - (thickness / 2) -1)).toFloat(), ((h - (thickness / 2) -1)).toFloat())
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // The rotation and the 3° start together place the arc's start at arcEnd·360 − 90 degrees,
        // measured from the top.
        canvas.rotate(arcEnd * 360 - 93, (canvas.width / 2).toFloat(), (canvas.height / 2).toFloat())
        // The sweep is the gap between the two eased values in degrees, plus 1. At progress 0 or 1
        // both curves are equal, so only a 1° dot is drawn.
        canvas.drawArc(rect, 3f, (arcStart - arcEnd) * 360 + 1, false, arcPaint)
        canvas.restore()
    }

    override fun createAnimator(): ValueAnimator {
        val easeOutCubic = PathInterpolatorCompat.create(0.1f, 0f, 0.2f, 1f)
        val easeInOutCubic = PathInterpolatorCompat.create(0.9f, 0f, 0.8f, 1f)
        // One full cycle takes 1.2 s and restarts from 0 forever.
        val rotateAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1200L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }

        rotateAnimator.addUpdateListener {
            val progress = it.animatedValue as Float
            arcStart = easeOutCubic.getInterpolation(progress)
            arcEnd = easeInOutCubic.getInterpolation(progress)

            // A new gradient is built on every frame. It is transparent-to-start at angle 0, then
            // solid start color from (arcStart − arcEnd)·0.4 of the circle onward, so the arc's
            // tail fades.
            arcPaint.shader = SweepGradient(
                (measuredWidth / 2).toFloat(), (measuredHeight / 2).toFloat(), intArrayOf(endColor, startColor, startColor),
                floatArrayOf(0F, (arcStart - arcEnd) * .4F, 1F)
            )

            postInvalidateOnAnimation()
        }

        return rotateAnimator
    }
}
