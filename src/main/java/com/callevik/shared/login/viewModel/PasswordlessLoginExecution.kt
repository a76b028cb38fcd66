/*
 * Wraps a passwordless login call as a suspending no-argument function, so it can be passed where
 * a suspend () -> PasswordlessResponse is expected.
 */
package com.callevik.shared.login.viewModel

import com.callevik.legacy.network.profile.PasswordlessResponse
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

class PasswordlessLoginExecution(
    private val call: SimpleCall<PasswordlessResponse>
) : suspend () -> PasswordlessResponse {
    override suspend fun invoke(): PasswordlessResponse {
        return call.execute()
    }
}
