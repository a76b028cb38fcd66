/*
 * Reads the current time from the system clock as Unix epoch milliseconds.
 */
package com.callevik.android.language.core.time

import javax.inject.Inject

internal class GetCurrentTimeMillisBySystem @Inject constructor() : GetCurrentTimeMillis {
    override operator fun invoke(): Long = System.currentTimeMillis()
}
