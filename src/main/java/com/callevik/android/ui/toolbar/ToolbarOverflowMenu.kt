/*
 * Shows a three-dots toolbar icon that opens a dropdown of three text options separated by thin
 * dividers. One remembered boolean state is shared by the icon, the menu and each option. Tapping
 * the icon sets it true, which expands the menu. Dismissing the menu or tapping any option sets it
 * false, which closes it.
 */
package com.callevik.android.ui.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.ui.clickable
import com.callevik.app.ui.R
import com.callevik.android.theme.color.backgroundWhiteAlpha
import com.callevik.android.theme.color.ui100

@Composable
fun RowScope.ToolbarOverflowMenu() {
    // The DropdownMenu is placed relative to its parent layout, so wrapping the icon and the menu
    // in this Box anchors the popup at the icon.
    Box(contentAlignment = Alignment.TopStart) {
        // remember keeps the flag across recompositions; without it, every recomposition would
        // reset the menu to closed.
        val isMenuExpanded = remember { mutableStateOf(false) }

        val iconModifier = Modifier
            .size(Spacing.large)
            .clickable { isMenuExpanded.value = true }
        Icon(
            painterResource(R.drawable.ic_horizontal_dots_chunky_24dp),
            stringResource(R.string.nav_bar_back),
            iconModifier,
            tint = EBTheme.colors.backgroundWhiteAlpha,
        )
        // The menu is visible only while the flag is true, and onDismissRequest fires on an
        // outside tap or a back press.
        DropdownMenu(
            expanded = isMenuExpanded.value,
            onDismissRequest = { isMenuExpanded.value = false },
            containerColor = EBTheme.colors.background
        ) {
            // clickable comes before padding, so the padded area around the text also responds to
            // taps.
            EBBodyLargeText(text = "Option 1", modifier = Modifier
                .clickable { isMenuExpanded.value = false }
                .padding(horizontal = Spacing.normal, vertical = Spacing.intermediate))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = EBTheme.colors.ui100)
            EBBodyLargeText(text = "Option 2", modifier = Modifier
                .clickable { isMenuExpanded.value = false }
                .padding(horizontal = Spacing.normal, vertical = Spacing.intermediate))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = EBTheme.colors.ui100)
            EBBodyLargeText(text = "Option 3", modifier = Modifier
                .clickable { isMenuExpanded.value = false }
                .padding(horizontal = Spacing.normal, vertical = Spacing.intermediate))
        }
    }
}
