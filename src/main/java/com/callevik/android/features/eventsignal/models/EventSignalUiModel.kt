/*
 * Describes one event signal badge for the UI. The subtype sets its severity, title holds a string
 * resource id, and type picks the compact or large form with an icon, defaulting to Compact.
 */
package com.callevik.android.features.eventsignal.models

sealed interface EventSignalUiModel {
    val title: Int
    val type: SignalType

    data class Critical(
        override val title: Int,
        override val type: SignalType = SignalType.Compact
    ) : EventSignalUiModel
    data class Important(
        override val title: Int,
        override val type: SignalType = SignalType.Compact
    ) : EventSignalUiModel
    data class Standard(
        override val title: Int,
        override val type: SignalType = SignalType.Compact
    ) : EventSignalUiModel
    data class Success(
        override val title: Int,
        override val type: SignalType = SignalType.Compact
    ) : EventSignalUiModel
}
