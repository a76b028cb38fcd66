/*
 * Suspends while sendEmailConfirmation is brought into view, with no focus request and no scope
 * argument.
 */
package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.foundation.ExperimentalFoundationApi

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun FormRequestor.revealSendEmailConfirmation() {
    sendEmailConfirmation.bringIntoView()
}
