/*
 * Suspends until bringIntoView on receiveArrivalNotification returns; no scope is passed and focus
 * is not requested.
 */
package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.foundation.ExperimentalFoundationApi

/**
 * The opt-in is required because bringIntoView belongs to the experimental Compose foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
internal suspend fun FormRequestor.revealReceiveArrivalNotification() {
    receiveArrivalNotification.bringIntoView()
}
