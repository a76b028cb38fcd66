/*
 * Previews the filter icon in the IDE, with an empty trailing lambda as its click handler.
 */
package com.callevik.android.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
class FilterIconPreview {

    @Preview
    @Composable
    fun PreviewFilterIcon() {
        FilterIcon {}
    }
}
