package com.callevik.android.marmalade.button

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.typography.MarmaladeBodyMedium

// Duration of the dot animation, in milliseconds.
private const val RadioAnimationDuration = 100
/**
 * Default colours. The border is always the strong border colour whatever the state. The dot fades
 * to 0.4 alpha when disabled, and the background becomes transparent when disabled. The selected
 * flag does not affect any colour here; selection shows only through the dot's radius.
 */
private val DefaultStyle = object : MarmaladeRadioStyle {
    @Composable
    override fun border(enabled: Boolean, selected: Boolean): State<Color> {
        // rememberUpdatedState returns a State that Canvas reads at draw time, so a theme change
        // redraws without re-running this function.
        return rememberUpdatedState(MarmaladeTheme.semanticColors.core.border.strong)
    }

    @Composable
    override fun dot(enabled: Boolean, selected: Boolean): State<Color> {
        return rememberUpdatedState(
            MarmaladeTheme.semanticColors.core.action.base.copy(
                alpha = if (enabled)
                    1.0f
                else
                    0.4f,
            ),
        )
    }

    @Composable
    override fun background(enabled: Boolean, selected: Boolean): State<Color> {
        val color = if (enabled) {
            MarmaladeTheme.semanticColors.core.background.raised
        } else Color.Transparent
        return rememberUpdatedState(color)
    }
}
private val RadioButtonRippleRadius: Dp = 24.dp
private val RadioButtonPadding: Dp = 2.dp
private val RadioButtonSize: Dp = 20.dp
/**
 * 10dp, half of RadioButtonSize; the outer circle's radius before the stroke inset.
 */
private val RadioRadius: Dp = RadioButtonSize / 2f
private val RadioButtonDotSize: Dp = 12.dp
private val RadioStrokeWidth: Dp = 2.dp

/**
 * Marmalade radio button.
 *
 * A radio button is a component for user selection of an option among a set of options.
 * A radio group is a container used to select one option from a list.
 *
 * @param modifier Modifier to apply to this layout node.
 * @param content The content to associate with the radio button.
 * @param enabled Controls the enabled state of the RadioButton. When `false`, this button will
 * not be selectable, and appears disabled.
 * @param selected Whether this radio button is selected or not.
 * @param onClick Callback to be invoked when the RadioButton is clicked.
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this RadioButton. You can create and pass in your own `remember`ed
 * instance to observe [Interaction]s and customize the appearance / behavior of this RadioButton
 * in different states.
 */
@Composable
fun MarmaladeRadioButton(
    modifier: Modifier = Modifier,
    content: RadioContent = RadioContent.None,
    enabled: Boolean = true,
    selected: Boolean,
    onClick: () -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Dispatches on content. None draws the bare circle, and Text wraps it in a row with a label;
    // both receive the same arguments.
    when (content) {
        RadioContent.None -> {
            MarmaladeRadioButton(
                modifier = modifier,
                enabled = enabled,
                selected = selected,
                onClick = onClick,
                interactionSource = interactionSource,
            )
        }

        is RadioContent.Text -> {
            MarmaladeRadioButtonWithText(
                modifier = modifier,
                text = content.text,
                enabled = enabled,
                selected = selected,
                onClick = onClick,
                interactionSource = interactionSource,
            )
        }
    }
}

/**
 * Marmalade radio button with text.
 *
 * A radio button is a component for user selection of an option among a set of options.
 * A radio group is a container used to select one option from a list.
 *
 * @param modifier Modifier to apply to this layout node.
 * @param text Provides the label shown next to the radio button.
 * @param enabled Controls the enabled state of the RadioButton. When `false`, this button will
 * not be selectable, and appears disabled.
 * @param selected Whether this radio button is selected or not.
 * @param onClick Callback to be invoked when the RadioButton is clicked.
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this RadioButton. You can create and pass in your own `remember`ed
 * instance to observe [Interaction]s and customize the appearance / behavior of this RadioButton
 * in different states.
 */
