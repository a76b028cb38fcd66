/*
 * Calls the same fragment toast as ShowLoginRequiredAction, with no arguments.
 */
package com.callevik.shared.debug

internal class ShowLoginRequiredAltAction(
    private val fragment: SharedDebugFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showLoginRequiredToast()
    }
}
