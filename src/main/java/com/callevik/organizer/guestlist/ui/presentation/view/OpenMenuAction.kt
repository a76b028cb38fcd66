/*
 * Function object that expands a menu by setting the shared expanded flag to true.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import androidx.compose.runtime.MutableState

internal class OpenMenuAction(
    private val isMenuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isMenuExpanded.value = true
    }
}
