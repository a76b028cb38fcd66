/*
 * Draws one session time as centred small text on a circle-shaped background, highlighted when
 * isSelected is true, and hands the shown SessionTimeUiModel back through onClick when tapped.
 */
package com.callevik.organizer.session.ui.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.headingSecondary
import com.callevik.android.theme.color.ui100
import com.callevik.android.theme.color.uiBlueAndInverse
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.android.ui.clickable
import com.callevik.organizer.session.ui.contract.SessionTimeUiModel

@Composable
fun SessionSelectionTimeSlotComponent(
    selectedSession: SessionTimeUiModel,
    onClick: (SessionTimeUiModel) -> Unit = {},
    isSelected: Boolean = false,
) {
    val sessionTimeSlotModifier = Modifier
        .padding(horizontal = Spacing.intermediate, vertical = Spacing.small)
    // Background and text colour follow the same flag: a selected pill pairs uiBlueAndInverse with
    // onPrimary text, an unselected one pairs ui100 with headingSecondary.
    val background = if (isSelected) {
        EBTheme.colors.uiBlueAndInverse
    } else {
        EBTheme.colors.ui100
    }
    // Order matters: the earlier padding sits outside the background as a gap between pills, the
    // click area covers only the background, and this last vertical padding sits inside the pill
    // around the text.
    val modifier = sessionTimeSlotModifier
        .background(background, CircleShape)
        .clickable { onClick(selectedSession) }
        .padding(vertical = Spacing.intermediate)

    val sessionTimeColor = if (isSelected) {
        EBTheme.colors.onPrimary
    } else {
        EBTheme.colors.headingSecondary
    }

    EBBodySmallText(
        text = selectedSession.time,
        modifier = modifier,
        textAlign = TextAlign.Center,
        color = sessionTimeColor
    )
}
