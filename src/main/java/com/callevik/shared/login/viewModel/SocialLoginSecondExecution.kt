/*
 * Same adapter shape as the other SignUpResponse executions: invoke suspends on the stored call's
 * execute and returns its response.
 */
package com.callevik.shared.login.viewModel

import com.callevik.legacy.models.common.SignUpResponse
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

class SocialLoginSecondExecution(
    private val call: SimpleCall<SignUpResponse>
) : suspend () -> SignUpResponse {
    override suspend fun invoke(): SignUpResponse {
        return call.execute()
    }
}
