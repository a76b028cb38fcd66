package com.callevik.shared.debug

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.components.ui.adapter.SettingsRow

/**
 * Crashes on purpose when invoked; the row argument is ignored.
 */
internal object IndexLogAction : (SettingsRow) -> Unit {
    override fun invoke(it: SettingsRow) {
        // Deliberately out of bounds, so this throws when invoked
        ELog.i(intArrayOf(1, 2)[3].toString())
    }
}
