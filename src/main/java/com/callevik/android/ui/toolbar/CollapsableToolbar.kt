/*
 * Builds a collapsing-header screen in Compose. A header box fades and drifts up, the caller's
 * body scrolls, and a toolbar gains a background and bottom line once collapsed. A title also
 * slides and shrinks from the header into the toolbar. Every piece reads the same LazyListState,
 * so one scroll position drives all of them; the only other state is the title's measured size.
 * The collapse range is header height minus toolbar height in pixels, and each piece compares the
 * offset from determineScrollOffset against it.
 */
package com.callevik.android.ui.toolbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.lightText
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBHeadingLargeText
import com.callevik.android.theme.typography.EBHeadingMediumText
import com.callevik.android.theme.typography.EBHeadingSmallText
import com.callevik.android.theme.typography.EBHeadingXLargeText
import com.callevik.android.theme.typography.EBHeadingXSmallText
import com.callevik.android.ui.determineScrollOffset

@Composable
fun CollapsableToolbar(
    modifier: Modifier = Modifier,
    headerHeight: Dp = 130.dp,
    toolbarHeight: Dp = 56.dp,
    collapsableToolbarType: CollapsableToolbarType,
    lazyListState: LazyListState,
    cornerIcon: @Composable () -> Unit = {},
    toolbarBottom: @Composable () -> Unit = {},
    body: @Composable () -> Unit
) {
    // Converted once with the current density because graphicsLayer properties and scroll offsets
    // are in pixels.
    val headerHeightPx = with(LocalDensity.current) { headerHeight.toPx() }
    val toolbarHeightPx = with(LocalDensity.current) { toolbarHeight.toPx() }

    // Box draws children in call order, so the toolbar sits over the body and the title over both.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Header(
            lazyListState = lazyListState,
            headerHeight = headerHeight,
            headerHeightPx = headerHeightPx
        )

        body()

        Toolbar(
            lazyListState = lazyListState,
            headerHeightPx = headerHeightPx,
            toolbarHeightPx = toolbarHeightPx,
            cornerIcon = cornerIcon,
            toolbarBottom = toolbarBottom
        )

        Title(
            lazyListState = lazyListState,
            collapsableToolbarType = collapsableToolbarType,
            headerHeight = headerHeight,
            toolbarHeight = toolbarHeight,
            headerHeightPx = headerHeightPx,
            toolbarHeightPx = toolbarHeightPx
        )
    }
}

@Composable
private fun Header(
    lazyListState: LazyListState,
    headerHeight: Dp,
    headerHeightPx: Float
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(headerHeight)
            .graphicsLayer {
                // Moves the header up at half the scroll distance, so it lags the content for a
                // parallax effect.
                translationY = -lazyListState.firstVisibleItemScrollOffset.toFloat() / 2f
                // Alpha falls linearly from 1 at offset 0 to 0 at offset headerHeightPx; for
                // example, with a 260px header, an offset of 130 gives 0.5.
                alpha = (-1f / headerHeightPx) * lazyListState.firstVisibleItemScrollOffset + 1
            }
    )
}

