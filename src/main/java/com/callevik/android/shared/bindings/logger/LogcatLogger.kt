package com.callevik.android.shared.bindings.logger

import android.util.Log
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger

/**
 * A [Logger] that writes to logcat. Tags get the same "Callevik::" prefix as ELog's, and a
 * feature logs under its name.
 */
class LogcatLogger : Logger {

    companion object {
        private const val BASE_TAG = "Callevik::"
    }

    override fun d(tag: String, message: String) {
        Log.d(BASE_TAG + tag, message)
    }

    override fun d(feature: Feature, message: String) {
        d(feature.name, message)
    }

    override fun i(tag: String, message: String) {
        Log.i(BASE_TAG + tag, message)
    }

    override fun w(tag: String, message: String) {
        Log.w(BASE_TAG + tag, message)
    }

    override fun w(feature: Feature, message: String) {
        w(feature.name, message)
    }

    override fun e(tag: String, message: String, error: Throwable?) {
        Log.e(BASE_TAG + tag, message, error)
    }

    override fun e(feature: Feature, message: String, error: Throwable?) {
        e(feature.name, message, error)
    }
}
