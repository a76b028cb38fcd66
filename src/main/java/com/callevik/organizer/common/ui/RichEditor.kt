/*
 * Wraps a WebView around a local HTML editor page whose script exposes an RE object. Kotlin drives
 * the editor by evaluating RE calls through exec. The page calls back into this object through the
 * "android" interface to report readiness, HTML changes and selection style. contents caches the
 * latest HTML, whether it was set from Kotlin or reported by the page. Calls made before onReady
 * arrives are retried until the page is ready.
 */
package com.callevik.organizer.common.ui

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.google.gson.GsonBuilder

class RichEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs, android.R.attr.webViewStyle) {

    private var contents: String? = null
    private var ready: Boolean = false
    var styleChangeListener: (() -> Unit)? = null
    var textChangeListener: ((String) -> Unit)? = null
    var currentStyleBold: Boolean = false
    var isCurrentStyleItalic: Boolean = false

    val html: String?
        get() = contents

    init {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        if (!isInEditMode) {
            settings.javaScriptEnabled = true
            webChromeClient = WebChromeClient()
            // Exposes this view to page script as window.android, so only the @JavascriptInterface
            // methods below can be called from JavaScript.
            addJavascriptInterface(this, "android")
            if (SettingsUtils.getBoolean(getContext(), SettingsUtils.BooleanKey.NIGHT_MODE)) {
                loadUrl("file:///android_asset/rich_editor_night_mode.html")
            } else {
                loadUrl("file:///android_asset/rich_editor.html")
            }
        }
    }

    fun setHtml(contentParam: String?) {
        val content = contentParam ?: ""
        // Gson encodes the text as a quoted, escaped JSON string, which is also a valid JavaScript
        // string literal. contents is updated immediately, even if exec postpones the script call.
        exec("javascript:RE.setHtml(" + GsonBuilder().create().toJson(content) + ");")
        this.contents = content
    }

    @android.webkit.JavascriptInterface
    fun onHtmlUpdated(string: String) {
        this.contents = string
        if (this.textChangeListener != null) {
            // JavascriptInterface methods run on a WebView background thread, so the listener is
            // posted to the UI thread. It reads the HTML when it runs, not the string captured
            // here.
            post {
                this.textChangeListener?.invoke(this.html ?: "")
            }
        }
    }

    @android.webkit.JavascriptInterface
    fun onReady() {
        // Once this is true, exec evaluates scripts directly instead of rescheduling them.
        ready = true
    }

    fun setPlaceholder(placeholder: String) {
        exec("javascript:RE.setPlaceholderText(" + GsonBuilder().create().toJson(placeholder) + ");")
    }

    fun undo() {
        exec("javascript:RE." + "undo();")
    }

    fun redo() {
        exec("javascript:RE.redo();")
    }

    fun setBold() {
        exec("javascript:RE.setBold();")
    }

    fun setItalic() {
        exec("javascript:RE.setItalic();")
    }

    fun removeFormat() {
        exec("javascript:RE.removeFormat();")
    }

    fun setHeading(heading: Int) {
        // The integer is placed inside single quotes, so the script receives it as a string.
        exec("javascript:RE.setHeading('" + heading + "');")
    }

    fun setParagraph() {
        exec("javascript:RE.setParagraph();")
    }

    fun prepareInsert() {
        exec("javascript:RE.prepareInsert();")
    }

    fun createOrUpdateLink(hrefParam: String?, titleParam: String?) {
        val href = hrefParam ?: ""
        val title = titleParam ?: ""

        // This needs to start with an HTTP prefix to work properly
        val cleanedHref = if (href.isNotEmpty() && Uri.parse(href).isRelative) {
            "http://$href"
        } else { href }

        val gson = GsonBuilder().create()
        exec("javascript:RE.createOrUpdateLink(${gson.toJson(cleanedHref)}, ${gson.toJson(title)});")
    }

    fun removeLink() {
        exec("javascript:RE.removeLink();")
    }

    fun setOrderedList() {
        exec("javascript:RE.setOrderedList();")
    }

    fun setUnorderedList() {
        exec("javascript:RE.setUnorderedList();")
    }

    fun getSelectedHref(callback: ValueCallback<String>) {
        exec("javascript:RE.getSelectedHref();", ValueCallback<String> {
            // evaluateJavascript returns the result JSON-encoded, so a string comes back quoted;
            // fromJson unwraps it to the plain value.
            callback.onReceiveValue(GsonBuilder().create().fromJson(it, String::class.java))
        })
    }

    @android.webkit.JavascriptInterface
    fun setCurrentSelectionStyle(bold: Boolean, italic: Boolean) {
        // The listener fires only when bold or italic actually changes, not on every selection
        // report.
        if (currentStyleBold != bold || isCurrentStyleItalic != italic) {
            currentStyleBold = bold
            isCurrentStyleItalic = italic
            styleChangeListener?.invoke()
        }
    }

    private fun exec(trigger: String, callback: ValueCallback<String>? = null) {
        if (ready) {
            load(trigger, callback)
        } else {
            // Each pending call retries on its own every 100 ms until ready is set, with no limit
            // on attempts.
            postDelayed({ exec(trigger, callback) }, 100)
        }
    }

    private fun load(trigger: String, callback: ValueCallback<String>? = null) {
        evaluateJavascript(trigger, callback)
    }
}
