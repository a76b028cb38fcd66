package com.callevik.platform.logger

import com.callevik.android.language.core.feature.Feature

/**
 * Logging component injected with Dagger/Hilt, in place of the static ELog. Each entry carries a
 * tag, either a plain string or the name of the [Feature] it belongs to.
 */
interface Logger {
    fun d(tag: String, message: String)

    fun d(feature: Feature, message: String)

    fun i(tag: String, message: String)

    fun w(tag: String, message: String)

    fun w(feature: Feature, message: String)

    fun e(tag: String, message: String, error: Throwable? = null)

    fun e(feature: Feature, message: String, error: Throwable? = null)
}
