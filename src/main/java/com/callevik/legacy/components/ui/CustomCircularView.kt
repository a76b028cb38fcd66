/*
 * Places the image from an inflated layout in one corner of this FrameLayout and sets its margins,
 * padding and drawable. Values come first from XML attributes in the init block and can later be
 * replaced through initialize. Both paths write into the same layout params object of
 * backgroundImage. XML margins and radius arrive as pixel dimensions, while initialize takes dp
 * values and converts them with dpToPx.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.callevik.legacy.components.R
import com.callevik.legacy.components.databinding.ComponentCustomCircularBackgroundViewBinding
import com.callevik.legacy.components.kotlin.dpToPx

class CustomCircularView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflated with attachToParent true, so backgroundImage becomes a child of this view; it is
     * declared before init so it already exists when parseAttributes runs.
     */
    val binding = ComponentCustomCircularBackgroundViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        attrs?.let {
            parseAttributes(it)
        }
    }

    /**
     * Null margins keep the current values, but gravity is always reset, because both flags
     * default to true (bottom-right).
     */
    @JvmOverloads
    fun initialize(
        start: Int? = null,
        top: Int? = null,
        end: Int? = null,
        bottom: Int? = null,
        icon: IconType? = null,
        bottomScreen: Boolean = true,
        rightCorner: Boolean = true,
    ) {
        // Gravity runs first; its layoutParams assignment requests a layout before the margins are
        // edited in place by setMargins.
        setGravity(bottomScreen, rightCorner)
        setMargins(start, top, end, bottom)
        icon?.let { setImageResource(it) }
    }

    private fun setGravity(bottomScreen: Boolean, rightCorner: Boolean) {
        binding.backgroundImage.run {
            (layoutParams as LayoutParams).run {
                // For example, bottomScreen false with rightCorner true gives TOP or RIGHT; with
                // rightCorner false no horizontal flag is added.
                gravity = if (bottomScreen) Gravity.BOTTOM else Gravity.TOP
                if (rightCorner) gravity = gravity or Gravity.RIGHT
                // Reassigning the same params object makes the view request a new layout so the
                // gravity change is applied.
                layoutParams = this
            }
        }
    }

    private fun setMargins(start: Int?, top: Int?, end: Int?, bottom: Int?) {
        setCircleMargins(
            start,
            top,
            end,
            bottom
        )
    }

    fun setImageResource(icon: IconType) {
        binding.backgroundImage.setImageDrawable(
            ContextCompat.getDrawable(context, icon.value)
        )
    }

    private fun parseAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomCircularView)

        // The params object is changed in place, not reassigned; each attribute falls back to the
        // margin already set by the layout.
        val margins = binding.backgroundImage.layoutParams as ViewGroup.MarginLayoutParams
        with(binding.backgroundImage) {
            margins.apply {
                topMargin = typedArray.getDimensionPixelSize(
                    R.styleable.CustomCircularView_circleMarginTop,
                    topMargin
                )
                marginStart = typedArray.getDimensionPixelSize(
                    R.styleable.CustomCircularView_circleMarginStart,
                    marginStart
                )
                marginEnd = typedArray.getDimensionPixelSize(
                    R.styleable.CustomCircularView_circleMarginEnd,
                    marginEnd
                )
                bottomMargin = typedArray.getDimensionPixelSize(
                    R.styleable.CustomCircularView_circleMarginBottom,
                    bottomMargin
                )
            }

            // -1 means the attribute is absent; otherwise the radius value is used as equal
            // padding on all four sides, so 10px gives 10px padding each way.
            typedArray.getDimensionPixelSize(
                R.styleable.CustomCircularView_circleRadius,
                -1
            ).takeIf { it != -1 }?.let {
                setPadding(it, it, it, it)
            }

            // -1 again means no attribute, which keeps whatever drawable the inflated layout
            // already has.
            typedArray.getResourceId(
                R.styleable.CustomCircularView_imgDrawable,
                -1
            ).takeIf { it != -1 }?.let {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        it
                    )
                )
            }
        }

        // Both flags default to true, so without these attributes the image sits at bottom-right.
        setGravity(
            typedArray.getBoolean(
                R.styleable.CustomCircularView_bottomScreen,
                true
            ),
            typedArray.getBoolean(
                R.styleable.CustomCircularView_rihgtScreen,
                true
            ),
        )

        typedArray.recycle()
    }

    private fun setCircleMargins(
        start: Int?,
        top: Int?,
        end: Int?,
        bottom: Int?
    ) {
        val margins = binding.backgroundImage.layoutParams as ViewGroup.MarginLayoutParams
        with(margins) {
            // Each side is handled alike: null keeps the existing margin, while a number is
            // treated as dp and converted to pixels, with the fraction dropped by toInt.
            marginStart = if (start == null) {
                marginStart
            } else {
                dpToPx(
                    start
                ).toInt()
            }

            topMargin = if (top == null) {
                topMargin
            } else {
                dpToPx(
                    top
                ).toInt()
            }

            marginEnd = if (end == null) {
                marginEnd
            } else {
                dpToPx(
                    end
                ).toInt()
            }

            bottomMargin = if (bottom == null) {
                bottomMargin
            } else {
                dpToPx(
                    bottom
                ).toInt()
            }
        }
    }
}
