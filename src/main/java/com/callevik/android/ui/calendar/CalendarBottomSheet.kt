package com.callevik.android.ui.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.background
import com.callevik.android.theme.color.primaryBrand
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.ui.clickable
import com.callevik.android.ui.loading.LoadingState
import com.callevik.android.ui.loading.SpinnerSize
import com.callevik.app.ui.R

/**
 * Bottom sheet listing the dates the user can switch to. Tapping a date reports its index through
 * the state's onDateSelected; the sheet closes only through [onDismiss], so the caller decides when
 * it goes away. Loading shows a spinner and Error a generic message.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CalendarBottomSheet(
    calendarState: CalendarBottomSheetState,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = EBTheme.colors.background,
    ) {
        when (calendarState) {
            is CalendarBottomSheetState.Content -> LazyColumn(modifier = Modifier.fillMaxWidth()) {
                itemsIndexed(calendarState.availableDates) { index, date ->
                    SessionDateRow(
                        date = date,
                        selected = date == calendarState.selectedDate,
                        onClick = { calendarState.onDateSelected(index) },
                    )
                }
            }

            CalendarBottomSheetState.Loading -> LoadingState(
                modifier = Modifier.fillMaxWidth().padding(Spacing.large),
                spinnerSize = SpinnerSize.NORMAL,
            )

            CalendarBottomSheetState.Error -> EBBodyMediumText(
                text = stringResource(id = R.string.generic_error_msg),
                modifier = Modifier.padding(Spacing.large),
            )
        }
    }
}

/**
 * One date row: "day month year" on top, the subtitle under it when there is one. The selected
 * date is drawn bold in the brand colour.
 */
@Composable
private fun SessionDateRow(
    date: SessionInfo,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = Spacing.large, vertical = Spacing.normal),
    ) {
        val title = "${date.day} ${date.month} ${date.year}"
        if (selected) {
            EBBodyMediumBoldText(text = title, color = EBTheme.colors.primaryBrand)
        } else {
            EBBodyMediumText(text = title)
        }
        if (date.subtitle.isNotEmpty()) {
            EBBodyMediumText(text = date.subtitle)
        }
    }
}
