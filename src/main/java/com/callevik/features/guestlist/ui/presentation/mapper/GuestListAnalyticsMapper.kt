/*
 * Translates the UI origin of a guest list operation into the analytics source value, with one
 * case per origin.
 */
package com.callevik.features.guestlist.ui.presentation.mapper

import com.callevik.features.guestlist.ui.analytics.GuestListSource
import com.callevik.features.guestlist.ui.model.GuestListOperationSource

/**
 * Maps [GuestListOperationSource] to analytics-specific [GuestListSource].
 */
fun GuestListOperationSource.toGuestListSource(): GuestListSource =
    when (this) {
        // The when has no else branch, so a new origin will not compile until it is mapped here.
        GuestListOperationSource.TOP_NAV -> GuestListSource.TOPNAV
        GuestListOperationSource.IN_PAGE -> GuestListSource.INPAGE
    }
