package com.callevik.android.features.artist.ui.utils

/**
 * Returns the first characters of the first two non-empty space-separated words, joined together.
 */
internal fun String.toCapitalLetters(): String {
    // Consecutive spaces yield empty words, which firstOrNull turns into null and mapNotNull
    // drops, so "Ada  Lovelace" gives "AL".
    return this.split(" ").mapNotNull {
        it.firstOrNull()?.toString()
    }.take(2).joinToString(separator = "")
}
