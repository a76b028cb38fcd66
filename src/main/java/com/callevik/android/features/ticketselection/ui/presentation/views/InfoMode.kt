/*
 * Gives each of the three info modes a lowercase string in mode.
 */
package com.callevik.android.features.ticketselection.ui.presentation.views

internal enum class InfoMode(val mode: String) {
    COLLAPSED("collapsed"),
    EXPANDED("expanded"),
    UNKNOWN("unknown")
}
