/*
 * Contract for saving, observing and clearing abandon-cart info keyed by event id. Reads are
 * exposed as a Flow whose element type allows null for an event with nothing stored.
 */
package com.callevik.features.cart.data.repository

import com.callevik.abandoncart.model.AbandonCartInfo
import kotlinx.coroutines.flow.Flow

interface AbandonCartRepository {
    suspend fun saveAbandonCartInfo(eventId: String, abandonCartInfo: AbandonCartInfo)

    fun getAbandonCartInfo(eventId: String): Flow<AbandonCartInfo?>

    suspend fun clearAbandonCartInfo(eventId: String)

    suspend fun clearAllAbandonCartInfo()
}
