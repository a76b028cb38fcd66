/*
 * Underlines all of its text by wrapping every value passed to setText in a SpannableString. A
 * null value becomes an empty string.
 */
package com.callevik.components.ui

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

class UnderlineSpanTextView(context: Context, attrs: AttributeSet)
    : AppCompatTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        super.setText(if (text == null) "" else SpannableString(text).apply {
            // The span covers index 0 to the full length, so the whole string is underlined.
            setSpan(UnderlineSpan(), 0, text.length, 0)
        }, type)
    }
}
