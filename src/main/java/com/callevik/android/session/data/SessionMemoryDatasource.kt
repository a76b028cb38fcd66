/*
 * Keeps the current session in memory as a state flow and changes only its referral. Each update
 * method reads the latest session, copies it with a new referral and emits the copy while holding
 * the mutex. This keeps concurrent calls to these two methods from overwriting each other.
 */
package com.callevik.android.session.data

import com.callevik.android.session.domain.model.ReferralJourney
import com.callevik.android.session.domain.model.Session
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionMemoryDatasource {
    private val mutex = Mutex()

    /**
     * Starts with a null referral, and module code can observe each emitted copy.
     */
    internal val session: MutableStateFlow<Session> =
        MutableStateFlow(Session(ReferralJourney(null)))

    suspend fun addReferral(referral: String?) {
        mutex.withLock {
            val latestSession = session.value
            val newSession = latestSession.copy(
                referralJourney = latestSession.referralJourney.copy(
                    referral = referral
                )
            )
            session.emit(newSession)
        }
    }
    /**
     * Has the same effect as calling addReferral(null).
     */
    suspend fun resetReferral() {
        mutex.withLock {
            val latestSession = session.value
            val newSession = latestSession.copy(
                referralJourney = latestSession.referralJourney.copy(
                    referral = null
                )
            )
            session.emit(newSession)
        }
    }
}
