package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusRequester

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
