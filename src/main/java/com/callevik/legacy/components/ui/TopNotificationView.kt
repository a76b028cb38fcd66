/*
 * Inflates a plain notification bar with a single message and applies background, text colour and
 * text from XML attributes once at construction. It is open for subclassing, and text reads and
 * writes the message view through the binding.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.legacy.components.R
import com.callevik.legacy.components.databinding.CommonTopNotificationBinding

open class TopNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnimatedFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in init before any other member reads it.
     */
    var binding: CommonTopNotificationBinding

    init {
        binding = CommonTopNotificationBinding.inflate(LayoutInflater.from(context), this, true)

        // Attributes
        val attr = context.obtainStyledAttributes(attrs, R.styleable.TopNotificationView)
        // Background falls back to the ui_200 colour, while text colour 0 and empty text count as
        // unset, keeping the layout's own values.
        val backgroundColor = attr.getColor(R.styleable.TopNotificationView_android_background, ContextCompat.getColor(context, R.color.ui_200))
        val textColor = attr.getColor(R.styleable.TopNotificationView_android_textColor, 0)
        val text = attr.getString(R.styleable.TopNotificationView_android_text)
        attr.recycle()

        binding.linearLayout.setBackgroundColor(backgroundColor)
        if (textColor != 0) { binding.text.setTextColor(textColor) }
        if (!text.isNullOrEmpty()) { binding.text.text = text }
    }

    var text: String
        get() = binding.text.text.trimNotNul()
        set(value) { binding.text.text = value }

}
