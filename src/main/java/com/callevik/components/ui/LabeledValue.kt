/*
 * Shows a caption above a value as a vertical pair, filling both from XML attributes and styling
 * only the value text.
 */
package com.callevik.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.components.R
import com.callevik.components.databinding.LabeledValueBinding
import com.callevik.components.utilities.getStyledTextSize

class LabeledValue @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached, so the label and text children live directly
     * inside this LinearLayout.
     */
    private val binding = LabeledValueBinding.inflate(LayoutInflater.from(context), this, true)

    val text: CharSequence
        get() = binding.text.text

    fun setText(title: String?) = binding.text.setText(title)

    fun setText(stringResource: Int) = binding.text.setText(stringResource)

    init {
        orientation = VERTICAL

        // With no attributes, nothing is set: no text, appearance, color or line spacing is
        // applied.
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.LabeledValue).apply {
                binding.label.text = getString(R.styleable.LabeledValue_android_label)
                binding.text.text = getString(R.styleable.LabeledValue_android_text)

                val textAppearance = getResourceId(R.styleable.LabeledValue_android_textAppearance, 0)
                // A resource id of 0 means no android:textAppearance was given, so the text falls
                // back to the body_medium text size.
                if (textAppearance > 0) {
                    binding.text.setTextAppearance(context, textAppearance)
                } else {
                    binding.text.textSize = context.getStyledTextSize(R.style.body_medium)
                }

                // Without android:textColor, the theme's secondary text color is used.
                val color = getColor(R.styleable.LabeledValue_android_textColor, ResUtils.getColor(context, android.R.attr.textColorSecondary))
                binding.text.setTextColor(color)

                binding.text.setLineSpacing(0f, 1.1f)
                recycle()
            }
        }
    }
}
