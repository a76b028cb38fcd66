/*
 * Reports whether night mode is on by reading the NIGHT_MODE boolean from legacy settings on each
 * call, so a changed setting shows on the next call.
 */
package com.callevik.android.shared.bindings.nightmode

import android.content.Context

import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.legacy.common.utilities.SettingsUtils

class NightModeImpl(
    private val context: Context
) : IsNightModeEnabled {

    override fun invoke(): Boolean {
        return SettingsUtils.getBoolean(context, SettingsUtils.BooleanKey.NIGHT_MODE)
    }
}
