/*
 * Requests focus for ticketId, then brings it into view through the same scope.
 */
package com.callevik.features.guestlist.ui.presentation.view

import kotlinx.coroutines.CoroutineScope

internal suspend fun FormRequestor.revealTicketIdField(scope: CoroutineScope) {
    ticketId.requestFocus(scope)
    ticketId.bringToView(scope)
}
