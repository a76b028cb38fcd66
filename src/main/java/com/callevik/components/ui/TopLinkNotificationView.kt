/*
 * Notification bar whose whole root is tappable. It shows up to two lines of text and an image,
 * inflated from its binding and styled from XML attributes in init. Setting text or text2 in code
 * also hides that line when the value is null or empty. The XML text attribute only fills the
 * first line and leaves its visibility to the layout.
 */
package com.callevik.components.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import com.callevik.common.utilities.trimNotNul
import com.callevik.components.R
import com.callevik.components.databinding.CommonTopLinkNotificationBinding

class TopLinkNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnimatedFrameLayout(context, attrs, defStyleAttr) {

    val binding: CommonTopLinkNotificationBinding =
        CommonTopLinkNotificationBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String?
        get() = binding.text.text.trimNotNul()
        set(value) {
            binding.text.text = value
            // Hiding an empty line keeps it from taking up space in the bar.
            binding.text.isGone = value.isNullOrEmpty()
        }

    var text2: String?
        get() = binding.text2.text.trimNotNul()
        set(value) {
            binding.text2.text = value
            binding.text2.isGone = value.isNullOrEmpty()
        }

    var onClick: (() -> Unit)? = null

    init {
        binding.root.setOnClickListener {
            onClick?.invoke()
        }
        val attributes = getContext().obtainStyledAttributes(attrs, R.styleable.TopLinkNotificationView)
        val backgroundColorValue = attributes.getColor(
            R.styleable.TopLinkNotificationView_android_background,
            ContextCompat.getColor(getContext(), R.color.ui_200)
        )
        val textColor = attributes.getColor(R.styleable.TopLinkNotificationView_android_textColor, 0)
        val text = attributes.getString(R.styleable.TopLinkNotificationView_android_text)
        val textAppearance = attributes.getResourceId(R.styleable.TopLinkNotificationView_textAppearance, 0)
        val imageSrc = attributes.getResourceId(R.styleable.TopLinkNotificationView_android_src, 0)
        attributes.recycle()
        binding.linearLayout.setBackgroundColor(backgroundColorValue)

        if (!text.isNullOrEmpty()) {
            binding.text.text = text
        }

        if (imageSrc != 0) {
            binding.button.setImageResource(imageSrc)
        }

        // The appearance is applied before the text color below, so an explicit android:textColor
        // wins over any color the appearance sets.
        if (textAppearance != 0) {
            TextViewCompat.setTextAppearance(binding.text, textAppearance)
            TextViewCompat.setTextAppearance(binding.text2, textAppearance)
        }

        // The same color also tints the image so the text and icon match. A value of 0 counts as
        // unset.
        if (textColor != 0) {
            binding.text.setTextColor(textColor)
            binding.text2.setTextColor(textColor)
            ImageViewCompat.setImageTintList(binding.button, ColorStateList.valueOf(textColor))
        }
    }

    fun setImageResource(resId: Int) {
        binding.button.setImageResource(resId)
    }

    /**
     * Unlike the attribute in init, this takes a color resource id and resolves it with no theme.
     * It recolors both text lines but leaves the image tint unchanged.
     */
    fun setTextColor(@ColorRes textColor: Int) {
        if (textColor != 0) {
            binding.text.setTextColor(ResourcesCompat.getColor(resources, textColor, null))
            binding.text2.setTextColor(ResourcesCompat.getColor(resources, textColor, null))
        }
    }

    override fun setVisibility(visibility: Int) {
        // Only real changes are forwarded, so setting the current visibility again never reaches
        // the base class.
        if (super.getVisibility() != visibility) {
            super.setVisibility(visibility)
        }
    }
}
