/*
 * Renders a guest list screen from view model flows: a toolbar pair (title, and a flag that gates
 * both the overflow menu and guest creation), a snackbar item, the search query and the screen
 * state. GuestsListingScreen turns each state into loading, content or error UI. User actions go
 * back to the view model through callback objects built from it. Content adds the count strip and
 * search field above GuestsListing, which shows either the lazy list of GuestItem rows or an empty
 * state. TopActionBar shows a back icon and, only when the flag is true, a dropdown menu.
 */
package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.backgroundWhiteAlpha
import com.callevik.android.theme.color.border
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.dimension.Thickness
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.android.theme.typography.EBBodySmallBoldText
import com.callevik.android.theme.typography.EBCaptionText
import com.callevik.android.ui.clickable
import com.callevik.android.ui.toolbar.EBOrganizerTopAppBar
import com.callevik.features.guestlist.ui.R
import com.callevik.features.guestlist.ui.contract.GuestItemUiModel
import com.callevik.features.guestlist.ui.contract.GuestItemsState
import com.callevik.features.guestlist.ui.contract.GuestsListingEvent
import com.callevik.features.guestlist.ui.contract.GuestsListingState
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestsListingViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Collects every flow with collectAsStateWithLifecycle, so collection pauses while the lifecycle
 * is below STARTED; the snackbar flow is kept as a State object as well as read by delegate,
 * because the snackbar host needs the State itself.
 */
@Composable
fun GuestsListingScreen(viewModel: GuestsListingViewModel = viewModel()) {
    val toolbar by viewModel.toolbar.collectAsStateWithLifecycle()
    val snackBarHostState = remember { SnackbarHostState() }
    val snackBarItemState = viewModel.snackBarState.collectAsStateWithLifecycle()
    val snackBarItem by snackBarItemState
    // A null messageRes resolves to an empty string; this text is also used below to check whether
    // the snackbar on screen is still this one.
    val snackBarText = when (val messageRes = snackBarItem.messageRes) {
        null -> ""
        else -> stringResource(messageRes)
    }
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on snackBarItem, so a new item cancels any pending delay for the old one and starts
    // over; SnackBarItem.None does nothing.
    LaunchedEffect(snackBarItem) {
        if (snackBarItem == SnackBarItem.None) return@LaunchedEffect
        // showSnackbar suspends until the snackbar leaves, so it runs in a child job and the delay
        // below can run alongside it.
        val snackBarJob = launch { snackBarHostState.showSnackbar(snackBarText) }
        // Error items stay on screen for SNACK_BAR_ERROR_DELAY_MS and every other kind for
        // SNACK_BAR_SUCCESS_DELAY_MS.
        val invisibleDuration = if (snackBarItem is SnackBarItem.Error) SNACK_BAR_ERROR_DELAY_MS else SNACK_BAR_SUCCESS_DELAY_MS
        delay(invisibleDuration)
        // Only if the visible snackbar still shows this text: the view model is told it was shown,
        // then the item's onDismiss runs, then cancelling the job ends showSnackbar, which removes
        // the snackbar; if another message replaced it, none of this runs.
        if (snackBarHostState.currentSnackbarData?.visuals?.message == snackBarText) {
            viewModel.event(GuestsListingEvent.SnackBarShown)
            snackBarItem.onDismiss()
            snackBarJob.cancel()
        }
    }
    // The snackbar slot passes the State object, not its value, so SnackBarContent reads the
    // current item when the snackbar is drawn.
    Scaffold(
        topBar = {
            TopActionBar(
                title = toolbar.first,
                hasActions = toolbar.second,
                onNavigationIconClick = NavigationIconClick(viewModel),
                onAddGuestClick = AddGuestClick(viewModel),
                onEditGuestListClick = EditGuestListClick(viewModel),
                onDeleteGuestListClick = DeleteGuestListClick(viewModel)
            )
        },
        snackbarHost = {
            SnackbarHost(snackBarHostState, snackbar = { snackbarData -> SnackBarContent(snackBarItemState).invoke(snackbarData) })
        },
        content = { innerPadding ->
            val query by viewModel.searchQuery.collectAsStateWithLifecycle()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(EBTheme.colors.background)
                    .padding(top = innerPadding.calculateTopPadding())
            ) {
                // Only the top inner padding is applied. Loading, Content and Error each get their
                // own UI, and any other state leaves the column empty.
                when (val screenState = state) {
                    is GuestsListingState.DefaultLoading -> GuestListLoading(screenState.guestListLoading)
                    is GuestsListingState.Content -> {
                        // Create permission comes from toolbar.second, the same flag that shows
                        // the overflow menu.
                        Content(
                            hasPermissionToCreateGuest = toolbar.second,
                            query = query,
                            contentState = screenState,
                            onCreateGuestListClick = AddGuestFromPageClick(viewModel),
                            onGuestItemClick = GuestItemClick(viewModel),
                            onQueryChange = SearchQueryChange(viewModel)
                        )
                    }
                    is GuestsListingState.Error -> GuestListError(
                        guestListErrorCode = screenState.guestListErrorCode,
                        onPrimaryCTAClick = ReloadClick(viewModel)
                    )
                    else -> Unit
                }
            }
        }
    )
}

