package com.callevik.android.language.core.text

import java.util.Locale

/**
 * Upper-cases the first character for [locale] ("lunes" becomes "Lunes") and keeps the rest as is.
 */
fun String.capitalize(locale: Locale = Locale.getDefault()): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
