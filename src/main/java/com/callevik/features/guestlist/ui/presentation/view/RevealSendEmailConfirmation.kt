package com.callevik.features.guestlist.ui.presentation.view

/**
 * Scrolls the same item as revealSendEmailConfirmationToggle.
 */
suspend fun FormRequestor.revealSendEmailConfirmation() {
    sendEmailConfirmation.bringIntoView()
}
