/*
 * Lists the actions the reader registration screen can send: initial load, paging through the
 * pairing how-to guide, connecting or registering a reader, opening help, going back and updating
 * onboarding state. Data classes carry page indexes, a serial number, a URL, or an organization ID
 * with a registration code.
 */
package com.callevik.features.wiseposreader.ui.contract.registerReader

import com.callevik.android.shared.presentation.Event

sealed class RegisterReaderEvent : Event {
    data object LoadInitial : RegisterReaderEvent()
    data object OnShowHowToGuideCTAClick : RegisterReaderEvent()
    data object MoveToNext : RegisterReaderEvent()
    /**
     * The serial number is nullable, so a connect event may arrive without one.
     */
    data class ConnectReader(val serialNumber: String?) : RegisterReaderEvent()
    data class OnPairingHowToGuidePageChange(val index: Int) : RegisterReaderEvent()
    data class OnPairingHowToGuideCTAClick(val currentIndex: Int) : RegisterReaderEvent()
    data class ShowHelperCenter(val url: String) : RegisterReaderEvent()
    data object OnBack : RegisterReaderEvent()
    data class OnRegisterReader(val organizationId: String, val registrationCode: String) :
        RegisterReaderEvent()

    data object UpdateOnBoardingState : RegisterReaderEvent()
}
