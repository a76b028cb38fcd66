/*
 * Collects one requester per guest form control. Seven fields get a FieldRequestor for focus and
 * scrolling, while the last three entries hold only a BringIntoViewRequester, so this class can
 * scroll to them but not focus them.
 */
package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Immutable

/**
 * Marks instances as stable, so Compose may skip recomposing readers when an equal instance is
 * passed again.
 */
@Immutable
@OptIn(ExperimentalFoundationApi::class)
/**
 * Internal data structure used for managing focus and bringing views into view.
 */
internal data class FormRequestor(
    val firstName: FieldRequestor = FieldRequestor(),
    val lastName: FieldRequestor = FieldRequestor(),
    val email: FieldRequestor = FieldRequestor(),
    val guestCount: FieldRequestor = FieldRequestor(),
    val ticketId: FieldRequestor = FieldRequestor(),
    val invitedBy: FieldRequestor = FieldRequestor(),
    val addNotes: FieldRequestor = FieldRequestor(),
    val sendEmailConfirmation: BringIntoViewRequester = BringIntoViewRequester(),
    val receiveArrivalNotification: BringIntoViewRequester = BringIntoViewRequester(),
    val submitButton: BringIntoViewRequester = BringIntoViewRequester(),
)
