/*
 * Reads the OneSignal ID and passes it through nullIfNullOrEmpty before wrapping it. A null ID
 * gives DebugPushToken's "-" placeholder.
 */
package com.callevik.shared.debug.usecase

import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.shared.push.di.GetOneSignalID
import javax.inject.Inject

class GetOneSignalPushToken @Inject constructor(
    private val getOneSignalID: GetOneSignalID
) {
    operator fun invoke(): DebugPushToken {
        return DebugPushToken(getOneSignalID().nullIfNullOrEmpty())
    }
}
