package com.callevik.android.language.core.tuples

/** Five values of possibly different types, like [Triple] with two more. */
data class Tuple5<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
)
