/*
 * Chooses which check-in status panel is active, switching on the boolean flow's values.
 */
package com.callevik.organizer.scanner.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun observeActiveScannerPanel(
    defaultPanel: ScannerCheckInStatusPanel,
    timeboundPanel: ScannerCheckInStatusPanel,
    enabledFlow: StateFlow<Boolean>,
    scope: CoroutineScope,
    onActivePanelChanged: (ScannerCheckInStatusPanel) -> Unit,
) {
    // The default panel is reported before collection starts. A StateFlow then replays its current
    // value, so an already-true flow swaps to the time-bound panel at once.
    onActivePanelChanged(defaultPanel)
    enabledFlow
        .onEach { enabled ->
            onActivePanelChanged(if (enabled) timeboundPanel else defaultPanel)
        }
        .launchIn(scope)
}
