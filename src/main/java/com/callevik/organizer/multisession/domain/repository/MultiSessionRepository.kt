/*
 * Contract for storing the multi-session record and its flags: suspend functions write or clear
 * each value, and Flow-returning functions let callers observe it.
 */
package com.callevik.organizer.multisession.domain.repository

import com.callevik.organizer.multisession.data.model.MultiSession
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface MultiSessionRepository {
    suspend fun saveMultiSession(multiSession: MultiSession)
    /**
     * The nullable type lets collectors handle a missing session.
     */
    fun getMultiSession(): Flow<MultiSession?>
    suspend fun clearMultiSession()
    suspend fun setIsMultiSessionEnabled(isEnabled: Boolean)
    /**
     * Kept apart from the stored session, so it can change without rewriting that record.
     */
    fun isMultiSessionEnabled(): Flow<Boolean>
    suspend fun clearIsMultiSessionEnabled()
    suspend fun setHasMultiSessionOverlayShown(hasShown: Boolean)
    fun hasMultiSessionOverlayShown(): Flow<Boolean>
    suspend fun clearHasMultiSessionOverlayShown()
    suspend fun setLastSyncTime(date: Date)
    /**
     * Nullable Date, so callers must handle a missing sync time.
     */
    fun getLastBarcodeSync(): Flow<Date?>
    suspend fun clearLastBarcodeSync()
    suspend fun deleteAllPreferences()
}
