/*
 * Toggles strict mode from a settings row. The row's checked state flips, strict mode is enabled
 * or disabled to match, and the new state is saved in a coroutine on the IO dispatcher.
 */
package com.callevik.shared.debug

import androidx.lifecycle.lifecycleScope
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.adapter.SettingsRow
import com.callevik.shared.debug.strictmode.disableStrictMode
import com.callevik.shared.debug.strictmode.enableStrictMode
import kotlinx.coroutines.launch

internal class StrictModeToggleAction(
    private val fragment: SharedDebugFragment
) : (SettingsRow) -> Unit {

    private val ioDispatcher get() = fragment.ioDispatcher

    override fun invoke(it: SettingsRow) {
        it.checked = !it.checked
        if (it.checked) {
            enableStrictMode()
        } else {
            disableStrictMode()
        }
        // Saving runs after the mode change. So a row going from unchecked to checked enables
        // strict mode first, then stores true.
        fragment.lifecycleScope.launch(ioDispatcher) {
            SettingsUtils.setBoolean(
                fragment.requireActivity(),
                SettingsUtils.BooleanKey.STRICT_MODE,
                it.checked,
                ioDispatcher
            )
        }
    }
}
