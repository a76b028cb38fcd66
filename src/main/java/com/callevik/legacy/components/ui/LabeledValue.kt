/*
 * Shows a label above a value text in a vertical stack, using a view binding for the two text
 * views. The XML attributes are read once, at construction, and the public methods afterwards
 * change only the value text.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.components.R
import com.callevik.legacy.components.databinding.LabeledValueBinding
import com.callevik.legacy.components.utilities.getStyledTextSize

class LabeledValue @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LabeledValueBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        // With no attributes none of the styling below is applied, so the value keeps the inflated
        // layout's size and color.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.LabeledValue).apply {
                binding.label.text = getString(R.styleable.LabeledValue_android_label)
                binding.text.text = getString(R.styleable.LabeledValue_android_text)

                // An explicit textAppearance wins, and an id of 0 falls back to the body_medium
                // size. The let returns Unit, so the fallback runs only when takeIf gives null.
                getResourceId(R.styleable.LabeledValue_android_textAppearance, 0)
                    .takeIf { it > 0 }
                    ?.let { binding.text.setTextAppearance(context, it) }
                    ?: binding.text.setTextSize(context.getStyledTextSize(R.style.body_medium))

                // This color is set after the text appearance, so it overrides any color that
                // appearance carries. It defaults to ResUtils.getColor for textColorSecondary.
                val textColor = getColor(
                    R.styleable.LabeledValue_android_textColor,
                    ResUtils.getColor(context, android.R.attr.textColorSecondary)
                )
                binding.text.setTextColor(textColor)

                binding.text.setLineSpacing(0f, 1.1f)
                recycle()
            }

        }
    }

    fun getText(): CharSequence {
        return binding.text.text
    }

    fun setText(title: String?) {
        binding.text.text = title
    }

    fun setText(@StringRes stringResource: Int) {
        binding.text.setText(stringResource)
    }

    /**
     * Takes a theme attribute, not a color value, and passes it to ResUtils.getColor.
     */
    fun setTextColor(@AttrRes colorRes: Int) {
        binding.text.setTextColor(ResUtils.getColor(context, colorRes))
    }
}
