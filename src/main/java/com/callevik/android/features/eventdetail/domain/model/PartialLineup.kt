/*
 * A lineup is either absent, or a Kind together with its list of partially described performers.
 */
package com.callevik.android.features.eventdetail.domain.model

sealed class PartialLineup {

    data object NoPartialLineup : PartialLineup()

    class HasPartialLineup(
        val kind: Kind,
        val performers: List<PartialPerformer>,
    ) : PartialLineup()
}
