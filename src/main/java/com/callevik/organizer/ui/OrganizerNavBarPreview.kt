/*
 * Shows the organizer nav bar in Compose previews, once with EBTheme given false and once with the
 * dark theme. Each preview keeps the selected index in remembered state, so a click routed through
 * the menu provider's callback stores the new index and recomposes the bar with that item
 * selected.
 */
package com.callevik.organizer.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.callevik.android.theme.EBTheme

class OrganizerNavBarPreview {

    @OrganizerAndroidPreviews
    @Composable
    private fun ShowNavBar() {
        EBTheme(false) {
            // Starts at 0 so the first item shows as selected; the callback ignores its first
            // argument and keeps only the index.
            var selectedIndex: Int? by remember { mutableStateOf(0) }
            OrganizerNavBar(
                menuProvider = DashboardNavMenuProvider(
                    onNavItemClicked = { _, index -> selectedIndex = index }
                ),
                selectedIndex = selectedIndex,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    @OrganizerAndroidPreviews
    @Composable
    private fun ShowNavBarNightMode() {
        // Same nav bar rendered with the dark theme
        EBTheme(true) {
            // This state is separate from the other preview's, so selections in one never affect
            // the other.
            var selectedIndex: Int? by remember { mutableStateOf(0) }
            OrganizerNavBar(
                menuProvider = DashboardNavMenuProvider(
                    onNavItemClicked = { _, index -> selectedIndex = index }
                ),
                selectedIndex = selectedIndex,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
