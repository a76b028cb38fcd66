package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.runtime.MutableState

/**
 * Expands the top bar's dropdown menu.
 */
internal class OpenMenu(private val isMenuExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Sets the shared flag that the dropdown reads.
        isMenuExpanded.value = true
    }
}