/**
 * Lays out the total-guest strip, an optional search field and the list itself, all from one
 * GuestsListingState.Content.
 */
@Composable
fun Content(
    hasPermissionToCreateGuest: Boolean,
    query: String,
    contentState: GuestsListingState.Content,
    onCreateGuestListClick: () -> Unit,
    onGuestItemClick: (GuestItemUiModel) -> Unit,
    onQueryChange: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.background)
    ) {
        val guestsState = contentState.guestItemsState
        // Only the Items state carries a count; NoItems and NoSearchResult both show 0, even when
        // a search merely matched nobody.
        val guestCount = when (guestsState) {
            is GuestItemsState.Items -> guestsState.totalGuestCount
            else -> 0
        }
        GuestListSummaryStrip(stringResource(R.string.total_guest, guestCount))
        Spacer(Modifier.height(Spacing.intermediate))
        // Search stays visible for NoSearchResult, so a query that matched nothing can still be
        // edited; it is hidden for NoItems and any other state.
        val showSearch = when (guestsState) {
            is GuestItemsState.Items -> true
            GuestItemsState.NoSearchResult -> true
            else -> false
        }
        if (showSearch) {
            Search(
                modifier = Modifier.padding(horizontal = Spacing.small),
                query = query,
                hint = stringResource(R.string.guest_search_hint),
                onQueryChange = onQueryChange
            )
            Spacer(Modifier.height(Spacing.intermediate))
        }
        GuestsListing(
            hasPermissionToCreateGuest = hasPermissionToCreateGuest,
            guestItemsState = contentState.guestItemsState,
            onGuestItemClick = onGuestItemClick,
            onCreateGuestClick = onCreateGuestListClick
        )
    }
}

/**
 * Chooses between the scrolling list and the two empty states; every branch fills the same
 * full-size Box.
 */
@Composable
fun GuestsListing(
    hasPermissionToCreateGuest: Boolean,
    guestItemsState: GuestItemsState,
    onGuestItemClick: (GuestItemUiModel) -> Unit,
    onCreateGuestClick: () -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        when (guestItemsState) {
            is GuestItemsState.Items -> {
                val lazyListState = rememberLazyListState()
                val items = guestItemsState.guests
                // The bottom content padding leaves 48dp of empty space below the last row.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(EBTheme.colors.background),
                    state = lazyListState,
                    contentPadding = PaddingValues(
                        bottom = 48.dp
                    )
                ) {
                    // Rows are keyed by guestId, and LazyColumn needs each key to be unique within
                    // the list, so two guests with the same guestId cannot both be shown.
                    items(
                        items.size,
                        key = { index -> items[index].guestId },
                        itemContent = { index -> GuestItem(items[index], onGuestItemClick) }
                    )
                }
                // Jump back to the top whenever the guest list changes
                LaunchedEffect(items) {
                    // The effect restarts only when the list is unequal to the previous one, so
                    // recomposing with an equal list keeps the scroll position.
                    if (items.isNotEmpty()) {
                        lazyListState.scrollToItem(0)
                    }
                }
            }
            // The call-to-action for adding a guest appears only when the user may create guests.
            GuestItemsState.NoItems -> {
                EmptyState(
                    icon = painterResource(R.drawable.ic_guest_empty),
                    title = stringResource(R.string.guest_empty_state_title),
                    description = stringResource(R.string.guest_empty_state_description),
                    isCtaVisible = hasPermissionToCreateGuest,
                    cta = stringResource(R.string.add_a_new_guest),
                    onCtaClick = onCreateGuestClick,
                )
            }

            // Uses the same icon as the empty state but no call-to-action, because here the
            // search, not the list, is empty.
            GuestItemsState.NoSearchResult -> {
                EmptySearchResult(
                    icon = painterResource(R.drawable.ic_guest_empty),
                    title = stringResource(R.string.no_guest_search_result_title),
                    subTitle = stringResource(R.string.no_guest_search_result_description)
                )
            }
            else -> Unit
        }
    }
}

