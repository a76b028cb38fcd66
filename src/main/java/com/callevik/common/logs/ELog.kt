package com.callevik.common.logs

import com.callevik.legacy.common.logs.ELog as LegacyELog

/**
 * The common module's name for the app logger: every call goes to the legacy module's [LegacyELog],
 * which owns the print switch and the analytics hook.
 */
object ELog {
    @JvmStatic
    @JvmOverloads
    fun d(msg: String, tr: Throwable? = null) = LegacyELog.d(msg, tr)

    @JvmStatic
    fun e(msg: String, tr: Throwable) = LegacyELog.e(msg, tr)

    @JvmStatic
    @JvmOverloads
    fun i(msg: String, tr: Throwable? = null) = LegacyELog.i(msg, tr)

    @JvmStatic
    @JvmOverloads
    fun w(msg: String, tr: Throwable? = null) = LegacyELog.w(msg, tr)
}
