/*
 * Reports whether the post-order form is enabled by invoking the injected IsPostOrderFormEnabled
 * flag and returning its result through the PostOrderFormStatus contract.
 */
package com.callevik.android.shared.bindings.tickets

import com.callevik.features.attendee.tickets.domain.featureflag.IsPostOrderFormEnabled
import com.callevik.features.attendee.tickets.domain.featureflag.PostOrderFormStatus
import javax.inject.Inject

class PostOrderFormImpl @Inject constructor(
    private val splitFlag: IsPostOrderFormEnabled
) : PostOrderFormStatus {
    override suspend fun enabled(): Boolean {
        return splitFlag.invoke()
    }
}
