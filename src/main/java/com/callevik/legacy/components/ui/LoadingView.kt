/*
 * Draws an endless spinner whose arc ends follow two easing curves over a 1.2 s loop, so the arc
 * stretches and shrinks while it turns. Each frame, the animator from createAnimator updates
 * arcStart, arcEnd and a sweep gradient, then requests a redraw. onDraw reads these values to
 * rotate the canvas and stroke the arc inside the rectangle set in onSizeChanged.
 */
package com.callevik.legacy.components.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.callevik.legacy.components.R

class LoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AnimatingView(context, attrs, defStyleAttr) {

    private val rect = RectF()
    private var startColor = 0
    private var endColor = 0
    private var thickness = 0

    // Animated arc start, as a fraction of a full turn
    private var arcStart = 0F
    // Animated arc end, as a fraction of a full turn
    private var arcEnd = 0F

    // Pre-allocate objects for rendering
    private var arcPaint = Paint()

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LoadingView).apply {
            startColor = getColor(
                R.styleable.LoadingView_startColor,
                // Default to ui_500
                ContextCompat.getColor(context, R.color.ui_500)
            )
            // Default to startColor with the alpha cleared
            endColor = getColor(
                R.styleable.LoadingView_endColor,
                startColor and 0xFFFFFF
            )

            thickness = getDimensionPixelSize(
                R.styleable.LoadingView_thickness,
                // Default to 2dp
                (resources.displayMetrics.density * 2).toInt()
            )

            recycle()
        }

        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeWidth = thickness.toFloat()
        arcPaint.strokeCap = Paint.Cap.ROUND
        arcPaint.isAntiAlias = true
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // Static arc for the layout editor preview
        if (isInEditMode) {
            arcStart = 90f
            arcEnd = 270f
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The inset is half the stroke plus 1 px, so the stroke, which is centred on the path,
        // stays inside the view: a 6 px stroke moves each edge in 4 px. Integer division makes a 5
        // px stroke move it in 3 px.
        rect.set(
            thickness / 2 + 1F,
            thickness / 2 + 1F,
            w - thickness / 2 - 1F,
            h - thickness / 2 - 1F
        )
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // The rotation plus the 3 degree start gives arcEnd*360 - 90, and -90 is twelve o'clock.
        // So the arc runs from the arcEnd fraction to the arcStart fraction of a turn, and the
        // extra degree keeps a dot visible when both ends meet.
        canvas.rotate(arcEnd * 360 - 93f, (canvas.width / 2).toFloat(), (canvas.height / 2).toFloat())
        canvas.drawArc(
            rect, 3F,
            (arcStart - arcEnd) * 360 + 1,
            false, arcPaint
        )
        canvas.restore()
    }

    override fun createAnimator(): ValueAnimator {
        val headGrowth =
            PathInterpolatorCompat.create(0.9f, 0.0f, 0.8f, 1.0f)
        val tailGrowth =
            PathInterpolatorCompat.create(0.1f, 0.0f, 0.2f, 1.0f)

        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1200L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART

            addUpdateListener {
                val timeFraction = it.animatedValue as Float
                // The tail curve rises early and the head curve late, so the arc lengthens
                // mid-loop until the head catches up. Both values are 0 at the start and 1 at the
                // end.
                arcStart = tailGrowth.getInterpolation(timeFraction)
                arcEnd = headGrowth.getInterpolation(timeFraction)

                val width = (measuredWidth / 2).toFloat()
                val height = (measuredHeight / 2).toFloat()

                // The gradient is drawn in the rotated canvas space, so its 0 angle sits at the
                // arc's tail. The color goes from endColor there to full startColor at 40% of the
                // arc's length.
                val gradient = SweepGradient(
                    width, height,
                    intArrayOf(endColor, startColor, startColor),
                    floatArrayOf(0f, (arcStart - arcEnd) * 0.4f, 1f)
                )
                arcPaint.setShader(gradient)
                postInvalidateOnAnimation()
            }
        }
    }
}
