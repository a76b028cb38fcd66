/*
 * Relays onboarding states through a shared flow that keeps no replay, so states emitted while
 * nobody collects are dropped.
 */
package com.callevik.shared.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class SocialOnboardingRepository(
    private val flow: MutableSharedFlow<SocialOnboardingState?> = MutableSharedFlow()
) {
    suspend fun emit(state: SocialOnboardingState?) {
        flow.emit(state)
    }

    /**
     * Each collector skips consecutive equal states.
     */
    fun observeOnboardingSate(): Flow<SocialOnboardingState?> = flow.distinctUntilChanged()
}
