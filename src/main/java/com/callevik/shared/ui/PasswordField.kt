/*
 * Compound password input that shows a requirement hint, a strength label or an error under the
 * field, and feeds the typed text to a strength indicator. The error and password setters both
 * lead into display, which works out the subtitle, its color and the strength input from those two
 * values. Typing clears the error, stores the text and then notifies the listener registered
 * through setOnPasswordChangeListener.
 */
package com.callevik.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.components.kotlin.addAfterTextChangedListener
import com.callevik.shared.R
import com.callevik.shared.databinding.CommonPasswordFieldBinding

class PasswordField(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    private val binding = CommonPasswordFieldBinding
        .inflate(LayoutInflater.from(context), this, true)

    private var onPasswordChange: ((String) -> Unit)? = null

    var error: String? = null
        set(value) {
            field = value
            display()
        }

    var password: String? = null
        set(value) {
            field = value
            display()
        }

    var label: String? = null
        set(value) {
            field = value
            binding.passwordFieldPasswordInput.setLabel(value)
        }

    private var infoText: String? = null

    init {
        applyAttributes(attributeSet)
        display()

        // Each keystroke runs display twice: once for the cleared error and once for the new
        // password.
        binding.passwordFieldPasswordInput.addAfterTextChangedListener {
            error = null
            password = it.toString()
            onPasswordChange?.invoke(it.toString())
        }
    }

    fun setOnPasswordChangeListener(listener: (String) -> Unit) {
        onPasswordChange = listener
    }

    /**
     * Registers on the inner input rather than on this layout, and reports only whether the input
     * gained focus.
     */
    fun setOnFocusChangeListener(listener: (Boolean) -> Unit) {
        binding.passwordFieldPasswordInput.setOnFocusChangeListener { _, hasFocus ->
            listener(hasFocus)
        }
    }

    fun setError(error: Int) {
        this.error = context.getString(error)
    }

    fun showKeyboard() {
        KeyboardUtils.showKeyboard(binding.passwordFieldPasswordInput)
    }

    fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(binding.passwordFieldPasswordInput)
    }

    /**
     * Looks at the password and error fields and updates the display properly.
     */
    private fun display() {
        // A null or empty password shows the 8-character requirement, and any text switches to the
        // strength label.
        infoText = when {
            password.isNullOrEmpty() -> {
                context.getString(R.string.password_length_requirement_8)
            }
            else -> {
                context.getString(R.string.password_strength_label)
            }
        }


        val isError: Boolean
        if (error.isNullOrEmpty()) {
            binding.passwordSubtitle.text = infoText
            isError = false
        } else {
            binding.passwordSubtitle.text = error
            isError = true
        }

        binding.passwordSubtitle.setTextColor(
            ContextCompat.getColor(context, if (isError) R.color.error else R.color.light_text)
        )

        // On error the strength indicator is cleared. For example, with error "Too short" and
        // password "abc", the subtitle shows the error in the error color and the indicator
        // receives null.
        if (isError) {
            binding.passwordStrength.password = null
        } else {
            binding.passwordStrength.password = password
        }
    }

    private fun applyAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordField)

        // Assigning through the label setter passes the value to the input before the array is
        // recycled.
        label = typedArray.getString(R.styleable.PasswordField_android_label)

        typedArray.recycle()
    }
}
