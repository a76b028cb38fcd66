/*
 * Enumerates two date format lengths, SHORT and LONG.
 */
package com.callevik.android.language.core.time

enum class DateFormat {
    SHORT,
    LONG,
}
