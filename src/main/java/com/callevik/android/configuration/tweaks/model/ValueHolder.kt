/*
 * Shared typed read interface for tweaks, statuses and their wrappers.
 */
package com.callevik.android.configuration.tweaks.model

interface ValueHolder {
    fun isEnabled(): Boolean
    fun double(): Double
    fun float(): Float
    fun int(): Int
    fun long(): Long
    fun string(): String
}
