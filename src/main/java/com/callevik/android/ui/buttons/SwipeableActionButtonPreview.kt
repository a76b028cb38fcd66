/*
 * Previews SwipeToActionButton inside EBTheme in Android Studio; the two stacked Preview
 * annotations render this one function twice, once with the default uiMode and once with night
 * uiMode.
 */
package com.callevik.android.ui.buttons

import android.content.res.Configuration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class SwipeableActionButtonPreview {

    @Preview(
        name = "SwipeableActionButton Preview Day",
        group = "SwipeableActionButton"
    )
    @Preview(
        name = "SwipeableActionButton Preview Night",
        group = "SwipeableActionButton",
        uiMode = Configuration.UI_MODE_NIGHT_YES
    )
    @Composable
    fun SwipeToActionButtonPreview() {
        // isSystemInDarkTheme reads the preview's uiMode, so the theme's night flag follows
        // whichever Preview annotation is being rendered.
        EBTheme(nightMode = isSystemInDarkTheme()) {
            SwipeToActionButton()
        }
    }
}
