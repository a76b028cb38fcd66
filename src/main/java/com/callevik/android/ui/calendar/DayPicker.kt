/*
 * Renders a month-by-month calendar in a horizontal pager, where the days that appear in a list of
 * available sessions can be picked. The session dates are grouped into an ordered map keyed by
 * (month, year) that covers every month from the earliest session to the latest, and each map
 * entry becomes one pager page. A page shows a header whose arrows animate the pager by one page,
 * a row of short weekday names rotated to the locale's first weekday, and a six-week grid built by
 * calendarLogic. Months that have sessions go through DayPicker, which marks selected, available
 * and current days and reports taps through onClick. Months without sessions are drawn by
 * EmptyMonth with nothing clickable, and Day styles each cell from those flags.
 */
package com.callevik.android.ui.calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.dp
import com.callevik.android.theme.color.calendarActiveDot
import com.callevik.android.theme.color.calendarActiveText
import com.callevik.android.theme.color.calendarAvailableBackground
import com.callevik.android.theme.color.calendarAvailableBorder
import com.callevik.android.theme.color.calendarAvailableDot
import com.callevik.android.theme.color.calendarAvailableText
import com.callevik.android.theme.color.calendarFocusBorder
import com.callevik.android.theme.color.calendarUnavailableBorder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.callevik.android.language.core.text.capitalize
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.calendarActiveBackground
import com.callevik.android.theme.color.calendarUnavailableText
import com.callevik.android.theme.color.ui900
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumText
import java.text.DateFormatSymbols
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val DAYS_OF_WEEK = 7
/**
 * Six rows of seven cells, enough for any month: a 31-day month that starts on the last day of the
 * week spans six weeks.
 */
private const val MAX_SPOTS_FOR_DAYS_IN_MONTH = 42

@Suppress("MagicNumber")
@Composable
fun EBCalendar(
    modifier: Modifier = Modifier,
    date: LocalDate = LocalDate.now(),
    ui: CalendarUI,
    selected: LocalDate,
    onClick: (LocalDate) -> Unit = {},
) {
    // Keys are in ascending month order, so a page index maps to its month through
    // keys.elementAt(page).
    val calendarSessions = getCalendarSessions(ui.availableSessions)
    // This falls back to the first page when the month of date has no key in the map.
    val monthIndex =
        calendarSessions.keys.indexOfFirst { it.first == date.monthValue && it.second == date.year }
            .coerceAtLeast(0)
    // The page count is read through a lambda, so it follows the current map size; with no
    // sessions the map is empty and the pager has no pages.
    val pagerState = rememberPagerState(initialPage = monthIndex, pageCount = { calendarSessions.size })

    // Arrow clicks run outside any coroutine, so this scope, tied to the composition, launches the
    // suspending page animations.
    val scope = rememberCoroutineScope()

    HorizontalPager(state = pagerState) { page ->
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(Spacing.normal),
            horizontalAlignment = Alignment.Start,
        ) {
            MonthRow(
                month = calendarSessions.keys.elementAt(page).first,
                year = calendarSessions.keys.elementAt(page).second,
                goLeft = {
                    scope.handleScrolling({ pagerState.currentPage == 0 }) {
                        // The guard in handleScrolling stops at page 0, so this target never goes
                        // below zero.
                        pagerState.animateScrollToPage(
                            pagerState.currentPage - 1,
                        )
                    }
                },
                goRight = {
                    scope.handleScrolling(scrollCheck = { pagerState.currentPage == calendarSessions.size - 1 }) {
                        // Guarded against the last index, so this target stays below pageCount.
                        pagerState.animateScrollToPage(
                            page = pagerState.currentPage + 1,
                        )
                    }
                },
                isFirstMonth = page == 0,
                isLastMonth = pagerState.pageCount == page + 1,
            )

            WeekDayRow()

            // The key comes from the map itself, so the lookup finds an entry; a month lying
            // between two session months maps to an empty list.
            val days = calendarSessions[calendarSessions.keys.elementAt(page)]
            days?.let {
                if (days.isNotEmpty()) {
                    DayPicker(days, date, selected, onClick)
                } else {
                    // An empty month still shows its grid, greyed and without click handlers, so
                    // paging through a gap keeps the same layout.
                    EmptyMonth(
                        date = date,
                        month = calendarSessions.keys.elementAt(page).first,
                        year = calendarSessions.keys.elementAt(page).second,
                    )
                }
            }
        }
    }
}

/**
 * Returns the launched Job. A true result from scrollCheck means the pager is already at that
 * edge, so the coroutine ends without scrolling.
 */
private fun CoroutineScope.handleScrolling(scrollCheck: () -> Boolean, scrollAction: suspend () -> Unit) =
    launch {
        if (scrollCheck()) return@launch
        scrollAction()
    }

