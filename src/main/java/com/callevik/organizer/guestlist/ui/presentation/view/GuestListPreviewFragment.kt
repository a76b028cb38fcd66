package com.callevik.organizer.guestlist.ui.presentation.view

import androidx.compose.runtime.Composable
import com.callevik.features.guestlist.ui.presentation.view.GuestListLoading

/**
 * What the guest list screen shows before its first state arrives: the guest list loading
 * indicator.
 */
@Composable
internal fun GuestListPreviewFragment() {
    GuestListLoading()
}
