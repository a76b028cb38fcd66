package com.callevik.android.language.core.number

import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Scales, rounds to an integer, then scales back; for example, 3.14159 with 2 decimals gives 314
 * and then 3.14.
 */
fun Float.roundToDecimals(decimals: Int): Float =
    (this * 10f.pow(decimals)).roundToInt() / 10f.pow(decimals)
