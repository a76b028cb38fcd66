/*
 * Returns the start of today as a Date, built from the system clock.
 */
package com.callevik.android.language.core.time

import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date
import javax.inject.Inject

class GetCurrentDayStartInstantBySystem @Inject constructor() : GetCurrentDayStartInstant {
    /**
     * Today's date is read in the system default zone, but its start is then taken at midnight
     * UTC, not local midnight.
     */
    override operator fun invoke(): Date =
        LocalDate.now()
            .atStartOfDay(ZoneOffset.UTC)
            .toInstant()
            .let { Date.from(it) }
}
