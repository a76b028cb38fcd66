/*
 * Orders strings ignoring case by comparing their root-locale lowercase forms.
 */
package com.callevik.organizer.sell.model

import java.util.Locale

internal class CaseInsensitiveComparator : Comparator<String> {

    override fun compare(first: String, second: String) =
        compareValues(first.lowercase(Locale.ROOT), second.lowercase(Locale.ROOT))
}
