/*
 * Draws the organizer's guest-list screen in Compose. A scaffold's body switches on the passed
 * screen state between content, error and loading. Its snackbar host shows items emitted by the
 * view model's snackbar flow. Search typing, creating a list, tapping a list and retrying are not
 * handled here; each is forwarded to the view model as a GuestListEvent. Content puts a search
 * field above GuestListListing, which picks between a lazy list of GuestListItem rows, an empty
 * state with an optional create button, and an empty-search message.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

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
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import com.callevik.android.theme.color.bodyTextInverse
import com.callevik.android.theme.color.border
import com.callevik.android.theme.color.signalsSuccess
import com.callevik.android.theme.color.signalsSuccessText
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.dimension.Thickness
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.android.theme.typography.EBBodySmallBoldText
import com.callevik.android.theme.typography.EBCaptionText
import com.callevik.android.ui.clickable
import com.callevik.features.guestlist.ui.model.GuestListOperationSource
import com.callevik.features.guestlist.ui.presentation.view.EBSnackBar
import com.callevik.features.guestlist.ui.presentation.view.EmptySearchResult
import com.callevik.features.guestlist.ui.presentation.view.EmptyState
import com.callevik.features.guestlist.ui.presentation.view.GuestListError
import com.callevik.features.guestlist.ui.presentation.view.GuestListLoading
import com.callevik.features.guestlist.ui.presentation.view.GuestListSummaryStrip
import com.callevik.features.guestlist.ui.presentation.view.Search
import com.callevik.features.guestlist.ui.presentation.view.SnackBarItem
import com.callevik.organizer.R
import com.callevik.organizer.guestlist.ui.contract.GuestListEvent
import com.callevik.organizer.guestlist.ui.contract.GuestListItemUiModel
import com.callevik.organizer.guestlist.ui.contract.GuestListItemsState
import com.callevik.organizer.guestlist.ui.contract.GuestListScreenState
import com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestListViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun GuestListScreen(
    state: GuestListScreenState,
    viewModel: GuestListViewModel = viewModel<GuestListViewModel>()
) {
    // Remembered so the same host, and whatever snackbar it is showing, survives recomposition.
    val snackBarHostState = remember { SnackbarHostState() }
    // The None initial value means no snackbar is drawn before the flow's first emission.
    val snackBarItem by viewModel.snackBarState.collectAsState(SnackBarItem.None)
    // Resolved during composition because stringResource is composable; an item without a resource
    // id yields empty text.
    val snackBarMessage = snackBarItem.messageRes?.let { stringResource(id = it) } ?: ""
    // Shows the snackbar, then dismisses it after a delay if it is still the one displayed.
    LaunchedEffect(snackBarItem) {
        // None marks the cleared or initial state, so the effect ends without showing anything.
        if (snackBarItem == SnackBarItem.None) return@LaunchedEffect
        // showSnackbar suspends until the snackbar is dismissed, and Indefinite never times out.
        // It therefore runs in a child job so this coroutine can go on to the delay and later
        // cancel it.
        val job = launch {
            snackBarHostState.showSnackbar(
                message = snackBarMessage,
                duration = SnackbarDuration.Indefinite
            )
        }
        // Errors stay on screen for 2500 ms and all other items for 700 ms before the dismissal
        // check.
        delay(if (snackBarItem is SnackBarItem.Error) 2500 else 700)
        // Acts only if the host is still showing this item's text; otherwise nothing is reported
        // and the job is not cancelled here.
        if (snackBarHostState.currentSnackbarData?.visuals?.message == snackBarMessage) {
            // Order matters: the view model is told the item was shown, then the item's own
            // dismiss callback runs. Cancelling the job last makes showSnackbar's cancellation
            // remove the snackbar from the host.
            viewModel.event(GuestListEvent.SnackBarShown)
            snackBarItem.onDismiss()
            job.cancel()
        }
    }
    // imePadding keeps the content, including the search field, above the on-screen keyboard.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        snackbarHost = {
            SnackbarHost(hostState = snackBarHostState) {
                // Colours follow the item type, while the text is read back from the host's
                // visuals. Any other item type renders nothing, even if the host holds data.
                when (snackBarItem) {
                    is SnackBarItem.Success -> {
                        EBSnackBar(
                            message = it.visuals.message,
                            containerColor = EBTheme.colors.signalsSuccess,
                            textColor = EBTheme.colors.signalsSuccessText,
                        )
                    }

                    is SnackBarItem.Error -> {
                        EBSnackBar(
                            message = it.visuals.message,
                            containerColor = EBTheme.colors.bodyTextInverse,
                            textColor = EBTheme.colors.onBackground
                        )
                    }

                    else -> Unit
                }
            }
        }
    ) {
        // Lifecycle-aware collection stops reading these flows while the screen is below the
        // started state.
        val query = viewModel.searchQuery.collectAsStateWithLifecycle()
        val hasPermission = viewModel.hasPermissionToCreateGuestList.collectAsStateWithLifecycle()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(EBTheme.colors.background),
        ) {
            GuestListSummaryStrip(
                summaryText = stringResource(R.string.guest_lists),
            )

            when (state) {
                is GuestListScreenState.Content -> {
                    // A null query is passed as empty text. The unnamed lambda fills the
                    // onGuestItemClick slot and sends the tapped item's id and name.
                    Content(
                        hasPermission.value,
                        query.value.orEmpty(),
                        state,
                        onCreateGuestListClick = {
                            viewModel.event(GuestListEvent.OnClickCreateGuestList(GuestListOperationSource.IN_PAGE))
                        },
                        { item ->
                            viewModel.event(
                                GuestListEvent.OnClickGuestItem(
                                    item.id,
                                    item.guestListName
                                )
                            )
                        },
                        onQueryChange = { viewModel.event(GuestListEvent.OnSearchQueryChange(it)) }
                    )
                }

                is GuestListScreenState.Error -> {
                    // The retry action re-requests the data with a Reload event; the error code
                    // only selects what GuestListError shows.
                    GuestListError(state.guestListErrorCode) { viewModel.event(GuestListEvent.Reload) }
                }

                is GuestListScreenState.DefaultLoading -> {
                    // Any other screen state leaves the area under the summary strip empty.
                    GuestListLoading()
                }

                else -> Unit
            }
        }
    }
}

/**
 * Lays out the loaded state: a top gap, the search field when a query can usefully be changed,
 * then the listing, which fills the rest of the column. It holds no state; the query and every
 * callback come from the caller.
 */
