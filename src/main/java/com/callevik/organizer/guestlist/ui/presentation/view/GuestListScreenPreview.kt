/*
 * Renders Compose previews of a single guest list row and of the screen's content state, both from
 * fixed sample data. Each preview wraps its composable in EBTheme, switched by the system
 * dark-theme setting. Both previews share one sample item, and the class is excluded from the
 * JaCoCo coverage report.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.organizer.guestlist.ui.contract.GuestListItemUiModel
import com.callevik.organizer.guestlist.ui.contract.GuestListItemsState
import com.callevik.organizer.guestlist.ui.contract.GuestListScreenState

/**
 * GuestListScreen composable previews
 */
@ExcludeFromJacocoGeneratedReport
@Suppress("unused")
class GuestListScreenPreview {

    /**
     * This single sample row feeds both previews, and the content preview copies it to build its
     * longer list.
     */
    private val guestListItem = GuestListItemUiModel(
        id = "100",
        ticketType = "Alex Sample",
        guestName = "Jordan Example",
        quantity = 50,
    )

    @Suppress("MagicNumber")
    @Preview
    @Composable
    fun GuestListItemPreview() {
        EBTheme(isSystemInDarkTheme()) {
            // The empty trailing lambda makes the row's action do nothing in the preview.
            GuestListItem(guestListItem) {}
        }
    }

    @Suppress("MagicNumber")
    @Preview
    @Composable
    fun GuestListContentPreview() {
        EBTheme(isSystemInDarkTheme()) {
            // Shows the launched content state with five rows (ids 100 to 104) that differ only by
            // id, while every callback is a no-op.
            Content(
                isLaunched = true,
                screenTitle = "",
                screenState = GuestListScreenState.Content(
                    itemsState = GuestListItemsState.Items(
                        list = listOf(
                            guestListItem,
                            guestListItem.copy(id = "101"),
                            guestListItem.copy(id = "102"),
                            guestListItem.copy(id = "103"),
                            guestListItem.copy(id = "104"),
                        ),
                    ),
                ),
                goBack = {},
                updateScrollState = {},
                retry = {},
            )
        }
    }
}
