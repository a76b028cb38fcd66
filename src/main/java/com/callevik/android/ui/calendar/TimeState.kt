/*
 * Defines a closed set of exactly three singleton states, Default, Active and Focus, so a when
 * over TimeState can be exhaustive.
 */
package com.callevik.android.ui.calendar

sealed class TimeState {
    data object Default : TimeState()
    data object Active : TimeState()
    data object Focus : TimeState()
}
