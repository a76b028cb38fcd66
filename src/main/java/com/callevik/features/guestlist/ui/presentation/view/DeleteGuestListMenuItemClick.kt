package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.runtime.MutableState

/**
 * Collapses the menu and forwards to [onDeleteGuestListClick] when the delete guest list menu
 * item is clicked.
 */
internal class DeleteGuestListMenuItemClick(
    private val onDeleteGuestListClick: () -> Unit,
    private val isMenuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The menu is collapsed before the forward call, so it does not stay open over the delete
        // action.
        isMenuExpanded.value = false
        onDeleteGuestListClick.invoke()
    }
}
