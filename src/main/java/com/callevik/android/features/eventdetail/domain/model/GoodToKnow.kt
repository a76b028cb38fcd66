/*
 * Holds an event's practical info (highlights, refund policy and FAQs) when present, or
 * NoGoodToKnow when absent.
 */
package com.callevik.android.features.eventdetail.domain.model

import com.callevik.android.features.eventdetail.domain.model.GoodToKnow.HasGoodToKnow
import com.callevik.android.features.eventdetail.domain.model.GoodToKnow.NoGoodToKnow

sealed class GoodToKnow {
    data object NoGoodToKnow : GoodToKnow()
    class HasGoodToKnow(
        val highlights: Highlights,
        val refundPolicy: BffRefundPolicy,
        val faqs: List<Faq>
    ) : GoodToKnow()

    /**
     * Takes the location type from the highlights, and gives NO_LOCATION when there is no info;
     * the sealed hierarchy lets the when cover both cases.
     */
    val locationType
        get(): LocationType {
            return when (this) {
                is HasGoodToKnow -> highlights.locationType
                NoGoodToKnow -> LocationType.NO_LOCATION
            }
        }
}
