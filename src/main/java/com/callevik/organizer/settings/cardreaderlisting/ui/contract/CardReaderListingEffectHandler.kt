/*
 * Carries out each listing effect against a fragment. BackPressed goes straight to the fragment's
 * activity back dispatcher. NavigateWisePOSDeviceSetup first logs an analytics click for the
 * WisePOS reader type, then passes the effect's organization id to the injected navigation.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.contract

import androidx.fragment.app.Fragment
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.analytics.bbpos_wisepos_e_reader.WiseposAnalyticsEvent
import javax.inject.Inject

class CardReaderListingEffectHandler @Inject constructor(
    private val externalNavigationWisepos: ExternalNavigationCardReaderListing,
    private val analytics: OrganizerAnalytics
) {
    fun handle(fragment: Fragment, effect: CardReaderListingEffect) {
        when(effect) {
            is CardReaderListingEffect.BackPressed -> {
                // requireActivity throws if the fragment is not attached, so call handle only
                // while it is.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            is CardReaderListingEffect.NavigateWisePOSDeviceSetup -> {
                //track the event for the wisepos device
                analytics.trackEvent(WiseposAnalyticsEvent.ListOfDeviceDeviceClick(CardReaderType.WisePOSCardReader))

                externalNavigationWisepos.openNavigateWisePOSDeviceSetup(effect.organizationId)
            }
        }
    }
}
