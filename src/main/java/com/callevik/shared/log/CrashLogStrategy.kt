/*
 * Crash log back end: an AnalyticsLog that can also attach named key-value sections.
 */
package com.callevik.shared.log

import com.callevik.legacy.common.analytics.AnalyticsLog

abstract class CrashLogStrategy : AnalyticsLog {
    abstract fun setSection(sectionName: String, data: Map<String, String>)
}
