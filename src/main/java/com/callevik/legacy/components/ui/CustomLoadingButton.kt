/*
 * A button wrapper that shows one of two inner buttons, chosen by a primary or secondary style,
 * and replaces the label with a progress spinner while loading. Every change to text, style or
 * loading state goes through display, which recomputes visibility, enabled state and label from
 * the stored fields. Click listeners set on the wrapper go to both inner buttons.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.callevik.legacy.components.R
import com.callevik.legacy.components.databinding.CustomLoadingButtonBinding

class CustomLoadingButton(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private var text: String? = null
    private var buttonStyle = ButtonStyle.PRIMARY
    /**
     * While true, both inner buttons are disabled and blank, and the spinner shows.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            display()
        }

    private val binding: CustomLoadingButtonBinding

    init {
        // Must come before parseAttributes, because its setters call display, which reads binding.
        binding = CustomLoadingButtonBinding.inflate(LayoutInflater.from(context), this, true)
        parseAttributes(attributeSet)
        display()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Enabling the wrapper during loading still leaves the inner buttons disabled.
        binding.button.isEnabled = enabled && !isLoading
        binding.buttonSecondary.isEnabled = enabled && !isLoading
    }

    fun getButtonStyle(): ButtonStyle {
        return buttonStyle
    }

    fun setButtonStyle(buttonStyle: ButtonStyle) {
        this.buttonStyle = buttonStyle
        display()
    }

    fun getText(): String? {
        return text
    }

    fun setText(text: String?) {
        this.text = text
        display()
    }

    fun setText(@StringRes res: Int) {
        setText(context.getString(res))
    }

    /**
     * The inner buttons receive the touches, so the listener is attached to them instead of to the
     * wrapper.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.button.setOnClickListener(l)
        binding.buttonSecondary.setOnClickListener(l)
    }

    fun display() {
        binding.buttonSecondary.visibility = if (buttonStyle == ButtonStyle.SECONDARY) View.VISIBLE else View.GONE
        binding.button.visibility = if (buttonStyle == ButtonStyle.PRIMARY) View.VISIBLE else View.GONE

        if (isLoading) {
            binding.button.isEnabled = false
            binding.buttonSecondary.isEnabled = false

            binding.progressSpinner.visibility = View.VISIBLE

            binding.button.text = ""
            binding.buttonSecondary.text = ""
        } else {
            // When not loading, the inner buttons follow the wrapper's own enabled flag.
            binding.button.isEnabled = isEnabled
            binding.buttonSecondary.isEnabled = isEnabled

            binding.progressSpinner.visibility = View.GONE

            binding.button.text = text
            binding.buttonSecondary.text = text
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        display()
    }

    /**
     * Without attributes the defaults remain: primary style and no text.
     */
    fun parseAttributes(attributeSet: AttributeSet?) {
        if (attributeSet == null) {
            return
        }

        val array = context.obtainStyledAttributes(attributeSet, R.styleable.CustomLoadingButton)
        setText(array.getString(R.styleable.CustomLoadingButton_android_text))
        // An absent style attribute passes 0 to ButtonStyle.from.
        setButtonStyle(ButtonStyle.from(array.getInt(R.styleable.CustomLoadingButton_customTypeStyle, 0)))

        array.recycle()
    }
}
