package com.callevik.android.ui.calendar

import java.time.LocalDate

/**
 * Holds only dates, as LocalDate values (SessionInfo holds display texts instead).
 */
class CalendarUI(val availableSessions: List<LocalDate>)
