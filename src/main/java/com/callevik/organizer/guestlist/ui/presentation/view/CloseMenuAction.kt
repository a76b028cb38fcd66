/*
 * Function object that collapses a menu by setting the shared expanded flag to false.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import androidx.compose.runtime.MutableState

internal class CloseMenuAction(
    private val isMenuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isMenuExpanded.value = false
    }
}
