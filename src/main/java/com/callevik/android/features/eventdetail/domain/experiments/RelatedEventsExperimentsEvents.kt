/*
 * Defines fixed experiment metrics for related events in the Listings page group. A sealed class
 * has two singleton cases, and each carries one ExperimentMetrics built from shared private
 * constants.
 */
package com.callevik.android.features.eventdetail.domain.experiments

import com.callevik.android.configuration.experiment.model.ExperimentMetrics

sealed class RelatedEventsExperimentsEvents(val metric: ExperimentMetrics) {
    companion object {
        private const val AREA = "Related Events"
        private const val CLICK = "Click"
        /**
         * The suffix follows the action prefix, so RelatedEventsImpression's action reads
         * "Impression - Promoted - Events (Android)". The leading space keeps the two words apart.
         */
        private const val EXTENSION = " - Promoted - Events (Android)"
        private const val IMPRESSION = "Impression"
        private const val PAGE_GROUP = "Listings"
    }

    data object RelatedEventsImpression :
        RelatedEventsExperimentsEvents(
            ExperimentMetrics(
                pageGroup = PAGE_GROUP,
                area = AREA,
                action = IMPRESSION + EXTENSION,
            ),
        )

    /**
     * Shares pageGroup and area with RelatedEventsImpression; only the action prefix differs.
     */
    data object RelatedEventsClick :
        RelatedEventsExperimentsEvents(
            ExperimentMetrics(
                pageGroup = PAGE_GROUP,
                area = AREA,
                action = CLICK + EXTENSION,
            ),
        )
}
