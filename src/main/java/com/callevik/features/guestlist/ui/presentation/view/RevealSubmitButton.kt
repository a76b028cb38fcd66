package com.callevik.features.guestlist.ui.presentation.view

/**
 * Scrolls the submit button into view without moving focus.
 */
suspend fun FormRequestor.revealSubmitButton() {
    submitButton.bringIntoView()
}
