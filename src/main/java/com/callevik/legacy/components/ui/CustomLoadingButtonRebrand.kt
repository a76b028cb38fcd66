/*
 * Shows one of two bound buttons, primary or secondary, chosen by buttonStyle, plus a progress
 * spinner for a loading state. Each change to text, isLoading or buttonStyle goes through its
 * setter into display(), which recomputes visibility, enabled state and label from all three at
 * once, so callers can set them in any order. Clicks are forwarded to both buttons, whichever one
 * is visible.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.callevik.legacy.components.R
import com.callevik.legacy.components.databinding.CustomLoadingButtonRebrandBinding
import com.callevik.legacy.components.kotlin.roundCorners

class CustomLoadingButtonRebrand(
    context: Context,
    attributeSet: AttributeSet?,
) : FrameLayout(context, attributeSet) {
    /**
     * Inflated with attachToRoot true and declared before the other properties, so it exists
     * before any setter or the init block calls display().
     */
    private val binding: CustomLoadingButtonRebrandBinding =
        CustomLoadingButtonRebrandBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String? = null
        set(value) {
            field = value
            display()
        }

    var isLoading: Boolean = false
        set(value) {
            field = value
            display()
        }

    var buttonStyle: ButtonStyle = ButtonStyle.PRIMARY
        set(value) {
            field = value
            display()
        }

    init {
        // parseAttributes assigns text and buttonStyle through their setters, so display() already
        // runs there; the explicit call below covers a null attributeSet.
        parseAttributes(attributeSet)
        display()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // While loading, both buttons stay disabled even if the view is enabled; display() copies
        // isEnabled back to them once isLoading turns false.
        binding.buttonPrimary.isEnabled = enabled && !isLoading
        binding.buttonSecondary.isEnabled = enabled && !isLoading
    }

    fun setText(res: Int) {
        text = context.getString(res)
    }

    /**
     * Both buttons get the same listener, so clicks keep working after buttonStyle switches; the
     * FrameLayout itself gets no listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.buttonPrimary.setOnClickListener(l)
        binding.buttonSecondary.setOnClickListener(l)
    }

    fun display() {
        binding.buttonPrimary.isVisible = buttonStyle == ButtonStyle.PRIMARY
        binding.buttonSecondary.isVisible = buttonStyle == ButtonStyle.SECONDARY
        // Only the primary button is passed to roundCorners.
        binding.buttonPrimary.roundCorners(resources.getDimension(R.dimen.loading_circle_size))
        if (isLoading) {
            binding.buttonPrimary.isEnabled = false
            binding.buttonSecondary.isEnabled = false
            binding.progressSpinner.isVisible = true
            // The labels are blanked while text itself keeps its value, so the else branch can
            // restore it when loading ends.
            binding.buttonPrimary.text = ""
            binding.buttonSecondary.text = ""
        } else {
            binding.buttonPrimary.isEnabled = isEnabled
            binding.buttonSecondary.isEnabled = isEnabled
            binding.progressSpinner.isVisible = false
            binding.buttonPrimary.text = text
            binding.buttonSecondary.text = text
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        display()
    }

    fun parseAttributes(attributeSet: AttributeSet?) {
        if (attributeSet == null) return

        val array =
            context.obtainStyledAttributes(attributeSet, R.styleable.CustomLoadingButton)
        this.text = array.getString(R.styleable.CustomLoadingButton_android_text)
        // An absent customTypeStyle attribute passes 0 to ButtonStyle.from.
        buttonStyle =
            ButtonStyle.from(
                array.getInt(
                    R.styleable.CustomLoadingButton_customTypeStyle,
                    0,
                ),
            )
        // The TypedArray is recycled only after every value has been read out of it.
        array.recycle()
    }
}
