package com.callevik.organizer.guestlist.ui.presentation.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.theme.EBTheme

class GuestListCommonComponentsPreview {

    /**
     * Each preview wraps its component in the theme, following the system dark setting, so both
     * modes can be checked.
     */
    @Preview
    @Composable
    fun GuestListSummaryStripPreview() {
        EBTheme(isSystemInDarkTheme()) {
            // Sample summary text for 22 guests.
            GuestListSummaryStrip("22 Guests")
        }
    }

    @Preview
    @Composable
    fun GuestListSearchBarPreview() {
        EBTheme(isSystemInDarkTheme()) {
            // Empty query and no search running show the bar in its resting state.
            GuestListSearchBar(
                searchQuery = "",
                isSearchInProgress = false,
                onQueryUpdate = {}
            )
        }
    }

    @Preview
    @Composable
    fun GuestListErrorPreview() {
        EBTheme(isSystemInDarkTheme()) {
            // Previews the empty-result error with a search message instead of a failure.
            GuestListError(
                error = GuestListError.Empty("No Guests match this search"),
                isLoading = false,
                onEvent = {}
            )
        }
    }

    @Preview
    @Composable
    fun GuestListLoadingPreview() {
        EBTheme(isSystemInDarkTheme()) {
            GuestListLoading()
        }
    }
}
