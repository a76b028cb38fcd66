/*
 * Draws one tappable date cell as a centred column: the weekday label, the day of the month inside
 * a filled circle, and the month label. The cell counts as selected when item equals selectedDate
 * under ==. When it is selected, both labels are bold and the circle and its number use the
 * selected colours. A tap anywhere in the padded column sends item back through onClick. The
 * caller therefore holds the selection and must pass the new value back in as selectedDate before
 * the highlight moves.
 */
package com.callevik.organizer.session.ui.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.neutral700AndWhite
import com.callevik.android.theme.color.ui100
import com.callevik.android.theme.color.uiBlueAndInverse
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.ui.clickable
import com.callevik.organizer.session.ui.contract.SessionDateUiModel

@Composable
fun SessionSelectionDateComponent(
    item: SessionDateUiModel,
    selectedDate: SessionDateUiModel,
    onClick: (SessionDateUiModel) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .padding(horizontal = Spacing.normal)
            .clickable {
                // Sends the tapped item, not selectedDate, so the caller learns which cell was
                // pressed. The default onClick ignores the tap.
                onClick(item)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same equality test is repeated for each element below, so all four visual changes
        // always switch together.
        if (item == selectedDate) {
            EBBodyMediumBoldText(item.dayOfWeek)
        } else EBBodyMediumText(item.dayOfWeek)
        Box(
            Modifier
                .size(Spacing.xxxLarge)
                .background(
                    if (item == selectedDate) {
                        // Selected cells get this fill, and every other cell gets the neutral
                        // ui100 fill.
                        EBTheme.colors.uiBlueAndInverse
                    } else EBTheme.colors.ui100,
                    CircleShape,
                ),
            contentAlignment = Alignment.Center
        ) {
            EBBodyMediumText(
                text = item.dayOfMonth,
                color = if (item == selectedDate) {
                    // The number's colour is paired with the fill chosen above.
                    EBTheme.colors.onPrimary
                } else EBTheme.colors.neutral700AndWhite,
            )
        }
        // The month label follows the same bold rule as the weekday label, so a selected cell is
        // bold above and below its circle.
        if (item == selectedDate) {
            EBBodyMediumBoldText(item.monthOfYear)
        } else EBBodyMediumText(item.monthOfYear)
    }
}
