package com.callevik.android.ui.calendar

import java.time.LocalDate

/**
 * Holds only dates, without the session ids that SessionInfo carries.
 */
class CalendarUI(val availableSessions: List<LocalDate>)
