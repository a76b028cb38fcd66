/*
 * Flips the analytics viewer setting for a debug settings row. It stores the inverse of the value
 * given at construction and marks the row to match. Only after setBoolean returns inside the
 * coroutine does it recreate the host activity.
 */
package com.callevik.shared.debug

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.adapter.SettingsRow
import kotlinx.coroutines.launch

internal class AnalyticsViewerAction(
    private val fragment: SharedDebugFragment,
    private val gaViewer: Boolean
) : (SettingsRow) -> Unit {

    private val ioDispatcher get() = fragment.ioDispatcher

    override fun invoke(selectedSettingRow: SettingsRow) {
        fragment.lifecycleScope.launch {
            SettingsUtils.setBoolean(
                fragment.requireActivity(),
                SettingsUtils.BooleanKey.ANALYTICS_VIEWER,
                !gaViewer,
                ioDispatcher
            )
            // Uses the value fixed at construction rather than the row's current state, so a
            // gaViewer of true stores and shows false.
            selectedSettingRow.checked = !gaViewer
            fragment.requireActivity().recreate()
        }
    }
}
