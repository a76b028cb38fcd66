/*
 * Clickable text span that records an analytics event through the subclass hook and then opens its
 * url in a Chrome custom tab.
 */
package com.callevik.shared.ui

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.callevik.shared.utilities.openUrlInChromeCustomTab

abstract class OpenInBrowserClickableSpan(
    val url: String,
    var showUnderline: Boolean
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val context = widget.context
        logAnalytics(context)
        context.openUrlInChromeCustomTab(
            url,
            false
        )
    }

    /**
     * Does not call super, so the link color is never applied and only the underline changes.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = showUnderline
    }

    abstract fun logAnalytics(context: Context)
}
