/*
 * Inflates a notification layout into an animated frame and styles it from XML attributes. The
 * background, text colour and text are set once in init. After that, the text property reads and
 * writes the inflated text view directly.
 */
package com.callevik.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.callevik.common.utilities.trimNotNul
import com.callevik.components.R
import com.callevik.components.databinding.CommonTopNotificationBinding

open class TopNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AnimatedFrameLayout(context, attrs, defStyleAttr) {

    var binding: CommonTopNotificationBinding

    var text: String
        get() = binding.text.text.trimNotNul()
        set(value) = binding.text.setText(value)

    init {
        binding = CommonTopNotificationBinding.inflate(LayoutInflater.from(context), this, true)

        val styleable = context.obtainStyledAttributes(attrs, R.styleable.TopNotificationView)
        // When no background attribute is given, the ui_200 colour resource is used instead.
        val backgroundColor = styleable.getColor(R.styleable.TopNotificationView_android_background, ContextCompat.getColor(context, R.color.ui_200))
        // A colour of 0 works as "not set" here. An explicit fully transparent text colour is
        // ignored, and the layout's own colour stays.
        val textColor = styleable.getColor(R.styleable.TopNotificationView_android_textColor, 0)
        val text = styleable.getString(R.styleable.TopNotificationView_android_text)
        styleable.recycle()

        binding.linearLayout.setBackgroundColor(backgroundColor)
        if (textColor != 0) {
            binding.text.setTextColor(textColor)
        }
        // Null or empty attribute text leaves whatever text the inflated layout already holds.
        if (!text.isNullOrEmpty()) {
            binding.text.text = text
        }
    }
}