@Composable
fun Content(
    hasPermissionToCreateGuestList: Boolean,
    query: String,
    contentState: GuestListScreenState.Content,
    onCreateGuestListClick: () -> Unit,
    onGuestItemClick: (GuestListItemUiModel) -> Unit,
    onQueryChange: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.background)
    ) {
        Spacer(modifier = Modifier.height(Spacing.intermediate))
        // The search field appears for Items and NoSearchResult, so a user whose query matched
        // nothing can still edit it. NoItems hides it because there is nothing to search.
        if (contentState.guestListItemsState is GuestListItemsState.Items ||
            contentState.guestListItemsState == GuestListItemsState.NoSearchResult) {
            Search(
                modifier = Modifier.padding(horizontal = Spacing.small),
                query,
                stringResource(R.string.guest_list_search_hint),
                onQueryChange,
            )
            Spacer(modifier = Modifier.height(Spacing.intermediate))
        }
        // The permission flag is passed through so only the empty state decides whether the create
        // button shows.
        GuestListListing(
            hasPermissionToCreateGuestList,
            contentState.guestListItemsState,
            onGuestItemClick,
            onCreateGuestListClick
        )
    }
}

/**
 * Maps the items state to one of three bodies inside a full-size box; any other state draws an
 * empty box. Tapping a row and tapping the create button are reported only through the two
 * callbacks.
 */
