/*
 * Decides whether the dashboard shows an Android version dialog; the answer is worked out on the
 * injected IO dispatcher and is false for every call.
 */
package com.callevik.organizer.dashboard.usecase

import com.callevik.android.di.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class CheckAndroidVersionSupport @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    val isAndroid8AndAboveSupportEnabled: IsAndroid8AndAboveSupportEnabled
) {
    suspend fun shouldShowAndroidVersionDialog(): Boolean {
        // withContext suspends the caller until the block finishes on the dispatcher.
        return withContext(dispatcher) {
            false
        }
    }

    companion object {
        private const val MIN_SUPPORTED_API_LEVEL = 26
    }
}
