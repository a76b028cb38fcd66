package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.runtime.MutableState

/**
 * Collapses the menu and forwards to [onAddGuestClick] when the add guest menu item is clicked.
 */
internal class AddGuestMenuItemClick(
    private val onAddGuestClick: () -> Unit,
    private val isMenuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The menu is collapsed before the forward call, so it is already closed when the add flow
        // starts.
        isMenuExpanded.value = false
        onAddGuestClick.invoke()
    }
}
