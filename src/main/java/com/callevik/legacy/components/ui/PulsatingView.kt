/*
 * Draws three concentric filled circles that pulse outward: a solid inner dot at 30% of the radius
 * and two fainter rings that grow and fade. createAnimator supplies an endlessly restarting
 * one-second int animator from 0 to 255. Its updates store the progress fields and request a
 * redraw, and onDraw reads only those fields plus the size cached in onSizeChanged. Any visibility
 * change calls stopAnimator from the base class.
 */
package com.callevik.legacy.components.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.callevik.legacy.components.R

private const val INNERMOST_RADIUS_SCALE = 0.3f

private const val ALPHA_COMPONENT_MAX_VALUE = 255

/**
 * Dividing the 0..255 progress by this gives the scale step: at 255 it is about 0.7, so the outer
 * ring reaches 0.3 + 0.7, the full radius.
 */
private const val ALPHA_TO_RADIUS_RATIO = 364.2857f

class PulsatingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : AnimatingView(context, attrs, defStyle) {

    private val rect = RectF()
    private var paint : Paint
    private var radius: Float = 0.0f

    // state
    private var animationAlphaProgress = 0
    private var animationScaleProgress = 0.0f

    init {
        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.PulsatingView)
        val color = attributeArray.getColor(R.styleable.PulsatingView_android_color, ContextCompat.getColor(context, R.color.primary_brand))
        attributeArray.recycle()

        paint = Paint().apply {
            this.color = color
            this.style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        // Width minus half the width is half the width, so a 200 px wide view gives radius 100 and
        // the largest circle fits the view.
        radius = rect.width() - rect.centerX()
    }

    @Synchronized override fun onDraw(canvas: Canvas) {
        canvas.save()
        // The outer ring fades twice as fast: at progress 128, 255 - 256 is clamped to 0, so it
        // stays invisible for the second half of each cycle.
        paint.alpha = Math.max(0, ALPHA_COMPONENT_MAX_VALUE - animationAlphaProgress * 2)
        canvas.drawCircle(rect.centerX(), rect.centerY(), radius * (INNERMOST_RADIUS_SCALE + animationScaleProgress), paint)
        paint.alpha = ALPHA_COMPONENT_MAX_VALUE - animationAlphaProgress
        canvas.drawCircle(rect.centerX(), rect.centerY(), radius * (INNERMOST_RADIUS_SCALE + animationScaleProgress / 2), paint)
        paint.alpha = ALPHA_COMPONENT_MAX_VALUE
        canvas.drawCircle(rect.centerX(), rect.centerY(), radius * (INNERMOST_RADIUS_SCALE), paint)
        canvas.restore()
    }

    override fun createAnimator() : ValueAnimator {
        return ValueAnimator.ofInt(0, ALPHA_COMPONENT_MAX_VALUE).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener {
                animationAlphaProgress = it.animatedValue as Int
                animationScaleProgress = animationAlphaProgress / ALPHA_TO_RADIUS_RATIO
                postInvalidateOnAnimation()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Clearing progress when the animator ends means the next draw shows only the
                    // opaque inner dot.
                    animationAlphaProgress = 0
                    animationScaleProgress = 0.0f
                }
            })
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        stopAnimator()
    }
}
