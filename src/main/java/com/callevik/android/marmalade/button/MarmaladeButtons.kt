package com.callevik.android.marmalade.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callevik.android.marmalade.dimension.MarmaladeRadii
import com.callevik.android.marmalade.typography.MarmaladeTypography

private val SpinnerSize = 24.dp
private val SpinnerStrokeWidth = 2.dp
private val BorderWidth = 2.dp

@Composable
public fun MarmaladePrimaryButton(
    onClick: () -> Unit,
    content: ButtonContent,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = MarmaladeButton(MarmaladeButtonStyle.Primary, onClick, content, modifier, enabled)

@Composable
public fun MarmaladeSecondaryButton(
    onClick: () -> Unit,
    content: ButtonContent,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = MarmaladeButton(MarmaladeButtonStyle.Secondary, onClick, content, modifier, enabled)

@Composable
public fun MarmaladeGhostButton(
    onClick: () -> Unit,
    content: ButtonContent,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = MarmaladeButton(MarmaladeButtonStyle.Ghost, onClick, content, modifier, enabled)

/**
 * A flat button in the given style: surface and content colors come from the style, the outline
 * from its border color (transparent for styles without one), and elevation stays at 0.
 */
@Composable
private fun MarmaladeButton(
    style: MarmaladeButtonStyle,
    onClick: () -> Unit,
    content: ButtonContent,
    modifier: Modifier,
    enabled: Boolean,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = MarmaladeElevation,
        shape = RoundedCornerShape(MarmaladeRadii.small),
        border = BorderStroke(BorderWidth, style.borderColor(enabled).value),
        colors = style,
    ) {
        when (content) {
            is ButtonContent.Spinner -> CircularProgressIndicator(
                modifier = Modifier.size(SpinnerSize),
                color = style.contentColor(enabled).value,
                strokeWidth = SpinnerStrokeWidth,
            )
            is ButtonContent.Text -> Text(
                text = content.text(),
                style = MarmaladeTypography.Action.Medium,
            )
        }
    }
}
