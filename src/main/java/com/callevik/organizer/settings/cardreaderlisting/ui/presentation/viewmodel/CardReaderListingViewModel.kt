/*
 * Hilt-provided view model for the card reader listing screen, starting in Loading. A Load event
 * passes its organization id to loadData. loadData applies the shared reducer's onLoadingSuccess
 * to the state and then records an analytics event for the WisePOS device list view.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.presentation.viewmodel

import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.analytics.bbpos_wisepos_e_reader.WiseposAnalyticsEvent
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderListingEffect
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderListingEvent
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderListingState
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CardReaderListingViewModel @Inject constructor(
    private val analytics: OrganizerAnalytics
) : MviViewModel<CardReaderListingState, CardReaderListingEvent, CardReaderListingEffect>(
    CardReaderListingState.Loading
), CardReaderListingReducer {

    override suspend fun handleEvent(event: CardReaderListingEvent) {
        when (event) {
            is CardReaderListingEvent.Load -> loadData(event.organizationId)
        }
    }

    private fun loadData(organizationId: String) {

        state {
            // The view model's own effect function is passed as the sink, so clicks and back
            // presses raised later through the state's callbacks are emitted by this view model.
            onLoadingSuccess(organizationId, ::effect)
        }
        analytics.trackEvent(WiseposAnalyticsEvent.ListOfDeviceDeviceView(CardReaderType.WisePOSCardReader))
    }
}
