/*
 * Toggles the memory-leak detector from a settings row. The row's checked state flips first, then
 * the detector wrapper takes the new value, and a coroutine on the IO dispatcher persists it.
 */
package com.callevik.shared.debug

import androidx.lifecycle.lifecycleScope
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.adapter.SettingsRow
import kotlinx.coroutines.launch

internal class LeakCanaryToggleAction(
    private val fragment: SharedDebugFragment
) : (SettingsRow) -> Unit {

    private val ioDispatcher get() = fragment.ioDispatcher

    override fun invoke(it: SettingsRow) {
        it.checked = !it.checked
        val memoryLeakDetectorWrapper = fragment.memoryLeakDetectorWrapper
        memoryLeakDetectorWrapper.setEnablement(it.checked)
        // Reads it.checked when the coroutine runs. For example, an unchecked row becomes true,
        // which enables detection and then stores true.
        fragment.lifecycleScope.launch(ioDispatcher) {
            SettingsUtils.setBoolean(
                fragment.requireActivity(),
                SettingsUtils.BooleanKey.LEAKCANARY_ENABLEMENT,
                it.checked,
                ioDispatcher
            )
        }
    }
}
