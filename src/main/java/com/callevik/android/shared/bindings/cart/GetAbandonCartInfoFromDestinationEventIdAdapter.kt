/*
 * Turns the flow-based lookup of abandon cart info by id into a plain synchronous call that yields
 * an empty AbandonCartInfo when nothing is found.
 */
package com.callevik.android.shared.bindings.cart

import com.callevik.abandoncart.di.GetAbandonCartInfoFromDestinationEventId
import com.callevik.abandoncart.model.AbandonCartInfo
import com.callevik.features.cart.data.usecase.GetAbandonCartInfoById
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

/**
 * Adapter to bind [GetAbandonCartInfoById] to [GetAbandonCartInfoFromDestinationEventId]
 */
internal class GetAbandonCartInfoFromDestinationEventIdAdapter @Inject constructor(
    private val getAbandonCartInfoById: GetAbandonCartInfoById
) : GetAbandonCartInfoFromDestinationEventId {

    override fun invoke(destinationEventId: String): AbandonCartInfo {
        // runBlocking holds the calling thread until the flow emits its first value or completes.
        return runBlocking {
            // Only the first emission is read; a flow that completes empty gives null, which falls
            // back to a default-constructed AbandonCartInfo.
            getAbandonCartInfoById(destinationEventId).firstOrNull() ?: AbandonCartInfo()
        }
    }
}
