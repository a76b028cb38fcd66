/*
 * Turns a LookupResponse call into a suspending no-argument function; invoke executes the same
 * stored call each time.
 */
package com.callevik.shared.login.viewModel

import com.callevik.legacy.network.profile.LookupResponse
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

class ShouldShowToSExecution(
    private val call: SimpleCall<LookupResponse>
) : suspend () -> LookupResponse {
    override suspend fun invoke(): LookupResponse {
        return call.execute()
    }
}
