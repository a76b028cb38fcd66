/*
 * Shows a numeric keypad and forwards presses to one KeyboardListener: digits, backspace and, when
 * enabled, a decimal separator. Each digit key reports the integer parsed from its own label, so
 * the key's text decides the digit that is sent. With no listener set, presses are ignored.
 */
package com.callevik.organizer.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.callevik.organizer.R
import com.callevik.organizer.databinding.SellCustomKeyboardViewBinding
import java.text.DecimalFormat
import java.text.NumberFormat

class CustomKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: SellCustomKeyboardViewBinding

    var listener: KeyboardListener? = null

    interface KeyboardListener {
        fun separatorMarkPressed()
        fun backspacePressed()
        fun digitPressed(digit: Int)
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomKeyboard)
        // Index 0 of the CustomKeyboard styleable, default true, so the separator key shows unless
        // the attribute turns it off.
        val includeSeparator = a.getBoolean(0, true)
        a.recycle()

        binding = SellCustomKeyboardViewBinding.inflate(LayoutInflater.from(context), this, true)

        if (includeSeparator) {
            // Shows the default locale's decimal separator, for example a comma in locales that
            // use one; falls back to "." when the NumberFormat is not a DecimalFormat.
            binding.keypadDecimalSeparator.text = (NumberFormat.getInstance() as? DecimalFormat)?.decimalFormatSymbols?.decimalSeparator?.toString() ?: "."
            binding.keypadDecimalSeparator.setOnClickListener { listener?.separatorMarkPressed() }
        } else {
            // INVISIBLE rather than GONE keeps the key's space in the layout.
            binding.keypadDecimalSeparator.visibility = View.INVISIBLE
        }

        binding.keypad0.setOnClickListener { v -> digitViewPressed(v) }
        binding.keypad1.setOnClickListener { v -> digitViewPressed(v) }
        binding.keypad2.setOnClickListener { v -> digitViewPressed(v) }
        binding.keypad3.setOnClickListener { v -> digitViewPressed(v) }
        binding.keypad4.setOnClickListener { v -> digitViewPressed(v) }
        binding.keypad5.setOnClickListener { v -> digitViewPressed(v) }
        binding.keypad6.setOnClickListener { v -> digitViewPressed(v) }
        binding.keypad7.setOnClickListener { v -> digitViewPressed(v) }
        binding.keypad8.setOnClickListener { v -> digitViewPressed(v) }
        binding.keypad9.setOnClickListener { v -> digitViewPressed(v) }

        binding.keypadBackspace.setOnClickListener { listener?.backspacePressed() }
    }

    /**
     * Views that are not TextViews are ignored; a label of "7" sends 7, and parseInt throws
     * NumberFormatException if a label is not an integer.
     */
    fun digitViewPressed(v: View) {
        if (v is TextView) {
            val digit = Integer.parseInt(v.text.toString())
            listener?.digitPressed(digit)
        }
    }
}
