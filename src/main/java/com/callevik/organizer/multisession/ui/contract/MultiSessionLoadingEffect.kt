/*
 * One-off navigation events the loading screen emits, apart from its UI state.
 */
package com.callevik.organizer.multisession.ui.contract

sealed class MultiSessionLoadingEffect {
    data object NavigateBack : MultiSessionLoadingEffect()
    data object NavigateToMultiSessionAttendees : MultiSessionLoadingEffect()
}