@Composable
fun GuestListListing(
    hasPermissionToCreateGuestList: Boolean,
    guestListItemsState: GuestListItemsState,
    onGuestItemClick: (GuestListItemUiModel) -> Unit,
    onCreateGuestListClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        when (guestListItemsState) {
            is GuestListItemsState.Items -> {
                // The scroll state is remembered inside the Items branch, so it is discarded, and
                // the position reset, whenever the state leaves Items.
                val lazyListState = rememberLazyListState()
                val guestListItems = guestListItemsState.guestLists
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(EBTheme.colors.background),
                    state = lazyListState,
                    contentPadding = PaddingValues(bottom = 48.dp),
                ) {
                    // Rows are keyed by id so each keeps its composition and scroll anchoring when
                    // the list changes. LazyColumn rejects duplicate keys, so ids must be unique
                    // within a list.
                    items(
                        count = guestListItems.size,
                        key = {
                            guestListItems[it].id
                        },
                        itemContent = {
                            GuestListItem(guestDetails = guestListItems[it], onItemClick = onGuestItemClick)
                        }
                    )
                }

                // Restarts whenever the list changes by equality, for example after a new search,
                // and jumps back to the first row. An empty list skips the scroll.
                LaunchedEffect(guestListItems) {
                    if (guestListItems.isNotEmpty()) {
                        lazyListState.scrollToItem(0)
                    }
                }
            }

            // The create button shows only when the user has permission; the empty-state text is
            // shown either way.
            GuestListItemsState.NoItems -> {
                EmptyState(
                    icon = painterResource(R.drawable.guest_list_empty_state_icon),
                    title = stringResource(R.string.guestlist_empty_state_title),
                    description = stringResource(R.string.guestlist_empty_state_description),
                    isCtaVisible = hasPermissionToCreateGuestList,
                    cta = stringResource(R.string.create_guest_list),
                    onCtaClick = onCreateGuestListClick
                )
            }
            // Shown when a search matched nothing. It has no call to action because the search
            // field above stays visible.
            GuestListItemsState.NoSearchResult -> {
                EmptySearchResult(
                    icon = painterResource(R.drawable.guest_list_empty_state_icon),
                    title = stringResource(R.string.no_guestlist_search_result_title),
                    subTitle = stringResource(R.string.no_guestlist_search_result_description),
                )
            }

            else -> Unit
        }
    }
}

/**
 * Draws one guest-list row and a divider under it. The whole column, divider included, is the
 * click target, and it hands the row's model to onItemClick.
 */
@Composable
fun GuestListItem(
    guestDetails: GuestListItemUiModel,
    onItemClick: (GuestListItemUiModel) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClick(guestDetails) }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(EBTheme.colors.background)
                .padding(Spacing.normal),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The weights 0.7, 0.05 and 0.3 sum to 1.05, so Row splits its width in proportion. On
            // a 315 dp row the name column gets 210 dp, the gap 15 dp and the count 90 dp.
            Column(
                modifier = Modifier.weight(
                    0.7f
                )
            ) {
                // Long names are cut to one line with an ellipsis, so every row keeps the same
                // height.
                EBBodyMediumBoldText(
                    text = guestDetails.guestListName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                EBCaptionText(
                    text = stringResource(
                        R.string.my_events_guest_lists_created_by,
                        guestDetails.createdBy
                    )
                )
            }
            Spacer(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(0.05f)
            )
            // The count is right-aligned inside its 0.3 share so the numbers line up at the row's
            // end.
            EBBodySmallBoldText(
                text = stringResource(R.string.guest_count, guestDetails.guestCount),
                modifier = Modifier.weight(0.3f),
                textAlign = TextAlign.Right
            )
        }
        // A full-width line of the theme's default thickness separates each row from the next.
        Spacer(
            modifier = Modifier
                .height(Thickness.default)
                .fillMaxWidth()
                .background(EBTheme.colors.border)
        )
    }
}
