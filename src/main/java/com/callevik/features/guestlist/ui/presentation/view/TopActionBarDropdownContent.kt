/*
 * Builds the three entries of a top-bar dropdown menu (add guest, edit guest list, delete guest
 * list) as full-width text rows separated by thin dividers, placed in the caller's column. Each
 * row's click goes through an action object that receives the matching callback and the shared
 * isMenuExpanded state, so every row refers to the same MutableState owned by the caller. Content
 * is an extension on ColumnScope and can only be called inside a column, such as a dropdown body.
 */
package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.ui100
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.ui.clickable
import com.callevik.features.guestlist.ui.R

/**
 * The callbacks are only used when Content builds its click actions; isMenuExpanded is passed as
 * the MutableState itself, not its value, so the action objects hold the live state instance.
 */
internal class TopActionBarDropdownContent(
    private val onAddGuestClick: () -> Unit,
    private val onEditGuestListClick: () -> Unit,
    private val onDeleteGuestListClick: () -> Unit,
    private val isMenuExpanded: MutableState<Boolean>,
) {

    @Composable
    fun ColumnScope.Content() {
        // remember keyed on the callback keeps one action object across recompositions and builds
        // a new one only when a different onAddGuestClick arrives; isMenuExpanded is a fixed
        // field, so it needs no key.
        val addGuestClickAction = remember(onAddGuestClick) { AddGuestMenuItemClick(onAddGuestClick, isMenuExpanded) }
        EBBodyMediumText(
            text = stringResource(id = R.string.add_guest),
            modifier = Modifier
                .fillMaxWidth()
                .clickable(addGuestClickAction)
                .padding(horizontal = Spacing.normal, vertical = Spacing.intermediate),
        )
        // A 1dp ui100 divider separates the rows; the same divider follows the edit row.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = EBTheme.colors.ui100,
        )
        val editGuestListClickAction = remember(onEditGuestListClick) {
            EditGuestListMenuItemClick(
                onEditGuestListClick,
                isMenuExpanded,
            )
        }
        // clickable comes before padding, so the padded area around the text also takes the tap.
        EBBodyMediumText(
            text = stringResource(id = R.string.edit_guest_list),
            modifier = Modifier
                .fillMaxWidth()
                .clickable(editGuestListClickAction)
                .padding(horizontal = Spacing.normal, vertical = Spacing.intermediate),
        )
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = EBTheme.colors.ui100,
        )
        // Same remember pattern as above, rebuilt only when the delete callback changes.
        val deleteGuestListClickAction = remember(onDeleteGuestListClick) {
            DeleteGuestListMenuItemClick(
                onDeleteGuestListClick,
                isMenuExpanded,
            )
        }
        // The delete entry is the last row and has no divider after it.
        EBBodyMediumText(
            text = stringResource(id = R.string.delete_guest_list),
            modifier = Modifier
                .fillMaxWidth()
                .clickable(deleteGuestListClickAction)
                .padding(horizontal = Spacing.normal, vertical = Spacing.intermediate),
        )
    }
}
