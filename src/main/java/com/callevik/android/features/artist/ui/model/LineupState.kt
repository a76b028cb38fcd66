package com.callevik.android.features.artist.ui.model

import com.callevik.android.features.eventdetail.domain.model.Kind

/**
 * Represents the state of event lineup information.
 *
 * This sealed class is used to model different states of lineup availability for an event,
 * determining whether a specific lineup is being shown or no lineup is available.
 *
 * Subclasses of [LineupState] include:
 * - [HasLineup]: Represents a state where a lineup of performers exists for a specific event kind.
 * - [NoLineup]: Represents a state where no lineup information is available for the event.
 */
internal sealed class LineupState {
    /**
     * Not a data class, so two instances with the same kind and performers are not equal and
     * compare by identity.
     */
    internal class HasLineup(
        val kind: Kind,
        val performers: List<PerformerUi>,
    ) : LineupState()

    /**
     * A singleton object, so every "no lineup" state is the same instance and can be matched
     * directly.
     */
    internal data object NoLineup : LineupState()
}
