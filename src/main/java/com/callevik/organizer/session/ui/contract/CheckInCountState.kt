/*
 * Holds an optional integer warning and an isChecking flag that defaults to false.
 */
package com.callevik.organizer.session.ui.contract

data class CheckInCountState(
    val warning: Int? = null,
    val isChecking: Boolean = false,
)
