/*
 * Builds a vertical, clickable button that stacks an icon above an optional label, both inflated
 * from IconButtonBinding. Construction applies the showOutline, android:src and android:text
 * attributes through the same setters callers use later, so XML and code share one path, and the
 * label hides itself whenever its text is null or empty.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.callevik.legacy.components.R
import com.callevik.legacy.components.databinding.IconButtonBinding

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

    private fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        orientation = VERTICAL
        background = null
        isClickable = true
        isFocusable = true
        // Inflation must come before the attribute reads below, since showOutline, setIcon and
        // setText all write through binding.
        binding = IconButtonBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconButton, defStyleAttr, defStyleRes)
        // The finally block recycles the typed array even if reading an attribute throws.
        try {
            // Without the attribute, the default false picks the regular background.
            showOutline(typedArray.getBoolean(R.styleable.IconButton_showOutline, false))
            setIcon(typedArray.getDrawable(R.styleable.IconButton_android_src))
            setText(typedArray.getString(R.styleable.IconButton_android_text))
        } finally {
            typedArray.recycle()
        }
    }

    private fun showOutline(showOutline: Boolean) {
        binding.iconView.setBackgroundResource(
            if (showOutline) R.drawable.icon_button_outline_background else R.drawable.icon_button_regular_background
        )
    }

    fun setIcon(@DrawableRes drawableRes: Int) {
        setIcon(ContextCompat.getDrawable(context, drawableRes))
    }

    fun setIcon(drawable: Drawable?) {
        binding.iconView.setImageDrawable(drawable)
    }

    fun setText(@StringRes textId: Int) {
        setText(context.getString(textId))
    }

    fun setText(text: String?) {
        // Null or an empty string sets GONE, so the label takes no space and the icon stands
        // alone.
        if (TextUtils.isEmpty(text)) {
            binding.textView.visibility = View.GONE
        } else {
            binding.textView.visibility = View.VISIBLE
            binding.textView.text = text
        }
    }
}
