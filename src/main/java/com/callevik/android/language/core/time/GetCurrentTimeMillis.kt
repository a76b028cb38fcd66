/*
 * Supplies the current time as a count of milliseconds through invoke.
 */
package com.callevik.android.language.core.time

interface GetCurrentTimeMillis {
    operator fun invoke(): Long
}
