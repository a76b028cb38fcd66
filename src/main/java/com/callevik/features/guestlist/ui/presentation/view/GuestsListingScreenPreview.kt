/*
 * Renders two design-time previews of the guest listing UI inside the app theme, which follows the
 * system dark-mode setting: a single guest row, and the full listing content with its menu open.
 * Both previews share one sample guest model, and the list preview copies it with new ids so its
 * rows differ only by id.
 */
package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.features.guestlist.ui.contract.GuestItemUiModel
import com.callevik.features.guestlist.ui.contract.GuestItemsState
import com.callevik.features.guestlist.ui.contract.GuestsListingState

@ExcludeFromJacocoGeneratedReport
class GuestsListingScreenPreview {

    /**
     * Arguments are positional, so their order must match the GuestItemUiModel constructor.
     */
    private val guestItem = GuestItemUiModel(
        "100",
        "Jordan Sample sdkgfhksdhgkjdshkj",
        "Casey Example",
        10,
        5,
        "General Admission",
    )

    @Preview(showBackground = true)
    @Composable
    fun GuestItemPreview() {
        EBTheme(isSystemInDarkTheme()) {
            // The trailing empty lambda ignores clicks, since a preview has no handler to call.
            GuestItem(guestItem = guestItem) {}
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun GuestsListingContentPreview() {
        EBTheme(isSystemInDarkTheme()) {
            // The menu is expanded so this preview also draws it, and the 5 after the list equals
            // its item count.
            Content(
                isMenuExpanded = true,
                guestListName = "",
                state = GuestsListingState.Content(
                    GuestItemsState.Items(
                        listOf(
                            guestItem,
                            guestItem.copy(id = "101"),
                            guestItem.copy(id = "102"),
                            guestItem.copy(id = "103"),
                            guestItem.copy(id = "104"),
                        ),
                        5,
                    ),
                ),
                onMenuDismiss = {},
                onMenuClick = {},
                onGuestItemClick = {},
            )
        }
    }
}
