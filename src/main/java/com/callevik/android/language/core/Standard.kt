package com.callevik.android.language.core

/**
 * block runs only when the receiver is null.
 */
inline fun <T> T?.orElse(block: () -> T): T = this ?: block()

// Safe cast: null when the receiver is not an R
inline fun <reified R> Any?.takeIfIs(): R? = this as? R
