/*
 * Gives guestCount focus before calling bringToView, so both steps share the one scope the caller
 * supplies.
 */
package com.callevik.features.guestlist.ui.presentation.view

import kotlinx.coroutines.CoroutineScope

internal suspend fun FormRequestor.revealGuestCountField(scope: CoroutineScope) {
    guestCount.requestFocus(scope)
    guestCount.bringToView(scope)
}
