/*
 * Where a moment falls relative to a check-in window.
 */
package com.callevik.organizer.checkin.ui.presentation.mapper

enum class TimeBoundType { EARLY, LATE, ON_TIME }
