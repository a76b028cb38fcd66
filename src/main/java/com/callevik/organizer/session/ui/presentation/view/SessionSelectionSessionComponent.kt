/*
 * Shows the session-time picker for a view state: a loading screen, an error screen, or a
 * three-column grid of slot groups. Each group adds a full-width header that toggles the group
 * open or closed, then its session cells if the group is open, then a full-width divider unless it
 * is the last group. Which groups are open is kept in a remembered BooleanArray, seeded from each
 * group's isExpanded flag. A session is highlighted by comparing its id with the chosen session or
 * sessions.
 */
package com.callevik.organizer.session.ui.presentation.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.callevik.android.theme.dimension.Spacing
import com.callevik.features.wiseposreader.ui.presentation.view.common.LoadingScreen
import com.callevik.organizer.R
import com.callevik.organizer.session.ui.contract.SessionTimeUiModel
import com.callevik.organizer.session.ui.contract.SessionTimeViewState
import com.callevik.organizer.session.ui.contract.SlotInfoUiModel

@Composable
fun SessionSelectionSessionComponent(
    state: SessionTimeViewState,
    selectedTime: SessionTimeUiModel?,
    selectedSessions: List<SessionTimeUiModel> = emptyList(),
    isMultiSessionEnabled: Boolean = false
) {
    when (state) {
        is SessionTimeViewState.Content -> {
            // Remembered without a key, so the array survives recomposition; only the effect below
            // replaces it when the slot list changes.
            val isVisibleList = remember {
                mutableStateOf(
                    state.slotInfoUiModel.map { it.isExpanded }
                        .toBooleanArray()
                )
            }
            // Reset the expanded flags whenever the slot list changes
            LaunchedEffect(state.slotInfoUiModel) {
                isVisibleList.value = state.slotInfoUiModel.map { it.isExpanded }.toBooleanArray()
            }
            // Until that effect runs, the array can be shorter than a new slot list, so a missing
            // index is read as open (true).
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.padding(horizontal = Spacing.small),
                content = {
                    state.slotInfoUiModel.forEachIndexed { index, slotsInfoModel ->
                        sessionTimeSpan(
                            sessionHeader = slotsInfoModel.title,
                            sessions = slotsInfoModel.slots,
                            selectedTime = selectedTime,
                            selectedSessions = selectedSessions,
                            isMultiSessionEnabled = isMultiSessionEnabled,
                            isSlotsVisible = isVisibleList.value.getOrElse(index) { true },
                            onCollapseClick = { isVisibleList.toggleValue(index) },
                            onSessionClick = state.onSessionSelected,
                            isLastSlotInfo = state.slotInfoUiModel.lastIndex == index
                        )
                    }
                }
            )
        }

        is SessionTimeViewState.Error -> SessionSelectionErrorScreen(state.errorUI)
        SessionTimeViewState.Loading -> LoadingScreen(stringResource(id = R.string.loading))
    }
}

/**
 * Flips one flag in a copy and assigns the copy. Changing the array in place would keep the same
 * reference, so the state would see no change. For example, [true, false] toggled at 1 becomes a
 * new [true, true]. The index must be inside the array.
 */
private fun MutableState<BooleanArray>.toggleValue(index: Int) {
    value = value.copyOf().also {
        it[index] = !it[index]
    }
}

/**
 * Emits the items for one slot group into the grid, one session per cell. A span of 3 fills a
 * whole row of the three fixed columns.
 */
private fun LazyGridScope.sessionTimeSpan(
    sessionHeader: Int,
    sessions: List<SessionTimeUiModel>,
    selectedTime: SessionTimeUiModel?,
    selectedSessions: List<SessionTimeUiModel>,
    isMultiSessionEnabled: Boolean,
    isSlotsVisible: Boolean,
    onCollapseClick: () -> Unit,
    onSessionClick: (SessionTimeUiModel) -> Unit,
    isLastSlotInfo: Boolean
) {
    item(span = {
        GridItemSpan(3)
    }) {
        SessionSelectionTimeSlotHeaderComponent(
            heading = sessionHeader,
            isVisible = isSlotsVisible,
            onClick = onCollapseClick
        )
    }
    // A closed group shows only its header.
    if (isSlotsVisible) {
        items(sessions.size) { index ->
            val session = sessions[index]
            // With multi-session on, a cell is selected if any chosen session has the same id.
            // Otherwise it is compared with selectedTime alone; a null selectedTime selects no
            // session whose id is non-null.
            val isSelected = if (isMultiSessionEnabled) {
                selectedSessions.any{ it.sessionInfo.id == session.sessionInfo.id }
            } else {
                selectedTime?.sessionInfo?.id == session.sessionInfo.id
            }
            SessionSelectionTimeSlotComponent(
                selectedSession = session,
                onClick = onSessionClick,
                isSelected = isSelected
            )
        }
    }
    // A divider goes only between groups, so the last group has none below it.
    if(!isLastSlotInfo) {
        item(span = {
            GridItemSpan(3)
        }) {
            HorizontalSpacedDivider(padding = Spacing.medium)
        }
    }
}
