/*
 * Underlines every text it shows by wrapping it in a SpannableString with one UnderlineSpan over
 * its full length before passing it on.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class UnderlineSpanTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val spannable = text
            ?.let { string -> SpannableString(string).apply {
                setSpan(UnderlineSpan(), 0, string.length, 0)
            } }
            ?: ""

        super.setText(spannable, type)
    }
}
