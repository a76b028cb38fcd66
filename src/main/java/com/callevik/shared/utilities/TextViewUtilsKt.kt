/*
 * Extensions that turn a TextView's current text into clickable links, in the standard blue or the
 * rebrand colour. The showUnderline overloads set that flag on every span first, then delegate to
 * the plain overload.
 */
package com.callevik.shared.utilities

import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.callevik.legacy.common.utilities.linkify
import com.callevik.shared.R
import com.callevik.shared.ui.OpenInBrowserClickableSpan

fun TextView.linkify(showUnderline: Boolean, vararg spans: OpenInBrowserClickableSpan) {
    spans.forEach {
        it.showUnderline = showUnderline
    }
    linkify(*spans)
}

/**
 * The text is rebuilt from its plain string, so any existing styling is dropped.
 * LinkMovementMethod is required for clicks on the spans to be delivered.
 */
fun TextView.linkify(vararg spans: ClickableSpan) {
    movementMethod = LinkMovementMethod.getInstance();

    setText(
        text.toString().linkify(
            ContextCompat.getColor(context, R.color.ui_blue),
            *spans,
        ),
        TextView.BufferType.SPANNABLE,
    )
}

fun TextView.linkifyRebrand(showUnderline: Boolean, vararg spans: OpenInBrowserClickableSpan) {
    spans.forEach {
        it.showUnderline = showUnderline
    }
    linkifyRebrand(*spans)
}

/**
 * Same as linkify, except the links use the rebrand secondary button colour.
 */
fun TextView.linkifyRebrand(vararg spans: ClickableSpan) {
    movementMethod = LinkMovementMethod.getInstance()

    setText(
        text.toString().linkify(
            ContextCompat.getColor(context, R.color.rebrand_secondary_button),
            *spans,
        ),
        TextView.BufferType.SPANNABLE,
    )
}
