/*
 * Renders the row at a given position by indexing into the guest list captured at construction,
 * giving every row the same click callback.
 */
package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.callevik.features.guestlist.ui.contract.GuestItemUiModel

/**
 * Renders a single guest item in the list.
 */
internal class GuestItemContent(
    private val guests: List<GuestItemUiModel>,
    private val onGuestItemClick: (GuestItemUiModel) -> Unit,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside the bounds of guests throws IndexOutOfBoundsException.
        GuestItem(guestDetails = guests[index], onItemClick = onGuestItemClick)
    }
}
