/*
 * Derives whole epoch seconds from the system clock, where integer division drops the remaining
 * milliseconds, so 1999 ms gives 1.
 */
package com.callevik.android.language.core.time

import javax.inject.Inject

class GetCurrentTimeSecondsBySystem @Inject constructor() : GetCurrentTimeSeconds {
    override operator fun invoke() = (System.currentTimeMillis() / 1000).toInt()
}
