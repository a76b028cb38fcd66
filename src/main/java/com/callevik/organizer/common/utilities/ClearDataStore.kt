/*
 * Clears saved preferences from three stores in one suspend call, awaiting each delete in the
 * order written.
 */
package com.callevik.organizer.common.utilities

import com.callevik.android.features.taptopay.data.dataStore.TTPDataStoreManager
import com.callevik.features.wiseposreader.data.dataStore.WiseposDataStoreManager
import com.callevik.organizer.multisession.domain.repository.MultiSessionRepository

import javax.inject.Inject

class ClearDataStore @Inject constructor(
    private val wiseposDataStore: WiseposDataStoreManager,
    private val ttpDataStore: TTPDataStoreManager,
    private val multiSessionRepository: MultiSessionRepository
) {

    /**
     * An exception from one delete skips the deletes after it.
     */
    suspend operator fun invoke() {
        wiseposDataStore.deleteAllPreferences()
        ttpDataStore.deleteAllPreferences()
        multiSessionRepository.deleteAllPreferences()
    }
}
