/*
 * Gives the current moment with the default time zone attached, read from the system clock.
 */
package com.callevik.android.integrations.datadog.usecase

import java.time.ZonedDateTime

internal class GetTodayAsZonedDateTime {

    operator fun invoke(): ZonedDateTime = ZonedDateTime.now()
}
