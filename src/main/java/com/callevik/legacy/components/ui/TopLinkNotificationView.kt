/*
 * Inflates a tappable notification bar with two text lines and an image, styled once from XML
 * attributes. A click anywhere on the root goes to onClick. The text setters both set and show or
 * hide their line, while setImageResource and setTextColor restyle the bar after construction.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.legacy.components.R
import com.callevik.legacy.components.databinding.CommonTopLinkNotificationBinding

class TopLinkNotificationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AnimatedFrameLayout(context, attrs, defStyleAttr) {
    val binding = CommonTopLinkNotificationBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.root.setOnClickListener({ onClick?.invoke() })

        // Attributes
        val attr = context.obtainStyledAttributes(attrs, R.styleable.TopLinkNotificationView)
        val backgroundColor = attr.getColor(R.styleable.TopLinkNotificationView_android_background, ContextCompat.getColor(context, R.color.ui_200))
        val textColor = attr.getColor(R.styleable.TopLinkNotificationView_android_textColor, 0)
        val text = attr.getString(R.styleable.TopLinkNotificationView_android_text)
        // Resource ids default to 0, meaning unset, so the text appearance and image are applied
        // only when given.
        val textStyle = attr.getResourceId(R.styleable.TopLinkNotificationView_textAppearance, 0)
        val src = attr.getResourceId(R.styleable.TopLinkNotificationView_android_src, 0)
        attr.recycle()

        binding.linearLayout.setBackgroundColor(backgroundColor)
        if (!text.isNullOrEmpty()) { binding.text.text = text }
        if (src != 0) { binding.button.setImageResource(src) }
        if (textStyle != 0) {
            TextViewCompat.setTextAppearance(binding.text, textStyle)
            TextViewCompat.setTextAppearance(binding.text2, textStyle)
        }
        // This runs after the text appearance, so an explicit textColor wins over the appearance's
        // colour; the same colour also tints the image.
        if (textColor != 0) {
            binding.text.setTextColor(textColor)
            binding.text2.setTextColor(textColor)
            ImageViewCompat.setImageTintList(binding.button, ColorStateList.valueOf(textColor))
        }
    }

    var onClick: (() -> Unit)? = null

    var text: String?
        get() = binding.text.text.trimNotNul()
        set(value) {
            binding.text.text = value
            // Null or empty text hides the line with GONE so it takes no space; any other value
            // shows it.
            binding.text.visibility = if (!value.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

    var text2: String?
        get() = binding.text2.text.trimNotNul()
        set(value) {
            binding.text2.text = value
            binding.text2.visibility = if (!value.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

    fun setImageResource(@DrawableRes resId: Int) {
        binding.button.setImageResource(resId)
    }

    /**
     * Takes a colour resource id, resolved with no theme; 0 does nothing, and unlike the XML
     * attribute it leaves the image tint as it is.
     */
    fun setTextColor(@ColorRes textColor: Int) {
        if (textColor != 0) {
            binding.text.setTextColor(ResourcesCompat.getColor(resources, textColor, null))
            binding.text2.setTextColor(ResourcesCompat.getColor(resources, textColor, null))
        }
    }

    override fun setVisibility(visibility: Int) {
        // Only a real change reaches the superclass, so repeated calls with the current value do
        // nothing.
        if (getVisibility() != visibility) {
            super.setVisibility(visibility)
        }
    }
}
