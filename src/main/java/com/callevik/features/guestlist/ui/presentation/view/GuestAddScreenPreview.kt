/*
 * Composes EBTheme around an empty body, with night mode taken from the system dark-theme setting,
 * so nothing is drawn inside it.
 */
package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class GuestAddScreenPreview {
    @Composable
    fun GuestAddScreenContentPreview() {
        // Dark mode is read during composition, so the theme switches when the device setting
        // changes.
        EBTheme(nightMode = isSystemInDarkTheme()) {
        }
    }
}