@Suppress("MagicNumber")
@Composable
private fun MonthRow(
    month: Int,
    year: Int,
    locale: Locale = Locale.getDefault(),
    goLeft: () -> Unit,
    goRight: () -> Unit,
    isFirstMonth: Boolean,
    isLastMonth: Boolean,
) {
    // month comes from a key built from LocalDate.monthValue, so it is in 1..12 as Month.of
    // requires.
    val monthName = Month.of(month)
        .getDisplayName(TextStyle.FULL, locale)

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // On the first page the back arrow can't be clicked and takes the unavailable-day tint;
        // the forward arrow does the same on the last page.
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "",
            modifier = Modifier
                .padding(Spacing.xSmall)
                .clickable(enabled = !isFirstMonth, onClick = goLeft),
            tint = if (isFirstMonth) {
                EBTheme.colors.calendarUnavailableText
            } else {
                EBTheme.colors.calendarActiveBackground
            },
        )

        EBBodyLargeText(
            text = "$monthName $year",
            modifier = Modifier.weight(1f),
            color = EBTheme.colors.ui900,
            textAlign = TextAlign.Center,
        )

        Icon(
            imageVector = Icons.Filled.ArrowForward,
            contentDescription = "",
            modifier = Modifier
                .padding(Spacing.xSmall)
                .clickable(enabled = !isLastMonth, onClick = goRight),
            tint = if (isLastMonth) {
                EBTheme.colors.calendarUnavailableText
            } else {
                EBTheme.colors.calendarActiveBackground
            },
        )
    }
}

/**
 * WeekDayRow reads the locale's first weekday from Calendar and calendarLogic reads it from
 * WeekFields, so the headers line up with the grid columns when the two agree.
 */
@Composable
private fun WeekDayRow(locale: Locale = Locale.getDefault()) {
    // shortWeekdays is indexed by the Calendar constants SUNDAY (1) to SATURDAY (7), so both
    // slices below leave out slot 0.
    val dayNamesList = DateFormatSymbols.getInstance(locale).shortWeekdays
    val firstDayOfWeek = Calendar.getInstance(locale).firstDayOfWeek
    // Rotates the week to start on the locale's first day: with Monday (2) this slice holds Monday
    // to Saturday, and the next slice adds Sunday.
    val firstWeekdayList = dayNamesList.toList().subList(firstDayOfWeek, dayNamesList.size)
    // When the week starts on Sunday (1), subList(1, 1) is empty and the first slice already holds
    // all seven days.
    val secondWeekdayList = dayNamesList.toList().subList(1, firstDayOfWeek)

    val daysOfTheWeek = firstWeekdayList + secondWeekdayList

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.intermediate),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        daysOfTheWeek.forEach {
            // Only the first two characters of each name are shown.
            EBBodyMediumText(
                text = it.take(2).capitalize(locale),
                color = EBTheme.colors.ui900,
            )
        }
    }
}

@Composable
@Suppress("LongParameterList")
private fun DayPicker(
    availableSessions: List<LocalDate>,
    today: LocalDate,
    selected: LocalDate,
    onClick: (LocalDate) -> Unit,
) {
    // Every date in the list shares one month, because getCalendarSessions filters each list by
    // month and year. EBCalendar only calls this with a non-empty list, so first() has an element.
    val day = availableSessions.first()
    val daysInMonth = calendarLogic(month = day.monthValue, year = day.year)

    LazyColumn {
        items(daysInMonth.size) { indexWeek ->
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                items(daysInMonth[indexWeek].size) { indexDay ->
                    Day(
                        day = daysInMonth[indexWeek][indexDay].dayOfMonth,
                        selected = daysInMonth[indexWeek][indexDay] == selected,
                        available = availableSessions.contains(daysInMonth[indexWeek][indexDay]),
                        today = daysInMonth[indexWeek][indexDay] == LocalDate.of(
                            today.year,
                            today.month.value,
                            today.dayOfMonth,
                        ),
                        outOfMonth = daysInMonth[indexWeek][indexDay].monthValue !=
                            availableSessions.first().monthValue,
                    ) {
                        // Reports the grid date of the tapped cell; Day enables the click only for
                        // available days of this month.
                        onClick(daysInMonth[indexWeek][indexDay])
                    }
                }
            }
        }
    }
}

@Composable
private fun EmptyMonth(
    date: LocalDate,
    month: Int,
    year: Int,
) {
    // Builds the same grid as DayPicker, but every cell is unselected and unavailable, and only
    // the current-day ring can appear.
    val daysInMonth = calendarLogic(month = month, year = year)
    LazyColumn {
        items(daysInMonth.size) { indexWeek ->
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                items(daysInMonth[indexWeek].size) { indexDay ->
                    Day(
                        day = daysInMonth[indexWeek][indexDay].dayOfMonth,
                        selected = false,
                        available = false,
                        today = daysInMonth[indexWeek][indexDay] == LocalDate.of(
                            date.year,
                            date.month.value,
                            date.dayOfMonth,
                        ),
                        outOfMonth = daysInMonth[indexWeek][indexDay].monthValue != month,
                    )
                }
            }
        }
    }
}

/**
 * Returns six lists of seven consecutive dates, and the first list contains the 1st of the month.
 */
