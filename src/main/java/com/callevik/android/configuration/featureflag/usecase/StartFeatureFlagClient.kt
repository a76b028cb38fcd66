/*
 * A contract for starting the flag client in a suspending call that returns a Flow of SDK status
 * updates.
 */
package com.callevik.android.configuration.featureflag.usecase

import com.callevik.android.configuration.SdkStatus
import kotlinx.coroutines.flow.Flow

interface StartFeatureFlagClient {
    suspend operator fun invoke(): Flow<SdkStatus>
}
