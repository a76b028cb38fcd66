/*
 * Holds Android Studio previews of CardReaderSettingScreen. Each one renders the loading state
 * with a no-op event callback inside EBTheme. The whole file opts into experimental Material APIs,
 * and the class is excluded from Jacoco coverage reports.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingState

@ExcludeFromJacocoGeneratedReport
class CardReaderSettingScreenPreview {
    
    @Composable
    @Preview
    fun CardReaderSettingScreenPreviewNightDisabled(): Unit {
        EBTheme(false) {
            CardReaderSettingScreen(state = CardReaderSettingState.Loading(), event = {})
        }
    }
    @Composable
    @Preview
    fun CardReaderSettingScreenPreviewNightModeEnabled(): Unit {
        // Same as the first preview, except that true is passed to EBTheme.
        EBTheme(true) {
            CardReaderSettingScreen(state = CardReaderSettingState.Loading(), event = {})
        }
    }
    @Composable
    @Preview
    fun CardReaderSettingScreenErrorPreview(): Unit {
        EBTheme(false) {
            // Renders the same loading state with false passed to EBTheme, so its output matches
            // the first preview.
            CardReaderSettingScreen(state = CardReaderSettingState.Loading(), event = {})
        }
    }
}
