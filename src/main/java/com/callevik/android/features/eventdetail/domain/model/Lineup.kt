/*
 * Either an event has a list of performers, or it is NoLineup.
 */
package com.callevik.android.features.eventdetail.domain.model

sealed class Lineup {
    data object NoLineup : Lineup()
    class HasLineup(val performers: List<Performer>) : Lineup()
}
