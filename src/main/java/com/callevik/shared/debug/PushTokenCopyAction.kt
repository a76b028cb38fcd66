/*
 * Copies the token of the DebugPushToken passed in to the clipboard through the fragment. The
 * tapped row is not used.
 */
package com.callevik.shared.debug

import com.callevik.legacy.components.ui.adapter.SettingsRow
import com.callevik.shared.debug.usecase.DebugPushToken

internal class PushTokenCopyAction(
    private val fragment: SharedDebugFragment,
    private val firebasePushToken: DebugPushToken
) : (SettingsRow) -> Unit {
    override fun invoke(it: SettingsRow) {
        fragment.copyToClipboard(firebasePushToken.token)
    }
}
