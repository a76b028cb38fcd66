/*
 * Copies the token of the DebugPushToken passed in to the clipboard through the fragment whenever
 * its row is tapped. The row itself is unused.
 */
package com.callevik.shared.debug

import com.callevik.legacy.components.ui.adapter.SettingsRow
import com.callevik.shared.debug.usecase.DebugPushToken

internal class OneSignalPushTokenCopyAction(
    private val fragment: SharedDebugFragment,
    private val oneSignalPushToken: DebugPushToken
) : (SettingsRow) -> Unit {
    override fun invoke(it: SettingsRow) {
        fragment.copyToClipboard(oneSignalPushToken.token)
    }
}
