/*
 * Suspends until submitButton is brought into view; no focus request and no scope argument are
 * involved.
 */
package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.foundation.ExperimentalFoundationApi

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun FormRequestor.revealSubmitButton() {
    submitButton.bringIntoView()
}
