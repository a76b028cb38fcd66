/*
 * Forwards log lines, errors with their throwables and named key-value sections to the injected
 * CrashLogStrategy, dropping each call during a test run or a unit test. Static callers reach the
 * instance held by SharedApplication through getInstance.
 */
package com.callevik.shared.log

import com.callevik.legacy.common.analytics.AnalyticsLog
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.shared.activities.SharedApplication
import javax.inject.Inject

class CrashLog @Inject constructor(private val crashLogStrategy: CrashLogStrategy) : AnalyticsLog {

    override fun log(message: String) {
        // Both TestUtils flags must be false for the message to reach the strategy; otherwise it
        // is discarded without a trace.
        if (!TestUtils.isRunningTests && !TestUtils.isUnitTest) {
            crashLogStrategy.log(message)
        }
    }

    override fun logError(message: String, throwable: Throwable) {
        if (!TestUtils.isRunningTests && !TestUtils.isUnitTest) {
            crashLogStrategy.logError(message, throwable)
        }
    }

    fun setSection(sectionName: String, data: Map<String, String>) {
        if (!TestUtils.isRunningTests && !TestUtils.isUnitTest) {
            crashLogStrategy.setSection(sectionName, data)
        }
    }

    companion object {
        /**
         * The application's CrashLog, for static callers that can't be injected.
         */
        @JvmStatic
        fun getInstance(): CrashLog = (SharedApplication.application as SharedApplication).crashLog
    }
}
