/*
 * Wraps the set-password call as a suspending no-argument function; invoke executes the stored
 * call and returns its PasswordlessResponse.
 */
package com.callevik.shared.login.viewModel

import com.callevik.legacy.network.profile.PasswordlessResponse
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

class SetPasswordForPasswordlessExecution(
    private val call: SimpleCall<PasswordlessResponse>
) : suspend () -> PasswordlessResponse {
    override suspend fun invoke(): PasswordlessResponse {
        return call.execute()
    }
}
