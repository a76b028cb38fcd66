/*
 * Effects the card reader listing screen emits: go back, or open WisePOS device setup for an
 * organization.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.contract

import com.callevik.android.shared.presentation.Effect

sealed class CardReaderListingEffect : Effect {

    class NavigateWisePOSDeviceSetup(
        val organizationId: String
    ) : CardReaderListingEffect()

    data object BackPressed : CardReaderListingEffect()
}
