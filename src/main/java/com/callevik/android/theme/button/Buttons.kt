/*
 * Provides three themed button composables: a filled primary button, an outlined secondary button
 * and a transparent link button, plus a zero-elevation helper. Each of the three buttons wraps the
 * matching Material button, chains the shared minimum size from Size onto the caller's modifier,
 * and picks background, border, icon and label colors from EBTheme.colors based on the enabled
 * flag. The secondary and link variants accept content padding overrides and an optional drawable
 * that is tinted and placed before the label in a centered Row. The enabled flag is the only input
 * that changes the look; nothing is remembered across recompositions.
 */
package com.callevik.android.theme.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.bodyText
import com.callevik.android.theme.color.control
import com.callevik.android.theme.color.disabledText
import com.callevik.android.theme.color.inversePrimaryBrand
import com.callevik.android.theme.color.primaryBrand
import com.callevik.android.theme.color.transparent
import com.callevik.android.theme.color.ui100
import com.callevik.android.theme.color.ui200
import com.callevik.android.theme.color.ui500
import com.callevik.android.theme.color.ui800
import com.callevik.android.theme.dimension.Size

/**
 * Its content padding always comes from Size, unlike the other two buttons. Its elevation can be
 * flattened by passing ButtonDefaults.noElevation().
 */
@Composable
fun EBButtonPrimary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
) {

    // Only the background colors are overridden. The label sets its own color below, so Material's
    // content color does not decide how the text looks.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = EBTheme.colors.primaryBrand,
        disabledBackgroundColor = EBTheme.colors.ui100
    )

    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(
            minWidth = Size.buttonMinWidth,
            minHeight = Size.buttonMinHeight
        ),
        enabled = enabled,
        elevation = elevation,
        colors = buttonColors,
        contentPadding = PaddingValues(
            horizontal = Size.buttonHorizontalPadding,
            vertical = Size.buttonVerticalPadding),

        ) {
        // The label color follows the enabled flag here, because Text is given an explicit color
        // and would otherwise ignore the button's disabled content color.
        val textColor = when (enabled) {
            true -> EBTheme.colors.inversePrimaryBrand
            false -> EBTheme.colors.disabledText
        }
        Text(
            text = text,
            color = textColor,
            textAlign = TextAlign.Center,
            style = EBTheme.typography.bodyMediumBold
        )
    }
}

@Composable
fun EBButtonSecondary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    horizontalContentPadding: Dp = Size.buttonHorizontalPadding,
    verticalContentPadding: Dp = Size.buttonVerticalPadding,
    @DrawableRes iconRes: Int? = null,
    iconContentDescription: String? = null,
) {

    // The background is the same when enabled and disabled, so the disabled state shows only
    // through the border, icon and label colors.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = EBTheme.colors.background,
        disabledBackgroundColor = EBTheme.colors.background
    )

    // The border is ui500 when the button is enabled and the lighter ui200 when it is disabled.
    val outlineStroke = BorderStroke(
        width = Size.buttonBorderSize,
        color = when (enabled) {
            true -> EBTheme.colors.ui500
            false -> EBTheme.colors.ui200
        }
    )

    OutlinedButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(
            minWidth = Size.buttonMinWidth,
            minHeight = Size.buttonMinHeight
        ),
        enabled = enabled,
        border = outlineStroke,
        colors = buttonColors,
        contentPadding = PaddingValues(
            horizontal = horizontalContentPadding,
            vertical = verticalContentPadding
        ),
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and its trailing spacer are added only when iconRes is non-null. Without
            // it, the label sits alone in the centered Row. A null iconContentDescription is
            // passed straight to Icon.
            if (iconRes != null) {
                val iconColor = if (enabled) {
                    EBTheme.colors.ui800
                } else {
                    EBTheme.colors.ui500
                }

                // No size modifier is applied here, so the icon uses Icon's default sizing rather
                // than Size.buttonIconSize, which the link variant uses.
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = iconContentDescription,
                    tint = iconColor,
                )
                Spacer(Modifier.width(Size.buttonIconSpacing))
            }

            // The label and the icon use different colors. For example, when enabled the icon is
            // ui800 and the text is bodyText.
            val textColor = when (enabled) {
                true -> EBTheme.colors.bodyText
                false -> EBTheme.colors.disabledText
            }
            Text(
                text = text,
                color = textColor,
                textAlign = TextAlign.Center,
                style = EBTheme.typography.bodyMediumBold
            )
        }
    }
}

@Composable
fun EBButtonLink(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    horizontalContentPadding: Dp = Size.buttonHorizontalPadding,
    verticalContentPadding: Dp = Size.buttonVerticalPadding,
    @DrawableRes iconRes: Int? = null,
    iconContentDescription: String? = null,
) {

    // The background is transparent in both states, so only the icon and label colors tell enabled
    // from disabled.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = EBTheme.colors.transparent,
        disabledBackgroundColor = EBTheme.colors.transparent
    )

    TextButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(
            minWidth = Size.buttonMinWidth,
            minHeight = Size.buttonMinHeight
        ),
        enabled = enabled,
        colors = buttonColors,
        contentPadding = PaddingValues(
            horizontal = horizontalContentPadding,
            vertical = verticalContentPadding
        ),
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (iconRes != null) {

                // The icon shares the label's colors, control when enabled and disabledText when
                // disabled, so both fade together.
                val iconColor = if (enabled) {
                    EBTheme.colors.control
                } else {
                    EBTheme.colors.disabledText
                }

                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = iconContentDescription,
                    modifier = Modifier.size(Size.buttonIconSize),
                    tint = iconColor,
                )
                Spacer(Modifier.width(Size.buttonIconSpacing))
            }

            val textColor = when (enabled) {
                true -> EBTheme.colors.control
                false -> EBTheme.colors.disabledText
            }
            Text(
                text = text,
                color = textColor,
                textAlign = TextAlign.Center,
                style = EBTheme.typography.bodyMediumBold
            )
        }
    }
}


/**
 * All five Material elevation states (default, pressed, disabled, hovered and focused) are set to
 * 0dp. This gives a flat button that does not lift on press. It is marked Composable because
 * ButtonDefaults.elevation is itself a composable call.
 */
@Composable
fun ButtonDefaults.noElevation() = elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp)
