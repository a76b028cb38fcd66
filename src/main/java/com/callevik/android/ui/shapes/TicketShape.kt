package com.callevik.android.ui.shapes

import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.callevik.android.theme.EBTheme

internal val DEFAULT_CORNER_RADIUS = 8.dp
internal val DEFAULT_CUTOUT_RADIUS = 8.dp
/**
 * A fraction, not a dp value: where the cutout sits along the shape's height.
 */
private const val DEFAULT_CUTOUT_HEIGHT = 0.67f

/**
 * Draws only a green TicketShape outline at 344 by 134 dp, following the system dark mode setting.
 */
@Composable
fun ShapePreview() {
    EBTheme(nightMode = isSystemInDarkTheme()) {
        Box(
            modifier = Modifier
                .padding(8.dp)
                .width(344.dp)
                .height(134.dp)
                .border(
                    width = 1.dp,
                    color = Color.Green,
                    shape = TicketShape()
                )
        )
    }
}
