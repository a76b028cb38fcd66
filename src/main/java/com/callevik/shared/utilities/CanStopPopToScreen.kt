package com.callevik.shared.utilities

/**
 * Lets a screen veto a pop-to-screen; returning true stops it, false lets the given action run.
 */
interface CanStopPopToScreen {

    /**
     * Pass a function that represents what the parent Activity or Fragment
     * wants to happen if the return is not overriden (still returns false)
     */
    fun stopPopToScreen(originalOpenIntentWrappedInRunnable: (() -> Unit)?): Boolean
}
