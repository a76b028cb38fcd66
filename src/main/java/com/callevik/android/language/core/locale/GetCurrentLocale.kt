/*
 * Declares a provider of the current Locale that callers invoke like a function.
 */
package com.callevik.android.language.core.locale

import java.util.Locale

interface GetCurrentLocale {
    operator fun invoke(): Locale
}