private fun calendarLogic(
    month: Int,
    year: Int,
    locale: Locale = Locale.getDefault(),
): List<List<LocalDate>> {
    val date = LocalDate.of(year, month, 1)
    val firstDayOfMonth = date.dayOfWeek
    val weekFields = WeekFields.of(locale)
    val firstDayOfWeek = weekFields.firstDayOfWeek

    val calendarSize = MAX_SPOTS_FOR_DAYS_IN_MONTH

    val daysInMonth: List<LocalDate> = (0 until calendarSize).map {
        // Start the grid on the first day of the week on or before the 1st of the month
        val intervalFix = (firstDayOfWeek.ordinal - firstDayOfMonth.ordinal).let { dayOffset ->
            dayOffset - if (dayOffset > 0) DayOfWeek.entries.size else 0
        }
        // intervalFix is the offset from the 1st back to the start of its week, in -6..0. Example:
        // a Monday-first week and a month starting on Wednesday give 0 - 2 = -2. A Sunday-first
        // week (ordinal 6) and the same month give 6 - 2 = 4, minus 7 = -3, so the grid starts on
        // the Sunday three days earlier.
        val calendarDay = date.plusDays((it + intervalFix).toLong())

        LocalDate.of(calendarDay.year, calendarDay.month.value, calendarDay.dayOfMonth)
    }
    // The 42 cells chunk into exactly six weeks.
    return daysInMonth.chunked(DAYS_OF_WEEK)
}

/**
 * Groups session dates by (month, year) for every month from the earliest to the latest session,
 * including months that have no sessions.
 */
private fun getCalendarSessions(availableSessions: List<LocalDate>): Map<Pair<Int, Int>, List<LocalDate>> {
    val minDate = availableSessions.minOrNull()
    val maxDate = availableSessions.maxOrNull()
    val listOfMonthYear: List<Pair<Int, Int>> =
        if (minDate != null && maxDate != null) {
            // The seed is the earliest session itself, which may fall mid-month; later elements
            // are the 1st of each following month. Example: sessions on 15 January and 10 March
            // yield 15 Jan, 1 Feb and 1 Mar, then 1 Apr fails the check, so the keys are January,
            // February and March.
            generateSequence(minDate) { it.withDayOfMonth(1).plusMonths(1L) }
                .takeWhile { it <= maxDate }
                .map { date -> date.monthValue to date.year }
                .toList()
        } else {
            // No sessions give an empty map, and EBCalendar then has no pages.
            emptyList()
        }
    // associateWith keeps the order of the month list, so iterating the map runs from the earliest
    // month to the latest. Duplicate session dates stay in the filtered lists.
    return listOfMonthYear.associateWith { date ->
        availableSessions.filter { it.monthValue == date.first && it.year == date.second }
    }
}

/**
 * One day cell. Selected days are filled with the active color, available days get a border, a
 * tinted fill and a dot, and unavailable days show only their number. Today gets the focus ring.
 * Days of the neighbouring months keep their place in the grid but show nothing, and only
 * available days of this month can be clicked.
 */
@Composable
private fun Day(
    day: Int,
    selected: Boolean,
    available: Boolean,
    today: Boolean,
    outOfMonth: Boolean,
    onClick: () -> Unit = {},
) {
    // Selected wins over available, so a selected day keeps the active style even when it is also
    // in the session list.
    val colors = when {
        selected -> DayColors(
            text = EBTheme.colors.calendarActiveText,
            background = EBTheme.colors.calendarActiveBackground,
            dot = EBTheme.colors.calendarActiveDot,
            border = EBTheme.colors.calendarActiveBackground,
            focus = EBTheme.colors.calendarFocusBorder,
        )
        available -> DayColors(
            text = EBTheme.colors.calendarAvailableText,
            background = EBTheme.colors.calendarAvailableBackground,
            dot = EBTheme.colors.calendarAvailableDot,
            border = EBTheme.colors.calendarAvailableBorder,
            focus = EBTheme.colors.calendarFocusBorder,
        )
        else -> DayColors(
            text = EBTheme.colors.calendarUnavailableText,
            background = Color.Transparent,
            dot = Color.Transparent,
            border = Color.Transparent,
            focus = EBTheme.colors.calendarUnavailableBorder,
        )
    }
    // The current day of this month draws the focusCircle ring in place of the border. Other cells
    // use borderCircle with the state's border color, which is transparent for unavailable days.
    Box(
        modifier = Modifier
            .then(if (today && !outOfMonth) Modifier.focusCircle(colors.focus) else Modifier.borderCircle(colors.border))
            .background(colors.background, CircleShape)
            .clickable(enabled = available && !outOfMonth, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (!outOfMonth) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                EBBodyMediumText(text = day.toString(), color = colors.text)
                // The dot is drawn even when its color is transparent, so available and
                // unavailable cells take the same height.
                Box(
                    modifier = Modifier
                        .size(4.dp)
                        .background(colors.dot, CircleShape),
                )
            }
        }
    }
}
