package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.runtime.MutableState

/**
 * Collapses the top bar's dropdown menu.
 */
internal class CloseMenu(private val isMenuExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Clears the same flag that OpenMenu sets.
        isMenuExpanded.value = false
    }
}
