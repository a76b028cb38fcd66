/*
 * Supplies, through invoke, the instant at which the current day starts.
 */
package com.callevik.android.language.core.time

import java.util.Date

interface GetCurrentDayStartInstant {
    operator fun invoke(): Date
}
