/*
 * Adapts the email activation call to a suspending Unit function; the result of execute is not
 * returned.
 */
package com.callevik.shared.login.viewModel

import com.callevik.legacy.network.utilities.retrofit.SimpleCall

class StartEmailActivationExecution(
    private val call: SimpleCall<Unit>
) : suspend () -> Unit {
    override suspend fun invoke() {
        call.execute()
    }
}
