/*
 * A one-shot swipe-to-confirm control: a rounded track holds a circular thumb that the user drags
 * horizontally from a START anchor to an END anchor, driven by Material's swipeable state.
 * SwipeToActionButton owns the pending flag and the swipe state, and turns the state's progress
 * into a single 0 to 1 swipe fraction. That fraction feeds Hint, which fades the label out, and
 * Thumb, which cross-fades from the start icon to the end icon. Track measures its own width to
 * place the END anchor. Once END is confirmed, haptic feedback and the callback fire, dragging is
 * disabled and the thumb is held at END.
 */
package com.callevik.android.ui.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeProgress
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.primaryBrand
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.app.ui.R
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeToActionButton(
    modifier: Modifier = Modifier,
    text: String = "Swipe to action",
    textColor: Color = Color.White,
    trackColor: Color = EBTheme.colors.primaryBrand,
    thumbSurfaceColor: Color = Color.White,
    @DrawableRes
    thumbInitialIcon: Int = R.drawable.chevron_right_icon,
    @DrawableRes
    thumbSuccessIcon: Int = R.drawable.checked_chukier_icon,
    onActionRequested: () -> Unit = {}
) {
    // Starts true and is only ever set to false, in confirmStateChange, so within one composition
    // the action can be requested at most once.
    var isPending by remember { mutableStateOf(true) }
    val haptic = LocalHapticFeedback.current

    val swipeState = rememberSwipeableState(
        initialValue = when (isPending) {
            true -> Anchor.START
            false -> Anchor.END
        },
        confirmStateChange = {
            if (it == Anchor.END) {
                isPending = false
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onActionRequested()
            }
            true
        }
    )

    // Collapses from/to/fraction into one position value, so readers recompose only when that
    // value changes.
    val swipeFraction: Float by remember {
        derivedStateOf { calculateSwipeFraction(swipeState.progress) }
    }

    // Keyed on isPending. The first run settles the thumb at START, and after confirmation it
    // drives the thumb to END, where the disabled track keeps it.
    LaunchedEffect(isPending) {
        swipeState.animateTo(
            when (isPending) {
                true -> Anchor.START
                false -> Anchor.END
            }
        )
    }

    Track(
        modifier = modifier,
        state = swipeState,
        enabled = isPending,
        trackColor = trackColor,
        content = {
            Hint(
                modifier = Modifier.align(Alignment.Center),
                text = text,
                textColor = textColor,
                swipeFraction = swipeFraction
            )

            Thumb(
                modifier = Modifier
                    .offset { IntOffset(swipeState.offset.value.roundToInt(), 0) },
                surfaceColor = thumbSurfaceColor,
                startIcon = thumbInitialIcon,
                endIcon = thumbSuccessIcon,
                swipeFraction = swipeFraction
            )
        }
    )
}

@Suppress("LongMethod")
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Track(
    state: SwipeableState<Anchor>,
    enabled: Boolean,
    trackColor: Color,
    modifier: Modifier = Modifier,
    content: @Composable (BoxScope.() -> Unit),
) {
    val density = LocalDensity.current
    var trackSize by remember { mutableIntStateOf(0) }

    // Pixel distance the thumb can travel, which is the END anchor offset. For example, a 1000 px
    // track with 8 px padding and a 48 px thumb gives 1000 - 16 - 48 = 936 px. trackSize is 0
    // until the first size callback.
    val swipeRange = remember(trackSize) {
        (trackSize - with(density) { Dimension.trackPadding.toPx() * 2 } - with(density) { Dimension.thumbSize.toPx() })
    }

    // Swiping forward snaps at the threshold, swiping back at its complement
    val snapThreshold = 0.6f
    // Leaving START, a drag must cover 60% of the range to settle at END. Leaving END, it must
    // cover 40% back toward START. The lambda is remembered without keys because snapThreshold is
    // a constant.
    val thresholds = remember {
        { from: Anchor, _: Anchor ->
            when (from) {
                Anchor.START -> FractionalThreshold(snapThreshold)
                else -> FractionalThreshold(1f - snapThreshold)
            }
        }
    }

    // onSizeChanged comes before padding in the chain, so it reports the full outer width. That is
    // why swipeRange subtracts the padding on both sides.
    val trackModifier = modifier
        .onSizeChanged { trackSize = it.width }
        .height(Dimension.trackHeight)
        .fillMaxWidth()
        .background(color = trackColor, shape = RoundedCornerShape(50))
        .padding(Dimension.trackPadding)

    Box(
        modifier = trackModifier
            .swipeable(
                state = state,
                anchors = mapOf(
                    0f to Anchor.START,
                    with(density) { swipeRange } to Anchor.END
                ),
                thresholds = thresholds,
                orientation = Orientation.Horizontal,
                enabled = enabled
            )
    ) {
        // Content is laid out inside the padding, so a thumb offset of 0 sits at the inner left
        // edge.
        content()
    }
}

@Suppress("VisibilityModifier")
@Composable
private fun Hint(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    swipeFraction: Float
) {
    // Recomputed whenever swipeFraction changes, because it is the remember key.
    val hintTextColor by remember(swipeFraction) {
        derivedStateOf {
            calculateHintTextColor(
                textColor,
                swipeFraction
            )
        }
    }
    EBBodyMediumText(
        modifier = modifier,
        text = text,
        color = hintTextColor
    )
}

@Composable
private fun Thumb(
    modifier: Modifier = Modifier,
    surfaceColor: Color,
    @DrawableRes startIcon: Int,
    @DrawableRes endIcon: Int,
    swipeFraction: Float
) {
    Box(
        modifier = modifier
            .size(Dimension.thumbSize)
            .background(color = surfaceColor, shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The start icon fades from alpha 0.5 at rest to 0 at the midpoint. For example, a
        // fraction of 0.2 gives alpha 0.3. Icons never exceed half opacity.
        if (swipeFraction <= 0.5f) {
            Image(
                painter = painterResource(startIcon),
                contentDescription = null,
                modifier = Modifier
                    .alpha(0.5f - swipeFraction)
            )
        }

        // Past the midpoint only the end icon shows, rising from near 0 to 0.5. A fraction of 0.8
        // gives 0.3.
        if (swipeFraction > 0.5f) {
            Image(
                painter = painterResource(endIcon),
                contentDescription = null,
                modifier = Modifier
                    .alpha(swipeFraction - 0.5f)
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
private fun calculateSwipeFraction(progress: SwipeProgress<Anchor>): Float {
    // Reports the position measured from START whichever way the swipe is going. Moving from END
    // with a fraction of 0.3 yields 0.7. When from equals to, the state is resting, so the result
    // is exactly 0 or 1.
    val fromStart = progress.from == Anchor.START
    return if (progress.from == progress.to) {
        when (fromStart) {
            true -> 0f
            else -> 1f
        }
    } else {
        when (fromStart) {
            true -> progress.fraction
            else -> 1f - progress.fraction
        }
    }
}

/**
 * Fades only the alpha. A fraction of 0 keeps the original colour, 0.5 halves its alpha, and 1
 * makes it fully transparent.
 */
private fun calculateHintTextColor(color: Color, fraction: Float): Color = lerp(
    start = color,
    stop = color.copy(alpha = 0f),
    fraction = fraction
)
