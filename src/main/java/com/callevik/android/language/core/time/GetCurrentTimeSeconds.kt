/*
 * Supplies the current time as a whole number of seconds, as Int.
 */
package com.callevik.android.language.core.time

interface GetCurrentTimeSeconds {
    operator fun invoke(): Int
}
