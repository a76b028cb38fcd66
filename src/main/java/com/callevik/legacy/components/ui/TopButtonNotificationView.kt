/*
 * Inflates a notification bar with a message, a button and a separator, and styles it from XML
 * attributes once at construction. Clicks on the button go to the onClick lambda. The text and
 * buttonText properties read and write the bound views directly.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.legacy.components.R
import com.callevik.legacy.components.databinding.CommonTopButtonNotificationBinding

class TopButtonNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnimatedFrameLayout(context, attrs, defStyleAttr) {
    val binding = CommonTopButtonNotificationBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The lambda reads onClick at click time, so it sees values assigned after init even
        // though the property is declared below.
        binding.button.setOnClickListener({ onClick?.invoke() })

        // Attributes
        val attr = context.obtainStyledAttributes(attrs, R.styleable.TopButtonNotificationView)
        val backgroundColor = attr.getColor(R.styleable.TopButtonNotificationView_android_background, ContextCompat.getColor(context, R.color.ui_200))
        // A default of 0 marks a colour or size as unset, so the layout's own value stays; a
        // colour attribute that really resolves to 0 is ignored the same way.
        val textColor = attr.getColor(R.styleable.TopButtonNotificationView_android_textColor, 0)
        val text = attr.getString(R.styleable.TopButtonNotificationView_android_text)
        val buttonColor = attr.getColor(R.styleable.TopButtonNotificationView_buttonColor, 0)
        val buttonText = attr.getString(R.styleable.TopButtonNotificationView_buttonText)
        val textSize = attr.getDimensionPixelSize(R.styleable.TopButtonNotificationView_buttonTextSize, 0)
        val showSeparator = attr.getBoolean(R.styleable.TopButtonNotificationView_showSeparator, true)
        attr.recycle()

        binding.linearLayout.setBackgroundColor(backgroundColor)
        if (textColor != 0) { binding.text.setTextColor(textColor) }
        if (!text.isNullOrEmpty()) { binding.text.text = text }
        if (!buttonText.isNullOrEmpty()) { binding.button.text = buttonText }
        if (buttonColor != 0) { binding.button.setTextColor(buttonColor) }
        // Button text size is applied in raw pixels, as returned by getDimensionPixelSize.
        if (textSize > 0) { binding.button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat()) }
        // The separator shows unless showSeparator is set to false.
        binding.separator.visibility = if (showSeparator) VISIBLE else GONE
    }

    var onClick: (() -> Unit)? = null

    var text: String
        get() = binding.text.text.trimNotNul()
        set(value) { binding.text.text = value }

    var buttonText: String
        get() = binding.button.text.trimNotNul()
        set(value) { binding.button.text = value }
}
