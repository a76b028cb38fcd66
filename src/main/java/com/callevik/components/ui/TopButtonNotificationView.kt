/*
 * Notification bar with a message and one action button. Both are inflated from its binding into
 * this layout and set up from XML attributes in init. The text properties read from and write
 * directly to the bound views, and onClick is invoked when the button is tapped.
 */
package com.callevik.components.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.callevik.common.utilities.trimNotNul
import com.callevik.components.R
import com.callevik.components.databinding.CommonTopButtonNotificationBinding

class TopButtonNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnimatedFrameLayout(context, attrs, defStyleAttr) {

    val binding: CommonTopButtonNotificationBinding =
        CommonTopButtonNotificationBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String
        get() = binding.text.text.trimNotNul()
        set(value) {
            binding.text.text = value
        }

    var buttonText: String
        get() = binding.button.text.trimNotNul()
        set(value) {
            binding.button.text = value
        }

    /**
     * The listener set in init reads this at click time, so it can be assigned or replaced after
     * construction. When it is null, taps do nothing.
     */
    var onClick: (() -> Unit)? = null

    init {
        binding.button.setOnClickListener {
            onClick?.invoke()
        }
        val attributes = getContext().obtainStyledAttributes(attrs, R.styleable.TopButtonNotificationView)
        val backgroundColorValue = attributes.getColor(
            R.styleable.TopButtonNotificationView_android_background,
            ContextCompat.getColor(getContext(), R.color.ui_200)
        )
        // A color or size of 0 counts as unset and leaves the layout's own style. Because of this,
        // fully transparent black can't be chosen through these attributes.
        val textColor = attributes.getColor(R.styleable.TopButtonNotificationView_android_textColor, 0)
        val text = attributes.getString(R.styleable.TopButtonNotificationView_android_text)
        val buttonColor = attributes.getColor(R.styleable.TopButtonNotificationView_buttonColor, 0)
        val buttonText = attributes.getString(R.styleable.TopButtonNotificationView_buttonText)
        // The value is already in pixels, which is why it is applied with COMPLEX_UNIT_PX.
        val buttonTextSize = attributes.getDimensionPixelSize(R.styleable.TopButtonNotificationView_buttonTextSize, 0)
        // The separator shows unless showSeparator is explicitly false.
        val showSeparator = attributes.getBoolean(R.styleable.TopButtonNotificationView_showSeparator, true)
        attributes.recycle()
        binding.linearLayout.setBackgroundColor(backgroundColorValue)
        if (textColor != 0) {
            binding.text.setTextColor(textColor)
        }
        if (!text.isNullOrEmpty()) {
            binding.text.text = text
        }
        if (!buttonText.isNullOrEmpty()) {
            binding.button.text = buttonText
        }
        if (buttonColor != 0) {
            binding.button.setTextColor(buttonColor)
        }
        if (buttonTextSize > 0) {
            binding.button.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize.toFloat())
        }
        binding.separator.isVisible = showSeparator
    }
}
