/*
 * Renders EBSwitch switched on inside EBTheme, which follows the system dark-mode setting.
 */
package com.callevik.android.ui.switch_

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class EBSwitchPreview {
    @Composable
    fun GuestAddSwitchPreview() {
        EBTheme(isSystemInDarkTheme()) {
            // Default sizes place the thumb 36dp − 18dp = 18dp from the left, and since the
            // callback is empty, taps change only the switch's own remembered state.
            EBSwitch(
                checked = true,
                onCheckedChange = {}
            )
        }
    }
}
