/*
 * Suspends while calling bringToView on addNotes with the caller's scope, without requesting
 * focus.
 */
package com.callevik.features.guestlist.ui.presentation.view

import kotlinx.coroutines.CoroutineScope

internal suspend fun FormRequestor.revealAddNotesField(scope: CoroutineScope) {
    addNotes.bringToView(scope)
}
