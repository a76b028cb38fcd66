package com.callevik.android.marmalade.tooltips

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.dimension.MarmaladeRadii
import com.callevik.android.marmalade.dimension.MarmaladeSpacing
import com.callevik.android.marmalade.typography.MarmaladeBodySmall
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Represents a Popover with content that only shows when the given
 * [content] invokes its `showTooltip` callback.
 *
 * The anchor point for the tool tip is positioned around the bottom of its measurable boundary.
 * So, when using a start-aligned or end-aligned tooltip, consider directly aligning the tooltip to
 * the middle of combined content, since it will be centralized to the bounds of the [content].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun MarmaladePopover(
    persistent: Boolean = true,
    text: @Composable () -> String,
    content: @Composable (showTooltip: () -> Unit) -> Unit
) {
    // With persistent true, the tooltip stays until dismissed by the user instead of hiding after
    // the default timeout.
    val tooltipState = rememberTooltipState(isPersistent = persistent)
    val scope = rememberCoroutineScope()
    // Each call starts a new coroutine on the composition-bound scope; the returned Job is ignored
    // by callers, and the launch is cancelled if this composable leaves composition.
    fun showTooltip(): Job {
        return scope.launch {
            tooltipState.show()
        }
    }

    // The caller receives only a function reference to show the tooltip, so showing is driven by
    // the content rather than by long press alone.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = { Tooltip(text()) },
        state = tooltipState,
        content = { content(::showTooltip) }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TooltipScope.Tooltip(text: String) {
    val shape = RoundedCornerShape(MarmaladeRadii.small)
    // Caret is 24dp wide and 12dp tall, half its width, so it forms a symmetric triangle.
    val size = DpSize(
        width = 24.dp,
        height = 12.dp
    )

    // Foreground and background use the inverse palette so the tooltip contrasts with the surface
    // it overlays.
    val foreground = MarmaladeTheme.semanticColors.inverse.foreground.base
    val background = MarmaladeTheme.semanticColors.inverse.background.base
    PlainTooltip(
        caretSize = size,
        shape = shape,
        contentColor = foreground,
        containerColor = background
    ) {
        // Text is capped at two lines and ellipsized so long labels cannot grow the tooltip
        // unbounded.
        MarmaladeBodySmall(
            text = text,
            modifier = Modifier
                .padding(
                    horizontal = MarmaladeSpacing.Small,
                    vertical = MarmaladeSpacing.XXXSmall
                ),
            color = MarmaladeTheme.semanticColors.inverse.foreground.base,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
