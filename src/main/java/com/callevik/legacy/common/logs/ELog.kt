package com.callevik.legacy.common.logs

import android.content.Context
import android.util.Log
import com.callevik.legacy.common.R
import com.callevik.legacy.common.analytics.AnalyticsLog
import java.util.regex.Pattern

@Deprecated(
    message = "Please use the new logger component that can be injected using Dagger/Hilt",
    replaceWith = ReplaceWith(
        expression = "logger",
        imports = ["com.callevik.platform.logger.Logger"]
    )
)
object ELog {
    private const val BASE_TAG = "Callevik::"

    // Regex constant to discern anonymous class names and replace them with an empty string
    private val ANONYMOUS_CLASS: Pattern = Pattern.compile("(\\$\\d+)+$")

    @JvmField
    var analytics: AnalyticsLog? = null
    /**
     * Stays false until setContext runs, so nothing prints to logcat before then.
     */
    private var printLogs: Boolean = false

    @JvmStatic
    @JvmOverloads
    fun d(msg: String, tr: Throwable? = null) {
        if (printLogs) {
            Log.d(BASE_TAG + tag, msg, tr)
        }
    }

    @JvmStatic
    fun e(msg: String, tr: Throwable) {
        if (printLogs) {
            Log.e(BASE_TAG + tag, msg, tr)
        }
        // Errors go to analytics even when printing is off; with analytics null they are dropped.
        analytics?.logError(msg, tr)
    }

    @JvmStatic
    @JvmOverloads
    fun i(msg: String, tr: Throwable? = null) {
        if (printLogs) {
            Log.i(BASE_TAG + tag, msg, tr)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun v(msg: String, tr: Throwable? = null) {
        if (printLogs) {
            Log.v(BASE_TAG + tag, msg, tr)
        }
    }

    @JvmStatic
    fun w(tr: Throwable) {
        if (printLogs) {
            Log.w(BASE_TAG + tag, tr)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun w(msg: String, tr: Throwable? = null) {
        if (printLogs) {
            Log.w(BASE_TAG + tag, msg, tr)
        }
    }

    /**
     * Grab the caller's simple class name.
     */
    private val tag: String
        get() {
            // The first frame outside any ELog class (this one, or the common module's ELog that
            // forwards here) is the code that called ELog.
            val element = Throwable().stackTrace.firstOrNull {
                !it.className.substringBefore('$').endsWith(".ELog")
            }
            // A trace with no such frame falls back to "Unknown".
            return element?.let { createStackElementTag(it) } ?: "Unknown"
        }

    @JvmStatic
    fun setContext(context: Context) {
        // Read from a boolean resource, so each build can turn printing on or off.
        printLogs = context.resources.getBoolean(R.bool.callevik_print_logs)
    }

    private fun createStackElementTag(element: StackTraceElement): String {
        var tag = element.className
        val matcher = ANONYMOUS_CLASS.matcher(tag)
        // Strips trailing $N suffixes, e.g. "a.b.Foo$1$2" becomes "a.b.Foo", so anonymous classes
        // log under their outer class.
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        // Keeps the text after the last dot; with no dot, lastIndexOf is -1 and the whole name is
        // kept.
        return tag.substring(tag.lastIndexOf('.') + 1)
    }
}