@Composable
fun MarmaladeRadioButtonWithText(
    modifier: Modifier,
    text: @Composable () -> String,
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
) {
    // The whole row, label included, is the click target and calls onClick. Like the inner
    // selectable, this clickable is disabled when enabled is false.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.clickable(enabled = enabled, onClick = onClick),
    ) {
        // The inner button gets the same onClick as the Row's clickable. It shares the caller's
        // interactionSource and is selectable, so taps landing on the circle itself call onClick.
        MarmaladeRadioButton(
            modifier = Modifier,
            enabled = enabled,
            selected = selected,
            onClick = onClick,
            interactionSource = interactionSource,
        )
        // The label dims to the same 0.4 alpha the default style applies to the dot when disabled,
        // so text and control fade together. Long labels are cut to one line with an ellipsis.
        MarmaladeBodyMedium(
            text = text(),
            modifier = Modifier
                .alpha(if (enabled) 1.0f else 0.4f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Marmalade radio button with no content.
 *
 * A radio button is a component for user selection of an option among a set of options.
 * A radio group is a container used to select one option from a list.
 *
 * @param modifier Modifier to apply to this layout node.
 * @param enabled Controls the enabled state of the RadioButton. When `false`, this button will
 * not be selectable, and appears disabled.
 * @param selected Whether this radio button is selected or not.
 * @param onClick Callback to be invoked when the RadioButton is clicked.
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this RadioButton. You can create and pass in your own `remember`ed
 * instance to observe [Interaction]s and customize the appearance / behavior of this RadioButton
 * in different states.
 */
@Composable
fun MarmaladeRadioButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean,
    onClick: () -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Animates the dot radius between 6dp (half of RadioButtonDotSize) and 0dp over
    // RadioAnimationDuration, so selecting or deselecting grows or shrinks the dot instead of
    // switching instantly.
    val dotRadius = animateDpAsState(
        targetValue = if (selected) RadioButtonDotSize / 2 else 0.dp,
        animationSpec = tween(durationMillis = RadioAnimationDuration),
        label = "dot",
    )
    // Only the default style is used; no style can be passed in by callers.
    val radioColor = DefaultStyle
    val borderColor = radioColor.border(
        enabled = enabled,
        selected = selected,
    )
    val dotColor = radioColor.dot(
        enabled = enabled,
        selected = selected,
    )
    val backgroundColor = radioColor.background(
        enabled = enabled,
        selected = selected,
    )
    // Modifier order matters here. minimumInteractiveComponentSize enlarges the touch target, and
    // selectable handles input and semantics over that larger area. wrapContentSize then centres
    // the drawing, and padding plus requiredSize fix the drawn area at 20dp inside 2dp of padding.
    Canvas(
        modifier = modifier
            .minimumInteractiveComponentSize()
            .selectable(
                selected = selected,
                onClick = onClick,
                enabled = enabled,
                role = Role.RadioButton,
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = RadioButtonRippleRadius),
            )
            .wrapContentSize(Alignment.Center)
            .padding(RadioButtonPadding)
            .requiredSize(RadioButtonSize),
    ) {
        // Both outline and fill use radius RadioRadius minus half the stroke, so the stroke stays
        // inside the 20dp box: 10dp - 1dp = 9dp, and the stroke spans 8dp to 10dp.
        val strokeWidth = RadioStrokeWidth.toPx()
        drawCircle(
            color = backgroundColor.value,
            radius = RadioRadius.toPx() - strokeWidth / 2,
            style = Fill,
        )
        drawCircle(
            color = borderColor.value,
            radius = RadioRadius.toPx() - strokeWidth / 2,
            style = Stroke(width = strokeWidth),
        )
        // Skips drawing once the animation has reached 0dp, so an unselected button shows only the
        // background and border.
        if (dotRadius.value > 0.dp) {
            // The dot radius is reduced by half the stroke as well, so a selected dot is drawn at
            // 6dp - 1dp = 5dp. While shrinking, the result can briefly fall below zero before the
            // animated value reaches 0dp.
            drawCircle(
                color = dotColor.value,
                radius = dotRadius.value.toPx() - strokeWidth / 2,
                style = Fill,
            )
        }
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun RadioButtonWithoutContentPreview() {
    MarmaladeTheme(
        isSystemInDarkTheme(),
    ) {
        MarmaladeRadioButton(
            selected = true,
        )
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun RadioButtonWithTextPreview() {
    MarmaladeTheme(
        isSystemInDarkTheme(),
    ) {
        MarmaladeRadioButton(
            selected = true,
            content = RadioContent.Text(
                text = {
                    "Radio Button"
                },
            ),
        )
    }
}
