/*
 * Gives today's date, read from the system clock in the default time zone.
 */
package com.callevik.android.integrations.datadog.usecase

import java.time.LocalDate

internal class GetTodayAsLocalDate {

    operator fun invoke(): LocalDate = LocalDate.now()
}
