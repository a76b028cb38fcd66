/*
 * Supplies the setting that picks a 24-hour or AM/PM time pattern.
 */
package com.callevik.android.ui.time

interface DateTimeFormatterConfig {
    fun is24HsFormatEnabled(): Boolean
}
