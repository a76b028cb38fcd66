/*
 * Declares suspend operations to read, write and wipe tweak statuses, with failures returned as a
 * TweakError on the left of Either rather than thrown.
 */
package com.callevik.android.configuration.tweaks.datasource

import com.callevik.android.configuration.tweaks.model.Tweak
import com.callevik.android.configuration.tweaks.model.TweakError
import com.callevik.android.configuration.tweaks.model.TweakStatus
import com.callevik.android.language.core.Either

interface TweaksDataSource {
    suspend fun tweaksConfiguration(): Either<TweakError, List<TweakStatus>>
    suspend fun statusOf(tweak: Tweak): Either<TweakError, TweakStatus>
    suspend fun setValueOf(status: TweakStatus): Either<TweakError, TweakStatus>
    suspend fun clear()
}
