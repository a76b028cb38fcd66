/*
 * Renders a delete-guest menu entry as column content: a full-width clickable text row followed by
 * a thin divider. Tapping the row clears the shared expanded flag and then calls the delete
 * callback, the same order the separate delete action object uses. Because invoke is an extension
 * on ColumnScope, it can only be called inside a Column's content.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.ui100
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.ui.clickable
import com.callevik.organizer.R

internal class DeleteGuestMenuContent(
    private val onDeleteGuestClick: () -> Unit,
    private val isMenuExpanded: MutableState<Boolean>,
) {
    @Composable
    fun ColumnScope.invoke() {
        // Padding is chained after the click modifier, so the tappable area includes the padded
        // space around the text.
        EBBodyMediumText(
            text = stringResource(R.string.delete_guest),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The flag is cleared before the callback runs.
                        isMenuExpanded.value = false
                        onDeleteGuestClick()
                    }
                    .padding(horizontal = Spacing.normal, vertical = Spacing.intermediate),
        )
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = EBTheme.colors.ui100,
        )
    }
}
