/*
 * Shows the top app bar in an IDE preview inside the app theme, matching the system dark setting,
 * with a menu button as navigation and an overflow button as the single action; the class is
 * excluded from the coverage report.
 */
package com.callevik.android.ui.toolbar

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Menu
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
internal class ToolbarsPreview {

    @Composable
    @Preview
    fun EBOrganizerTopAppBarPreview() {
        EBTheme(isSystemInDarkTheme()) {
            // Both buttons have empty click handlers, so the preview shows layout only and taps do
            // nothing.
            EBOrganizerTopAppBar(
                title = "Organizer",
                navigationIcon = {
                    IconButton(onClick = { }) {
                        Icon(imageVector = Icons.Outlined.Menu, contentDescription = "")
                    }
                },
                actions = {
                    IconButton(onClick = { }) {
                        Icon(imageVector = Icons.Outlined.MoreVert, contentDescription = "")
                    }
                }
            )
        }
    }
}
