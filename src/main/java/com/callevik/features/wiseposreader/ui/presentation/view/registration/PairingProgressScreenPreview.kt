package com.callevik.features.wiseposreader.ui.presentation.view.registration

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

/**
 * Preview-only class, so it is left out of the Jacoco coverage report; nothing here runs in
 * production.
 */
@ExcludeFromJacocoGeneratedReport
class PairingProgressScreenPreview {
    @Preview
    @Composable
    fun PairingProgressScreenPreviewLight() {
        EBTheme(nightMode = false) {
            // Merging descendants lets the preview's semantics tree match what accessibility
            // services read as one node; the false argument is passed positionally.
            PairingProgressScreen(Modifier.semantics(mergeDescendants = true) {}, false)
        }
    }

    @Preview
    @Composable
    fun PairingProgressScreenPreviewDark() {
        EBTheme(nightMode = true) {
            PairingProgressScreen(Modifier.semantics(mergeDescendants = true) {}, false)
        }
    }
}
