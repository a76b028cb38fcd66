/*
 * JUnit rule that sets the JVM default TimeZone, given as an ID or a ZoneId, for each test and
 * then restores the earlier default.
 */
package com.callevik.android.shared.unittest.time

import java.time.ZoneId
import java.util.TimeZone

import org.junit.rules.TestWatcher
import org.junit.runner.Description

/**
 * JUnit test rule to set the default timezone
 */
class TimeZoneTestRule(
    val timeZoneId: String,
) : TestWatcher() {
    constructor(timezone: ZoneId) : this(timezone.toString())

    /**
     * Read at rule construction, so that default is the one restored.
     */
    private val defaultTimezone: TimeZone = TimeZone.getDefault()

    override fun starting(description: Description) {
        super.starting(description)
        // getTimeZone falls back to GMT for an ID it does not recognise instead of failing.
        TimeZone.setDefault(TimeZone.getTimeZone(timeZoneId))
    }

    override fun finished(description: Description) {
        super.finished(description)
        TimeZone.setDefault(defaultTimezone)
    }
}
