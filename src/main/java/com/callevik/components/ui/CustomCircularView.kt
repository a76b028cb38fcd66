/*
 * Provides a FrameLayout that inflates a layout holding `backgroundImage` and places that image in
 * a chosen corner. At construction, XML attributes set the image's margins, padding, drawable and
 * gravity. Afterwards, `initialize` lets code override the gravity, the margins and the icon. Both
 * paths change the image's existing layout params in place, so any margin that is not supplied
 * keeps its previous value.
 */
package com.callevik.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.callevik.components.R
import com.callevik.components.databinding.ComponentCustomCircularBackgroundViewBinding
import com.callevik.legacy.components.kotlin.dpToPx

class CustomCircularView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with attachToRoot true adds the layout as a child here. Because this initializer
     * comes before the init block, `binding` is ready when `parseAttributes` runs.
     */
    val binding =
        ComponentCustomCircularBackgroundViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let { parseAttributes(it) }
    }

    /**
     * Null margins leave the current margins untouched, but gravity is always rebuilt. Calling
     * with defaults therefore resets any XML gravity to bottom-right.
     */
    @JvmOverloads
    fun initialize(
        start: Int? = null,
        top: Int? = null,
        end: Int? = null,
        bottom: Int? = null,
        icon: IconType? = null,
        bottomScreen: Boolean = true,
        rightCorner: Boolean = true
    ) {
        setGravity(bottomScreen, rightCorner)
        setMargins(start, top, end, bottom)

        icon?.let { setImageResource(it) }
    }

    private fun setGravity(bottomScreen: Boolean, rightCorner: Boolean) {
        // `LayoutParams` here resolves to FrameLayout's nested type, so the cast throws if the
        // image carries another params type. Reassigning the params requests a new layout.
        binding.backgroundImage.layoutParams = (binding.backgroundImage.layoutParams as LayoutParams).apply {
            // For example, `bottomScreen` false with `rightCorner` true gives TOP|RIGHT. With
            // `rightCorner` false, no horizontal gravity is added.
            gravity = if (bottomScreen) Gravity.BOTTOM else Gravity.TOP
            if (rightCorner) {
                gravity = gravity or Gravity.RIGHT
            }
        }
    }

    private fun setMargins(start: Int?, top: Int?, end: Int?, bottom: Int?) {
        (binding.backgroundImage.layoutParams as MarginLayoutParams).apply {
            // Each non-null value goes through `dpToPx` and is truncated to Int; null keeps the
            // existing margin.
            marginStart = start?.let { this@CustomCircularView.dpToPx(it).toInt() } ?: marginStart
            topMargin = top?.let { this@CustomCircularView.dpToPx(it).toInt() } ?: topMargin
            marginEnd = end?.let { this@CustomCircularView.dpToPx(it).toInt() } ?: marginEnd
            bottomMargin = bottom?.let { this@CustomCircularView.dpToPx(it).toInt() } ?: bottomMargin
        }
    }

    fun setImageResource(icon: IconType) {
        binding.backgroundImage.setImageDrawable(ContextCompat.getDrawable(context, icon.value))
    }

    private fun parseAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomCircularView)
        (binding.backgroundImage.layoutParams as MarginLayoutParams).apply {
            // When an attribute is absent, `getDimensionPixelSize` returns the current margin, so
            // layout-file margins survive.
            topMargin =
                typedArray.getDimensionPixelSize(R.styleable.CustomCircularView_circleMarginTop, topMargin)
            marginStart =
                typedArray.getDimensionPixelSize(R.styleable.CustomCircularView_circleMarginStart, marginStart)
            marginEnd =
                typedArray.getDimensionPixelSize(R.styleable.CustomCircularView_circleMarginEnd, marginEnd)
            bottomMargin =
                typedArray.getDimensionPixelSize(
                    R.styleable.CustomCircularView_circleMarginBottom,
                    bottomMargin
                )
        }

        // Read custom attribute for radius
        val radiusPx = typedArray.getDimensionPixelSize(R.styleable.CustomCircularView_circleRadius, -1)

        // -1 marks a missing attribute. The radius becomes equal padding on all four sides of the
        // image, not its size.
        if (radiusPx != -1) {
            binding.backgroundImage.setPadding(
                radiusPx,
                radiusPx,
                radiusPx,
                radiusPx
            )
        }

        // Set the drawable resource for the ImageView
        val drawableRes = typedArray.getResourceId(R.styleable.CustomCircularView_imgDrawable, -1)
        // The drawable is read as a resource reference; -1 means no attribute, and any other value is
        // passed to getDrawable as a resource id.
        if (drawableRes != -1) {
            binding.backgroundImage.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
        }

        // Both flags default to true, so without attributes the image sits bottom-right.
        setGravity(
            typedArray.getBoolean(R.styleable.CustomCircularView_bottomScreen, true),
            typedArray.getBoolean(R.styleable.CustomCircularView_rihgtScreen, true)
        )

        // Recycling must come after every read from `typedArray`.
        typedArray.recycle()
    }

}
