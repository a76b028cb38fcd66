package com.callevik.android.language.core.locale

import java.util.Locale
import javax.inject.Inject

internal class GetCurrentLocaleByDefault @Inject constructor() : GetCurrentLocale {
    /**
     * The JVM default locale, read on every call, so a locale change shows up without a restart.
     */
    override operator fun invoke(): Locale = Locale.getDefault()
}
