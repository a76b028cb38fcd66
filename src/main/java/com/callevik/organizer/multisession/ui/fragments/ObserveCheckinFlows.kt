package com.callevik.organizer.multisession.ui.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Each flow is collected in its own coroutine so they run concurrently
internal fun CoroutineScope.observeCheckinFlows(fragment: MultiSessionAttendeesFragment) {
    // A collect call suspends indefinitely, so awaiting them in sequence would starve every later
    // flow; cancelling this scope stops them all.
    launch { collectFirstFlow(fragment) }
    launch { collectSecondFlow(fragment) }
    launch { collectThirdFlow(fragment) }
    launch { collectCheckoutResult(fragment) }
    launch { collectTimeBoundResult(fragment) }
    launch { collectEffects(fragment) }
}
