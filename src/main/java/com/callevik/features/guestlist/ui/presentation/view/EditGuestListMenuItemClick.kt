package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.runtime.MutableState

/**
 * Collapses the menu and forwards to [onEditGuestListClick] when the edit guest list menu item is
 * clicked.
 */
internal class EditGuestListMenuItemClick(
    private val onEditGuestListClick: () -> Unit,
    private val isMenuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The menu is collapsed before the forward call, so it does not stay open over the edit
        // action.
        isMenuExpanded.value = false
        onEditGuestListClick.invoke()
    }
}
