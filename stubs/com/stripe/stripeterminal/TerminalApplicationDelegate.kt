// Stand-in for the Stripe Terminal Android SDK (not served by any registry): only the members this project calls.
package com.stripe.stripeterminal

import android.app.Application

/** The SDK's hook into Application.onCreate; the stand-in has no process-wide state to set up. */
object TerminalApplicationDelegate {
    @JvmStatic
    fun onCreate(application: Application) {
    }
}
