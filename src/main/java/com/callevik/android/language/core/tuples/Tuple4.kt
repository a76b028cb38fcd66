package com.callevik.android.language.core.tuples

/** Four values of possibly different types, like [Triple] with one more. */
data class Tuple4<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
)
