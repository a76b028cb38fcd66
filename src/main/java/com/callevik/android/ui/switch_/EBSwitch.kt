package com.callevik.android.ui.switch_

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.interfaceControl
import com.callevik.android.theme.color.interfaceControlSelected
import com.callevik.android.ui.clickable

/**
 * It is a switch in MDS.
 *
 * @param checked The state that controls if the switch is enabled or disabled
 * @param onCheckedChange Triggered callback when there is a change in [checked] state of the [EBSwitch]
 * @param trackWidth The width of the switcher in Dp unit
 * @param trackHeight The height of the track surrounding the thumb in Dp unit
 * @param thumbSize The size of the switcher thumb in Dp unit
 * @param unCheckedTrackColor The color of the switcher when it is in the [checked] = false state
 * @param checkedTrackColor The color of the switcher when it is in the [checked] = true state
 * @param thumbColor The color of the switcher's thumb
 */

@Composable
fun EBSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    trackWidth: Dp = Dimension.defaultTrackWidth,
    trackHeight: Dp = Dimension.defaultTrackHeight,
    thumbSize: Dp = Dimension.defaultThumbSize,
    unCheckedTrackColor: Color = EBTheme.colors.interfaceControl,
    checkedTrackColor: Color = EBTheme.colors.interfaceControlSelected,
    thumbColor: Color = EBTheme.colors.background
) {
    // Local copy so the thumb and colour animate at once on tap; keyed on checked, so a new value
    // from the caller resets it.
    val internalChecked = remember(checked) { mutableStateOf(checked) }

    // Slides the thumb from 0 to trackWidth - thumbSize, keeping it inside the track; with
    // defaults 36 - 18 = 18.dp when checked.
    val thumbPosition by animateDpAsState(
        targetValue = if (internalChecked.value) trackWidth - thumbSize else 0.dp,
        label = "thumbPosition"
    )

    // The same animated colour fills the track and rings the thumb, so both change together.
    val trackColor by animateColorAsState(
        targetValue = if (internalChecked.value) checkedTrackColor else unCheckedTrackColor,
        label = "trackColor"
    )

    // Remembered so the lambda is rebuilt only when the callback or the state holder changes.
    val onClick: () -> Unit = remember(onCheckedChange, internalChecked) {
        {
            // Toggles from the local value, not checked, so repeated taps before the caller
            // updates still alternate.
            val newChecked = !internalChecked.value
            internalChecked.value = newChecked
            // Called after the local update, so the caller gets the value already shown.
            onCheckedChange(newChecked)
        }
    }

    // Height comes from thumbSize, not trackHeight, so the thumb is not clipped; the thinner track
    // is centred vertically inside it.
    Box(
        modifier = Modifier
            .width(trackWidth)
            .height(thumbSize)
            .clickable(onClick),
        contentAlignment = Alignment.CenterStart
    ) {
        // Track
        Box(
            modifier = Modifier
                .height(trackHeight)
                .fillMaxWidth()
                .clip(RoundedCornerShape(50))
                .background(trackColor)
        )

        // Thumb
        Box(
            modifier = Modifier
                .offset(x = thumbPosition)
                .size(thumbSize)
                .clip(CircleShape)
                .background(thumbColor)
                .border(2.dp, trackColor, CircleShape)
        )
    }
}
