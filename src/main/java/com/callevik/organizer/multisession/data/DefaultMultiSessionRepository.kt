/*
 * Exposes multi-session state (the saved session, an enabled flag, an overlay-shown flag and a
 * last sync date) by passing each call to a MultiSessionDataSource. Reads return the data source's
 * Flow unchanged, so any threading for them is left to the data source and its collectors. Each
 * write and clear suspends on the injected dispatcher through withContext and resumes only after
 * the data source call returns.
 */
package com.callevik.organizer.multisession.data

import com.callevik.organizer.multisession.data.local.MultiSessionDataSource
import com.callevik.organizer.multisession.data.model.MultiSession
import com.callevik.organizer.multisession.domain.repository.MultiSessionRepository
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class DefaultMultiSessionRepository(
    private val dataSource: MultiSessionDataSource,
    private val iODispatcher: CoroutineDispatcher,
) : MultiSessionRepository {
    override fun getLastBarcodeSync(): Flow<Date?> {
        return dataSource.getLastBarcodeSync()
    }

    override fun getMultiSession() = dataSource.getMultiSession()

    override fun isMultiSessionEnabled() = dataSource.isMultiSessionEnabled()

    override fun hasMultiSessionOverlayShown(): Flow<Boolean> {
        return dataSource.getHasMultiSessionOverlayShown()
    }

    override suspend fun saveMultiSession(multiSession: MultiSession) {
        withContext(iODispatcher) {
            dataSource.saveMultiSession(multiSession)
        }
    }

    override suspend fun setIsMultiSessionEnabled(isEnabled: Boolean) {
        withContext(iODispatcher) {
            dataSource.setIsMultiSessionEnabled(isEnabled)
        }
    }

    override suspend fun setHasMultiSessionOverlayShown(hasShown: Boolean) {
        withContext(iODispatcher) {
            dataSource.setHasMultiSessionOverlayShown(hasShown)
        }
    }

    /**
     * Takes a non-null Date, yet getLastBarcodeSync is typed Flow<Date?>, so collectors must still
     * handle null.
     */
    override suspend fun setLastSyncTime(date: Date) {
        withContext(iODispatcher) {
            dataSource.setLastSyncTime(date)
        }
    }

    override suspend fun clearMultiSession() {
        withContext(iODispatcher) {
            dataSource.clearMultiSession()
        }
    }

    override suspend fun clearIsMultiSessionEnabled() {
        withContext(iODispatcher) {
            dataSource.clearIsMultiSessionEnabled()
        }
    }

    override suspend fun clearHasMultiSessionOverlayShown() {
        withContext(iODispatcher) {
            dataSource.clearHasMultiSessionOverlayShown()
        }
    }

    override suspend fun clearLastBarcodeSync() {
        withContext(iODispatcher) {
            dataSource.clearLastBarcodeSync()
        }
    }

    /**
     * Runs like the per-key clear methods; the only step this repository adds is the dispatcher
     * switch.
     */
    override suspend fun deleteAllPreferences() {
        withContext(iODispatcher) {
            dataSource.deleteAllPreferences()
        }
    }
}
