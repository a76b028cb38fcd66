/*
 * Implements AbandonCartRepository by forwarding every call unchanged to AbandonCartDataStore. It
 * adds no caching, mapping or error handling, so values and exceptions from the store reach the
 * use cases as they are. Dagger builds it through the @Inject constructor, and the bindings module
 * exposes it under the interface.
 */
package com.callevik.features.cart.data.repository

import com.callevik.abandoncart.model.AbandonCartInfo
import com.callevik.features.cart.data.AbandonCartDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AbandonCartRepositoryImpl @Inject constructor(private val abandonCartDataStore: AbandonCartDataStore) : AbandonCartRepository {
    override suspend fun saveAbandonCartInfo(eventId: String, abandonCartInfo: AbandonCartInfo) {
        abandonCartDataStore.saveAbandonCartInfo(eventId, abandonCartInfo)
    }

    override fun getAbandonCartInfo(eventId: String): Flow<AbandonCartInfo?> {
        return abandonCartDataStore.getAbandonCartInfo(eventId)
    }

    override suspend fun clearAbandonCartInfo(eventId: String) {
        abandonCartDataStore.clearAbandonCartInfo(eventId)
    }

    override suspend fun clearAllAbandonCartInfo() {
        abandonCartDataStore.clearAllAbandonCartInfo()
    }
}
