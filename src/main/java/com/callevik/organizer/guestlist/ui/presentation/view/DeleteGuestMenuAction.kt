/*
 * Function object that clears the shared expanded flag, then runs the delete callback, so the menu
 * hides before deletion starts.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import androidx.compose.runtime.MutableState

internal class DeleteGuestMenuAction(
    private val onDeleteGuestClick: () -> Unit,
    private val isMenuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isMenuExpanded.value = false
        onDeleteGuestClick()
    }
}
