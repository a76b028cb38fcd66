package com.callevik.organizer.event.utilities

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.TextAppearanceSpan
import androidx.core.text.HtmlCompat
import com.callevik.organizer.R

/**
 * Turns the HTML of a structured content text module, as written on the web, into styled text for
 * the app: paragraphs are separated by single line breaks, headings take the app's heading style
 * instead of the browser sizes, and trailing blank lines are dropped.
 */
class StructuredContentHtmlParser(private val context: Context, private val html: String) {

    fun convert(): CharSequence {
        val text = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT))
        // The framework marks each <h1>..<h6> with a relative size; that range gets the heading
        // appearance instead.
        for (span in text.getSpans(0, text.length, RelativeSizeSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(TextAppearanceSpan(context, R.style.heading_small), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        var end = text.length
        while (end > 0 && Character.isWhitespace(text[end - 1])) {
            end--
        }
        return text.delete(end, text.length)
    }
}
