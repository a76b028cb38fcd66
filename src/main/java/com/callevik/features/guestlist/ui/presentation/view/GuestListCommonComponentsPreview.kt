/*
 * Renders each shared guest list component in light and dark variants, using fixed sample inputs
 * and empty callbacks so the widgets can be inspected in the IDE without live data. Every preview
 * except the empty-state one wraps its component in EBTheme and passes isSystemInDarkTheme(), so
 * the theme matches whichever variant @PreviewLightDark is drawing. The preview functions share no
 * state and need no particular call order.
 */
package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

import com.callevik.features.guestlist.ui.R

@ExcludeFromJacocoGeneratedReport
class GuestListCommonComponentsPreview {

    @PreviewLightDark
    @Composable
    fun GuestListSummaryStripPreview() {
        // isSystemInDarkTheme() reads the preview's UI mode, so this one function draws both the
        // light and the dark variant.
        EBTheme(isSystemInDarkTheme()) {
            // The total is set equal to the limit with zero unchecked-in guests, so the strip is
            // shown at those boundary values.
            GuestListSummaryStrip(
                totalGuestCount = 100,
                guestLimit = 100,
                uncheckedInGuests = 0,

                onUnCheckedInSummaryClick = {},
                onErrorMessageClick = {},
            )
        }
    }

    @PreviewLightDark
    @Composable
    fun GuestListSearchBarPreview() {
        EBTheme(isSystemInDarkTheme()) {
            // An empty query shows the bar with nothing typed.
            GuestListSearchBar(
                searchQuery = "",
                onSearchQueryChanged = {},
            )
        }
    }

    @PreviewLightDark
    @Composable
    fun GuestListErrorPreview() {
        EBTheme(isSystemInDarkTheme()) {
            GuestListError(
                error = "Error",
                onClearError = {},
            )
        }
    }

    @PreviewLightDark
    @Composable
    fun GuestListLoadingPreview() {
        EBTheme(isSystemInDarkTheme()) {
            GuestListLoading()
        }
    }

    @PreviewLightDark
    @Composable
    fun GuestListEmptySearchPreview() {
        EBTheme(isSystemInDarkTheme()) {
            GuestListEmptySearch(
                searchQuery = "Search Query",
            )
        }
    }

    @PreviewLightDark
    @Composable
    fun GuestListEmptyStatePreview() {
        // The icon and the text come from this module's resources, while the button label is a
        // literal string.
        EmptyState(
            icon = painterResource(R.drawable.ic_guest_empty),
            title = stringResource(R.string.guest_empty_state_title),
            description = stringResource(R.string.guest_empty_state_description),
            showButton = true,
            buttonLabel = "Add Guest",
            onButtonClick = {},
        )
    }

    @PreviewLightDark
    @Composable
    fun GuestListSnackBarPreview() {
        EBTheme(isSystemInDarkTheme()) {
            // The snackbar data is an inline anonymous SnackbarData implementation, not one
            // produced by a SnackbarHostState.
            GuestListSnackBar(
                snackBarData = object : SnackbarData {
                    override val visuals: SnackbarVisuals
                        get() = object : SnackbarVisuals {
                            override val actionLabel: String
                                get() = TODO("Not yet implemented")
                            override val duration: SnackbarDuration
                                get() = TODO("Not yet implemented")
                            override val message: String
                                get() = TODO("Not yet implemented")
                            override val withDismissAction: Boolean
                                get() = TODO("Not yet implemented")
                        }

                    override fun dismiss() {
                        TODO("Not yet implemented")
                    }

                    override fun performAction() {
                        TODO("Not yet implemented")
                    }
                },
            )
        }
    }
}
