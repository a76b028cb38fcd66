/*
 * Exposes the session's journey referral as a stream and forwards set and reset calls to the
 * in-memory data source, so stream readers and writers share that one source.
 */
package com.callevik.android.session.domain.repository

import com.callevik.android.session.data.SessionMemoryDatasource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class SessionRepository(
    private val dataSource: SessionMemoryDatasource,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Equal consecutive referrals are dropped, and the upstream mapping runs on the injected
     * dispatcher.
     */
    fun observeJourneyReferral(): Flow<String?> = dataSource
        .session
        .map { it.referralJourney.referral }
        .distinctUntilChanged()
        .flowOn(dispatcher)

    suspend fun setJourneyReferral(referral: String?) {
        dataSource.addReferral(referral)
    }

    suspend fun resetJourney() {
        dataSource.resetReferral()
    }
}
