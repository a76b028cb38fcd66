package com.callevik.features.guestlist.ui.presentation.view

/**
 * Scrolls the same item as revealSendEmailConfirmation.
 */
suspend fun FormRequestor.revealSendEmailConfirmationToggle() {
    sendEmailConfirmation.bringIntoView()
}
