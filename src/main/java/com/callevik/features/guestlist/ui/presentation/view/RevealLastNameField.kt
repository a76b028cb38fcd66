/*
 * Requests focus for lastName, then brings it into view through the same scope.
 */
package com.callevik.features.guestlist.ui.presentation.view

import kotlinx.coroutines.CoroutineScope

internal suspend fun FormRequestor.revealLastNameField(scope: CoroutineScope) {
    lastName.requestFocus(scope)
    lastName.bringToView(scope)
}
