/*
 * Draws the session date header: a title row with a change-date link, a calendar bottom sheet
 * shown on demand, and a horizontally scrolling row of dates. All data and callbacks come from
 * SessionDateViewState, so the only state this code keeps is the row's scroll position. Tapping a
 * different date calls state.onDateClick, tapping the link calls state.onChangeDateClick, and the
 * sheet appears only while state.isBottomSheetShown is true. When the selected date changes and
 * dateChangeFromCalendar is true, the row animates so that date comes into view.
 */
package com.callevik.organizer.session.ui.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.titleText
import com.callevik.android.theme.color.uiBlueAndInverse
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.android.ui.calendar.CalendarBottomSheet
import com.callevik.android.ui.clickable
import com.callevik.organizer.R
import com.callevik.organizer.session.ui.contract.SessionDateUiModel
import com.callevik.organizer.session.ui.contract.SessionDateViewState

import kotlinx.coroutines.launch

/**
 * Header component that displays the list of available dates and allows manually selected a specific date
 */
@Composable
fun SessionSelectionHeaderComponent(
        state: SessionDateViewState,
        selectedDate: SessionDateUiModel,
        dateChangeFromCalendar: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val coroutineScope = rememberCoroutineScope()
        // The initial index is read only on first composition, which opens the row at the selected
        // date; later selections reach the row only through the effect below.
        val scrollState = rememberLazyListState(initialFirstVisibleItemIndex = state.eventDates.indexOf(selectedDate))
        // Keyed on selectedDate, so it runs again on each new selection; when
        // dateChangeFromCalendar is false, for example after a tap on a row item, it does not
        // scroll. The scroll runs in the scope from rememberCoroutineScope rather than in the
        // effect's own scope.
        LaunchedEffect(selectedDate) {
            coroutineScope.launch {
                if (dateChangeFromCalendar) {
                    scrollState.animateScrollToItem(state.eventDates.indexOf(selectedDate))
                }
            }
        }

        HeaderComponent(state = state)

        LazyRow(state = scrollState) {
            items(state.eventDates.size) { index ->
                SessionSelectionDateComponent(
                        item = state.eventDates[index],
                        selectedDate = selectedDate,
                        onClick = {
                            if (selectedDate != it) {
                                state.onDateClick(it)
                            }
                        }
                )
            }
        }
    }
}

@Composable
private fun HeaderComponent(state: SessionDateViewState) {
    Row(
            modifier = Modifier
                .padding(Spacing.normalLarge)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
    ) {
        EBBodyLargeText(
                text = stringResource(id = R.string.session_selection_title),
                color = EBTheme.colors.titleText
        )

        EBBodyMediumBoldText(
                text = stringResource(id = R.string.session_selection_change_date),
                modifier = Modifier.clickable { state.onChangeDateClick() },
                color = EBTheme.colors.uiBlueAndInverse
        )
    }

    // The state owns the sheet's visibility: the sheet is shown while the flag is true, and
    // closing it goes through state.onBottomSheetDismiss.
    if (state.isBottomSheetShown) {
        CalendarBottomSheet(
                calendarState = state.calendarState,
                onDismiss = state.onBottomSheetDismiss,
        )
    }
}