/**
 * Draws one tappable row: name and optional inviter on the left, check-in count and ticket class
 * on the right, and a divider below.
 */
@Composable
fun GuestItem(guestDetails: GuestItemUiModel, onItemClick: (GuestItemUiModel) -> Unit) {
    // Remembered with guestDetails and onItemClick as keys, so clickable gets the same lambda
    // until either of them changes.
    val onClick =
        remember(guestDetails, onItemClick) {
            { onItemClick.invoke(guestDetails) }
        }
    Column(
        modifier =
        Modifier.fillMaxWidth().clickable(onClick)
    ) {
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .background(EBTheme.colors.background)
                .padding(Spacing.normal),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The weights 0.6, 0.01 and 0.3 add up to 0.91, so the padded row width is split into
            // about 66% for the name column, 1% for the spacer and 33% for the counts column.
            Column(Modifier.weight(0.6f)) {
                EBBodyMediumBoldText(
                    text = guestDetails.guestName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The inviter line is left out when invitedBy is null or blank, so the name then
                // stands alone in the column.
                guestDetails.invitedBy?.takeIf { it.isNotBlank() }?.let {
                    EBCaptionText(
                        stringResource(R.string.guest_invited_by, it),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            Spacer(Modifier.wrapContentHeight().weight(0.01f))
            Column(Modifier.weight(0.3f), horizontalAlignment = Alignment.End) {
                // The check-in count and the total are passed into guests_checkin_count in that
                // order, for example 2 checked in out of 5 guests.
                EBBodySmallBoldText(
                    text = stringResource(
                        R.string.guests_checkin_count,
                        guestDetails.checkedInGuestCount,
                        guestDetails.totalGuestCount
                    ),
                    textAlign = TextAlign.Right,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // A null ticket class becomes an empty caption, so this text line is still laid
                // out.
                EBCaptionText(
                    text = guestDetails.ticketClassName.orEmpty(),
                    textAlign = TextAlign.Right,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // A full-width line of Thickness.default height, drawn in the border color, separates this
        // row from the next.
        Spacer(
            Modifier
                .height(Thickness.default)
                .fillMaxWidth()
                .background(EBTheme.colors.border)
        )
    }
}

/**
 * The overflow menu and its remembered open state exist only while hasActions is true, so the menu
 * starts closed each time the actions come back.
 */
@Composable
private fun TopActionBar(
    title: String,
    hasActions: Boolean,
    onNavigationIconClick: () -> Unit,
    onAddGuestClick: () -> Unit,
    onEditGuestListClick: () -> Unit,
    onDeleteGuestListClick: () -> Unit
) {
    EBOrganizerTopAppBar(
        title = title,
        navigationIcon = {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left_chunky_24dp),
                contentDescription = stringResource(R.string.nav_bar_back),
                modifier =
                Modifier
                    .size(Spacing.large)
                    .clickable(onNavigationIconClick),
                tint = EBTheme.colors.backgroundWhiteAlpha
            )
        },
        actions = {
            if (hasActions) {
                // The Box gives the DropdownMenu its anchor, so the menu opens at the dots icon.
                Box(modifier = Modifier) {
                    // The one expanded flag is shared by the icon click, which opens the menu, and
                    // by onDismissRequest, which closes it.
                    val menuState = remember { mutableStateOf(false) }
                    Icon(
                        painter = painterResource(com.callevik.app.ui.R.drawable.ic_horizontal_dots_chunky_24dp),
                        contentDescription =
                        stringResource(
                            com.callevik.app.ui.R.string.nav_bar_back
                        ),
                        modifier =
                        Modifier
                            .size(Spacing.large)
                            .clickable(remember { { menuState.value = true } }),
                        tint = EBTheme.colors.backgroundWhiteAlpha
                    )
                    // The menu is shown only while menuState.value is true; a tap outside it calls
                    // onDismissRequest, which sets the flag back to false.
                    DropdownMenu(
                        expanded = menuState.value,
                        onDismissRequest = remember { { menuState.value = false } },
                        containerColor = EBTheme.colors.background
                    ) {
                        // The dropdown content gets the three action callbacks and the same
                        // menuState, so it shares the expanded flag with the icon and the dismiss
                        // handler. Content() is then called with that object as receiver.
                        with(
                            TopActionBarDropdownContent(
                                onAddGuestClick = onAddGuestClick,
                                onEditGuestListClick = onEditGuestListClick,
                                onDeleteGuestListClick = onDeleteGuestListClick,
                                isMenuExpanded = menuState
                            )
                        ) { Content() }
                    }
                }
            }
        }
    )
}
