/*
 * A vertical LinearLayout that inflates an icon and a label below it and acts as one clickable,
 * focusable control. Styled attributes choose an outlined or regular icon background, the icon and
 * the text. The public setters take either resource ids or values; the label is hidden whenever
 * its text is null or empty.
 */
package com.callevik.components.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.callevik.components.R
import com.callevik.components.databinding.IconButtonBinding

class IconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private lateinit var binding: IconButtonBinding

    init {
        init(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * The binding must be inflated before the attributes are applied, since every setter writes
     * through it.
     */
    private fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        orientation = VERTICAL
        // Clears the layout's own background so only the icon view's background is drawn.
        background = null;
        isClickable = true;
        isFocusable = true;

        binding = IconButtonBinding.inflate(LayoutInflater.from(context), this, true)

        val array = context.obtainStyledAttributes(attrs, R.styleable.IconButton, defStyleAttr, defStyleRes)

        // The finally block recycles the attribute array even if applying a value throws.
        try {
            showOutline(array.getBoolean(R.styleable.IconButton_showOutline, false))
            setIcon(array.getDrawable(R.styleable.IconButton_android_src));
            setText(array.getString(R.styleable.IconButton_android_text));
        } finally {
            array.recycle()
        }
    }

    private fun showOutline(showOutline: Boolean) {
        // Only the icon view gets the background, not the whole button with its label.
        binding.iconView.setBackgroundResource(
            if (showOutline) R.drawable.icon_button_outline_background
            else R.drawable.icon_button_regular_background)
    }

    fun setIcon(resId: Int) {
        setIcon(ContextCompat.getDrawable(context, resId))
    }

    fun setIcon(icon: Drawable?) {
        binding.iconView.setImageDrawable(icon)
    }

    fun setText(resId: Int) {
        setText(context.getString(resId))
    }

    fun setText(text: String?) {
        // A null or empty string hides the label with GONE, so it takes no space; any other text
        // makes it visible again.
        if (TextUtils.isEmpty(text)) {
            binding.textView.visibility = View.GONE
        } else {
            binding.textView.visibility = View.VISIBLE
            binding.textView.text = text
        }
    }
}
