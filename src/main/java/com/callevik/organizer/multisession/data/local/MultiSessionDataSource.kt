/*
 * Contract for locally keeping multi-session state: the selected session list, an enabled flag,
 * the last barcode sync time and whether the overlay has been shown. Reads return Flows, while
 * writes and clears are suspend functions, each with its own clear alongside a call that removes
 * everything.
 */
package com.callevik.organizer.multisession.data.local

import com.callevik.organizer.multisession.data.model.MultiSession
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface MultiSessionDataSource {
    fun getMultiSession(): Flow<MultiSession?>
    suspend fun saveMultiSession(multiSession: MultiSession)
    suspend fun clearMultiSession()
    fun getLastBarcodeSync(): Flow<Date?>

    fun isMultiSessionEnabled(): Flow<Boolean>
    suspend fun setIsMultiSessionEnabled(isEnabled: Boolean)

    suspend fun clearIsMultiSessionEnabled()
    suspend fun setLastSyncTime(date: Date)
    suspend fun clearLastBarcodeSync()

    suspend fun deleteAllPreferences()
    fun getHasMultiSessionOverlayShown(): Flow<Boolean>
    suspend fun setHasMultiSessionOverlayShown(hasShown: Boolean)
    suspend fun clearHasMultiSessionOverlayShown()
}
