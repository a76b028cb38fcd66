package com.callevik.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.StringRes
import androidx.core.view.isVisible

import com.callevik.components.R
import com.callevik.components.databinding.CustomLoadingButtonBinding

/**
 * A wrapping view around two buttons with loading components available.
 * It shows one of the buttons, depending on style.
 * The primary button is an active, colored button and the secondary button is an outlined button.
 */
class CustomLoadingButton : FrameLayout {

    /**
     * The type of button, being the filled version in primary or outlined version in secondary.
     */
    var buttonStyle: ButtonStyle = ButtonStyle.PRIMARY
        set(value) {
            // Every property setter redraws, so values set from attributes during construction are
            // applied right away.
            field = value
            display()
        }

    var isLoading = false
        set(loading) {
            field = loading
            display()
        }

    private val binding: CustomLoadingButtonBinding

    var text: String? = null
        set(text) {
            field = text
            display()
        }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding = CustomLoadingButtonBinding.inflate(LayoutInflater.from(context), this, true)

        parseAttributes(attributeSet)
        display()
    }

    fun setText(@StringRes textId: Int) {
        text = context.getString(textId)
    }

    /**
     * The enabled state is copied onto both inner buttons, which are kept off while loading.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.button.isEnabled = enabled && !isLoading
        binding.buttonSecondary.isEnabled = enabled && !isLoading
    }

    /**
     * Clicks are handled by the inner buttons, not this wrapper, so the listener goes on both and
     * fires whichever style is visible.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.button.setOnClickListener(l)
        binding.buttonSecondary.setOnClickListener(l)
    }

    fun display() {
        binding.apply {
            buttonSecondary.isVisible = buttonStyle == ButtonStyle.SECONDARY
            button.isVisible = buttonStyle == ButtonStyle.PRIMARY

            if (isLoading) {
                // While loading, both buttons are disabled and their text cleared so the spinner
                // shows alone. Clearing the loading flag restores the view's own enabled state.
                button.isEnabled = false
                buttonSecondary.isEnabled = false
                progressSpinner.visibility = View.VISIBLE
                button.text = ""
                buttonSecondary.text = ""
            } else {
                button.isEnabled = isEnabled
                buttonSecondary.isEnabled = isEnabled
                progressSpinner.visibility = View.GONE
                button.text = text
                buttonSecondary.text = text
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        display()
    }

    /**
     * Parses the [AttributeSet]:
     * <ul>
     * <li>android:text, the text the button should display, it defaults to null
     * <li>customTypeStyle, the [ButtonStyle] of the button, default is primary
     * </ul>
     *
     * @param attributeSet
     */
    fun parseAttributes(attributeSet: AttributeSet?) {
        // The constructor accepts a null attribute set; in that case the defaults stay (primary
        // style, no text).
        if (attributeSet == null) {
            return
        }
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.CustomLoadingButton)

        text = array.getString(R.styleable.CustomLoadingButton_android_text)
        // The stored int goes through ButtonStyle.from; 0 is used when the attribute is absent.
        buttonStyle = ButtonStyle.from(array.getInt(R.styleable.CustomLoadingButton_customTypeStyle, 0))

        // As long as you're done with the styledAttrs or typeArray, make sure you call recycle() on it
        array.recycle()
    }
}
