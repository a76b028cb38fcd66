/*
 * Modifier extensions that draw a 2dp ring in a given color, either as a fixed-size circle or as a
 * rounded shape sized by its content. The focus variants add 4dp of inner padding so content sits
 * clear of the ring.
 */
package com.callevik.android.ui.calendar

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private val CIRCLE_FOCUS_SIZE = 44.dp
private val CIRCLE_BORDERS_SIZE = 40.dp

fun Modifier.focusCircle(focusColor: Color): Modifier {
    // Padding comes last, so the ring stays at the 44dp edge and content gets 44 − 2×4 = 36dp,
    // leaving 2dp between ring and content.
    return this
        .size(CIRCLE_FOCUS_SIZE)
        .border(width = 2.dp, color = focusColor, shape = CircleShape)
        .clip(CircleShape)
        .padding(4.dp)
}

fun Modifier.borderCircle(borderColor: Color): Modifier {
    return this
        .size(CIRCLE_BORDERS_SIZE)
        .border(width = 2.dp, color = borderColor, shape = CircleShape)
        .clip(CircleShape)
}

fun Modifier.borderRectangle(borderColor: Color): Modifier {
    // A 40dp corner radius gives a full pill for any height up to 80dp.
    return this
        .border(width = 2.dp, color = borderColor, shape = RoundedCornerShape(CIRCLE_BORDERS_SIZE))
        .clip(CircleShape)
}

fun Modifier.focusRectangle(focusColor: Color): Modifier {
    return this
        .border(width = 2.dp, color = focusColor, shape = RoundedCornerShape(CIRCLE_BORDERS_SIZE))
        .clip(CircleShape)
        .padding(4.dp)
}
