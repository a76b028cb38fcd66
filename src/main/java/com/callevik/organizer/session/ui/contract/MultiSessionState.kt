/*
 * Bundles multi-session flags, selected sessions and a toggle callback; defaults are disabled,
 * hasMultipleSessions true, toggle no-op.
 */
package com.callevik.organizer.session.ui.contract

data class MultiSessionState(
    val isEnabled: Boolean = false,
    val isMultiSessionFFEnabled: Boolean = false,
    val hasMultipleSessions: Boolean = true,
    val selectedSessions: List<SessionTimeUiModel> = emptyList(),
    val onToggle: (Boolean) -> Unit = {},
)
