package com.callevik.android.language.core.time

/**
 * Holds four time pattern variants. The variants cover o'clock times and times with a timezone.
 */
class TimeFormat(
    val oclock: String,
    val time: String,
    val withTimezone: String,
    val oclockWithTimezone: String
)
