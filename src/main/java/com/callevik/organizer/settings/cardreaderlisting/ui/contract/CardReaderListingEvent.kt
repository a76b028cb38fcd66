/*
 * Screen input events; Load asks the screen to fetch content for the given organization id.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.contract

import com.callevik.android.shared.presentation.Event

sealed class CardReaderListingEvent : Event {
    class Load(val organizationId: String) : CardReaderListingEvent()
}
