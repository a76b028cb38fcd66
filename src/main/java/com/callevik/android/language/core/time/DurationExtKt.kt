@file:JvmName("DurationExtKt")

package com.callevik.android.language.core.time

import kotlin.time.Duration

/**
 * There is no conversion method for years.
 *
 * Computed from whole days, counting 365 days per year.
 */
@Suppress("MaxLineLength")
val Duration.inWholeYears: Long
    get() = this
        .inWholeDays
        .div(365)
