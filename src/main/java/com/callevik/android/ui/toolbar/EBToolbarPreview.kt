/*
 * Renders EBToolbar under the light and dark Callevik themes for Android Studio previews, and is
 * excluded from coverage reports.
 */
package com.callevik.android.ui.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

/**
 * Previews of [EBToolbar] in light and dark mode.
 */
@ExcludeFromJacocoGeneratedReport
class EBToolbarPreview {

  @Preview
  @Composable
  private fun ToolbarLight() {
    // nightMode picks the theme palette, so the toolbar's colors resolve to their light variants
    // here.
    EBTheme(nightMode = false) {
      EBToolbar(title = "Toolbar title")
    }
  }

  @Preview
  @Composable
  private fun ToolbarDark() {
    EBTheme(nightMode = true) {
      EBToolbar(title = "Toolbar title")
    }
  }
}
