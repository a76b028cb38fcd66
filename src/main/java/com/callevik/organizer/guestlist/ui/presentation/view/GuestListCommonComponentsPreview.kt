/*
 * Renders design-time previews of the shared guest list composables. Each one sits inside EBTheme,
 * which follows the system dark-mode setting so both themes can be checked.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.theme.EBTheme
import com.callevik.organizer.R

class GuestListCommonComponentsPreview {

    /**
     * The summary strip takes plain text, so this preview passes a literal string instead of a
     * resource.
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
            // Shows the idle search bar, with an empty query, no search running and a no-op update
            // callback.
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
            // Previews the error screen with a search message as its title and a retry button.
            GuestListError(
                errorTitle = "No Guests match this search",
                cta = R.string.try_again,
                onPrimaryCTAClick = {}
            )
        }
    }

    @Preview
    @Composable
    fun GuestListLoadingPreview() {
        EBTheme(isSystemInDarkTheme()) {
            // The loading state takes no parameters, so this preview needs no sample data.
            GuestListLoading()
        }
    }
}
