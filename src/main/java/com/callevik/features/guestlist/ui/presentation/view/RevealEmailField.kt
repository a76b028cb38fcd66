/*
 * Requests focus for email first, then brings it into view, both using the passed scope.
 */
package com.callevik.features.guestlist.ui.presentation.view

import kotlinx.coroutines.CoroutineScope

internal suspend fun FormRequestor.revealEmailField(scope: CoroutineScope) {
    email.requestFocus(scope)
    email.bringToView(scope)
}
