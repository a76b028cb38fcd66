/*
 * Reacts to a country and region pair by opening the region picker overlay with both values, from
 * the holder's activity, for a result under RequestCode.SELL_EDIT_REGION.
 */
package com.callevik.organizer.sell.ui

import com.callevik.organizer.event.ui.fragments.RegionFragmentOverlay
import com.callevik.shared.utilities.RequestCode

private class RegionSelectedHandler(
    private val holder: SurveyQuestionsAdapter.SurveyHolder.ShippingAddressViewHolder,
) : (String, String) -> Unit {
    override fun invoke(country: String, region: String) {
        RegionFragmentOverlay.screenBuilder(country, region).openForResult(
            holder.fragmentActivity,
            RequestCode.SELL_EDIT_REGION,
        )
    }
}
