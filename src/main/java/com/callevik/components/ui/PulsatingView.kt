/*
 * Draws a pulsing dot: a solid inner circle plus two rings that grow outward and fade while an
 * integer animator runs from 0 to 255 once per second, repeating forever. The update listener
 * stores the progress, derives a scale from it and schedules a redraw. onDraw reads both fields to
 * size and fade the circles around the view centre.
 */
package com.callevik.components.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.callevik.components.R
import kotlin.math.max

/**
 * A heart beat style animation showing repeated pulses of light
 */
class PulsatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AnimatingView(context, attrs, defStyle) {
    private val rect = RectF()
    private lateinit var paint: Paint
    /**
     * Half the view width: with w = 200, the rect width of 200 minus centerX 100 gives 100. The
     * height is not used.
     */
    private var radius: Float = 0f
    private var animationAlphaProgress: Int = 0
    private var animationScaleProgress: Float = 0f

    init {
        val attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.PulsatingView)
        val pulseColor = attributes.getColor(
            R.styleable.PulsatingView_android_color,
            ContextCompat.getColor(context, R.color.primary_brand)
        )
        attributes.recycle();
        paint = Paint().apply {
            color = pulseColor
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        radius = rect.width() - rect.centerX()
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // The outer ring fades twice as fast and reaches alpha 0 at progress 128 (255 - 256 is
        // clamped to 0). At progress 100 the scale is 100 / 364.2857, about 0.27. This ring then
        // has radius ×0.57 and alpha 55, and the next ring has radius ×0.44 and alpha 155.
        paint.alpha = max(0, (ALPHA_COMPONENT_MAX_VALUE - animationAlphaProgress * 2));
        canvas.drawCircle(
                rect.centerX(),
                rect.centerY(),
        (radius * (animationScaleProgress + INNERMOST_RADIUS_SCALE)),
                paint
        )
        // Setting alpha replaces the alpha of the configured color, so any transparency given in
        // android:color is not used.
        paint.alpha = ALPHA_COMPONENT_MAX_VALUE - animationAlphaProgress
        canvas.drawCircle(
                rect.centerX(),
                rect.centerY(),
        (radius * ((animationScaleProgress / 2) + INNERMOST_RADIUS_SCALE)),
                paint
        )
        paint.alpha = ALPHA_COMPONENT_MAX_VALUE
        canvas.drawCircle(rect.centerX(), rect.centerY(), (radius * INNERMOST_RADIUS_SCALE), paint)
        canvas.restore()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Runs on every visibility change, including when the view becomes visible.
        stopAnimator()
    }

    override fun createAnimator(): ValueAnimator = ValueAnimator.ofInt(0, ALPHA_COMPONENT_MAX_VALUE).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        addUpdateListener { animation: ValueAnimator ->
            animationAlphaProgress = animation.animatedValue as Int
            animationScaleProgress = animationAlphaProgress / ALPHA_TO_RADIUS_RATIO
            postInvalidateOnAnimation()
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The reset means that, once stopped, all three circles coincide at radius ×0.3
                // with full alpha, so only a single dot shows.
                animationAlphaProgress = 0
                animationScaleProgress = 0f
            }
        })
    }
}
