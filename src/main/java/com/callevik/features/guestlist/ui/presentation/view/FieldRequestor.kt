package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each default creates a new FocusRequester and BringIntoViewRequester per instance, so every
 * FieldRequestor links to its own field and cannot be shared between fields.
 */
@OptIn(ExperimentalFoundationApi::class)
/**
 * Internal data structure used for managing focus and bringing views into view.
 */
internal data class FieldRequestor(
    val focusRequestor: FocusRequester = FocusRequester(),
    val bringIntoViewRequestor: BringIntoViewRequester = BringIntoViewRequester(),
)

/**
 * Moves focus to this field from [scope], as the add-guest form does when a field is revealed.
 */
internal fun FieldRequestor.requestFocus(scope: CoroutineScope) {
    scope.launch {
        focusRequestor.requestFocus()
    }
}

/**
 * Scrolls this field into view from [scope]; bringIntoView suspends, so it is launched there.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun FieldRequestor.bringToView(scope: CoroutineScope) {
    scope.launch {
        bringIntoViewRequestor.bringIntoView()
    }
}
