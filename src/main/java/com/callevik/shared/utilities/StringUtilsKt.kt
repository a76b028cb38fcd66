/*
 * Fills a URL template's format placeholders with the default locale's top-level domain and
 * language, using Locale.US.
 */
package com.callevik.shared.utilities

import com.callevik.legacy.network.utilities.transport.LocalizedHostProvider
import java.util.Locale

fun String.toLocalizedUrl() = String.format(
        Locale.US,
        this,
        LocalizedHostProvider.defaultLocaleTLD,
        LocalizedHostProvider.defaultLocaleLanguage
)
