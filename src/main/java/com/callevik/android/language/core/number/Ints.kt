package com.callevik.android.language.core.number

import java.util.Locale

/**
 * Returns null under 10; values from 999000 up cap at "999k". Uses the default locale for the
 * decimal mark.
 */
fun Int.toKFormat(): String? = when {
    this < 10 -> null
    this < 1000 -> this.toString()
    // Drops the decimal when the hundreds digit is zero: 1050 gives "1k", 1350 gives "1.4k".
    this < 999000 -> when {
        (this - 1000 * (this / 1000)) < 100 -> String.format("%.0fk", this.toFloat() / 1000.0)
        else -> String.format("%.1fk", this.toFloat() / 1000.0)
    }
    else -> "999k"
}

/**
 * Abbreviates the number into a short version for easier reading.
 * for example, 999 becomes "999", 1000 becomes "1.0k", 1350000 becomes "1.4M" and so on.
 */
public fun Int.abbreviate(): String {
    if (this < 1000) return toString()

    val suffix = arrayOf("","k","M","B","T")
    var res = toDouble()
    var counter = 0
    // Stops at "T" so larger values stay in trillions instead of indexing past the suffixes.
    while (res >= 1000 && counter < suffix.size - 1){
        res /= 1000
        counter++
    }
    // Locale.US keeps a dot as the decimal mark, e.g. 1350000 gives "1.4M".
    return String.format(Locale.US, "%.1f%s", res, suffix[counter])
}