@Composable
private fun Toolbar(
    lazyListState: LazyListState,
    headerHeightPx: Float,
    toolbarHeightPx: Float,
    cornerIcon: @Composable () -> Unit = {},
    toolbarBottom: @Composable () -> Unit
) {

    // With the default sizes this is 130dp - 56dp = 74dp, converted to pixels.
    val collapseRange = (headerHeightPx - toolbarHeightPx)

    // derivedStateOf changes showToolbar only when the comparison flips, so the Column recomposes
    // on crossing the threshold rather than on every scrolled pixel.
    val showToolbar by remember {
        derivedStateOf {
            val offset = lazyListState.determineScrollOffset(collapseRange)
            offset >= collapseRange
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .bottomShadow(
                showToolbar,
                EBTheme.colors.lightText,
                Spacing.xxxSmall
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title stays empty because Title draws the text on top separately. The bar stays
        // transparent until collapsed so the header shows through, and elevation 0 leaves the
        // drawn bottom line as the only separator.
        TopAppBar(
            title = {},
            actions = {
                cornerIcon()
            },
            backgroundColor = if (showToolbar) EBTheme.colors.background else Color.Transparent,
            elevation = 0.dp
        )
        // toolbarBottom is composed only while collapsed, so it leaves composition again when the
        // list scrolls back.
        if (showToolbar) {
            toolbarBottom()
        }
    }
}

/**
 * Draws a line along the bottom edge; the stroke is centred on that edge, so half its width falls
 * outside the bounds. When not visible, the modifier is returned unchanged.
 */
private fun Modifier.bottomShadow(
    visible: Boolean,
    color: Color,
    shadowHeight: Dp
) = if (visible) drawBehind {
    drawLine(
        color = color,
        start = Offset(0f, size.height),
        end = Offset(size.width, size.height),
        strokeWidth = shadowHeight.toPx()
    )
} else this

@Composable
private fun Title(
    lazyListState: LazyListState,
    collapsableToolbarType: CollapsableToolbarType,
    headerHeight: Dp,
    toolbarHeight: Dp,
    headerHeightPx: Float,
    toolbarHeightPx: Float
) {
    // The same animated modifier goes to whichever heading the type selects.
    val modifier = Modifier.generateModifierForHeaderTextAnimation(
        lazyListState = lazyListState,
        headerHeight = headerHeight,
        toolbarHeight = toolbarHeight,
        headerHeightPx = headerHeightPx,
        toolbarHeightPx = toolbarHeightPx,
        collapsableToolbarType = collapsableToolbarType
    )

    when (collapsableToolbarType) {
        is CollapsableToolbarType.Header -> HeaderCollapsableToolbar(
            modifier = modifier,
            collapsableToolbarType = collapsableToolbarType
        )
    }
}

// Moves and scales the title from the header into the toolbar as the list scrolls.
fun Modifier.generateModifierForHeaderTextAnimation(
    lazyListState: LazyListState,
    headerHeight: Dp,
    toolbarHeight: Dp,
    headerHeightPx: Float,
    toolbarHeightPx: Float,
    collapsableToolbarType: CollapsableToolbarType
) = composed {
    // These hold zero until the first layout pass, so the first frame positions the title as if it
    // had no size. Because graphicsLayer reads them as state, the layer block reruns once
    // onGloballyPositioned stores real values.
    var titleHeightPx by remember { mutableStateOf(0f) }
    var titleWidthPx by remember { mutableStateOf(0f) }

    graphicsLayer {
        val collapseRange = (headerHeightPx - toolbarHeightPx)
        val offset = lazyListState.determineScrollOffset(collapseRange)
        // Progress through the collapse, clamped to 0..1; for example, an offset of half the range
        // gives 0.5.
        val fraction = (offset / collapseRange).coerceIn(0f, 1f)

        // This local shadows the file constant; any type other than Header keeps scale 1.0, so the
        // title only moves.
        val titleFontScaleEnd = if (collapsableToolbarType is CollapsableToolbarType.Header) {
            titleFontScaleEnd
        } else {
            titleFontScaleStart
        }
        // Dp lerp is used as a plain number interpolation; at fraction 0.5 the scale is 1.0 +
        // (0.66 - 1.0) * 0.5 = 0.83.
        val titleScale = lerp(
            titleFontScaleStart.dp,
            titleFontScaleEnd.dp,
            fraction
        ).value
        // Scaling is about the layer's centre, which pushes the left edge right by width * (1 -
        // scale) / 2; for example, a 200dp width at 0.66 gives 34dp, which this offset subtracts.
        val titleXOffsetDp = (titleWidthPx.toDp() * (1 - titleScale)) / 2f

        // At rest, the title's bottom sits Spacing.normal above the header's bottom edge.
        val titleContainerPosYStart = headerHeight - titleHeightPx.toDp() - Spacing.normal
        // Both zero values place the curve's middle control point at the top of the box.
        val titleContainerPosYEnd = headerHeight * 0

        val titleContainerPosYInterim = headerHeight * 0
        val titleContainerPosYInterimEnd = (toolbarHeight / 2f) - (titleHeightPx.toDp() / 2f)

        val titleContainerPosYDp = lerp(
            titleContainerPosYStart,
            titleContainerPosYEnd,
            fraction
        )
        val titleContainerPosYInterimDp = lerp(
            titleContainerPosYInterim,
            titleContainerPosYInterimEnd,
            fraction
        )
        // The nested lerps form a quadratic curve: A(1 - f)² + D·f², with A the start and D the
        // toolbar-centred end. At f = 0.5 the result is A/4 + D/4, so the title eases down into
        // the toolbar instead of moving linearly.
        val titleYInDp = lerp(
            titleContainerPosYDp,
            titleContainerPosYInterimDp,
            fraction
        )

        // X follows the same nested-lerp curve, through the control point (normal - offset) * 5/4.
        val titleContainerPosXDp = lerp(
            Spacing.normal,
            (Spacing.normal - titleXOffsetDp) * 5 / 4,
            fraction
        )

        val titleContainerPosXInterimDp = lerp(
            (Spacing.normal - titleXOffsetDp) * 5 / 4,
            Spacing.normal - titleXOffsetDp,
            fraction
        )

        // At f = 1 the result is Spacing.normal minus the scale drift, so the shrunken title's
        // visible left edge lands back at Spacing.normal.
        val titleContainerPosXEndDp = lerp(
            titleContainerPosXDp,
            titleContainerPosXInterimDp,
            fraction
        )

        // GraphicsLayerScope is a Density, so Dp values convert to pixels here directly.
        translationY = titleYInDp.toPx()
        translationX = titleContainerPosXEndDp.toPx()
        scaleX = titleScale
        scaleY = titleScale
    }.onGloballyPositioned {
        titleHeightPx =
            it.size.height.toFloat()
        titleWidthPx = it.size.width.toFloat()
    }
        .padding(end = Spacing.xLarge)
}

/**
 * Maps each header size to a heading style; every branch gets the same animated modifier.
 */
@Composable
fun HeaderCollapsableToolbar(modifier: Modifier, collapsableToolbarType: CollapsableToolbarType.Header) {
    when (collapsableToolbarType.headerSize) {
        CollapsableToolbarHeaderSize.XSmall -> EBHeadingXSmallText(
            collapsableToolbarType.headerTitle,
            modifier = modifier
        )
        CollapsableToolbarHeaderSize.Small -> {
            EBHeadingSmallText(
                text = collapsableToolbarType.headerTitle,
                modifier = modifier
            )
        }
        CollapsableToolbarHeaderSize.Medium -> {
            EBHeadingMediumText(
                text = collapsableToolbarType.headerTitle,
                modifier = modifier
            )
        }
        CollapsableToolbarHeaderSize.Large -> {
            EBHeadingLargeText(
                text = collapsableToolbarType.headerTitle,
                modifier = modifier
            )
        }
        CollapsableToolbarHeaderSize.XLarge -> {
            EBHeadingXLargeText(
                text = collapsableToolbarType.headerTitle,
                modifier = modifier
            )
        }
    }
}

/**
 * Scale when expanded and when fully collapsed; at 0.66 the collapsed title is about two thirds of
 * its full size.
 */
private const val titleFontScaleStart = 1.0f
private const val titleFontScaleEnd = 0.66f
