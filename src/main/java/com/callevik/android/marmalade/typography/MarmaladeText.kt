package com.callevik.android.marmalade.typography

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.callevik.android.marmalade.MarmaladeTheme

/**
 * Text in one Marmalade style. The color defaults to the theme's base foreground; "Bold" variants
 * use the bold() face of their style, and Title bold variants the strong() face, since Title is
 * already bold.
 */
@Composable
private fun MarmaladeStyledText(
    text: String,
    style: TextStyle,
    modifier: Modifier,
    color: Color,
    textAlign: TextAlign?,
    textDecoration: TextDecoration?,
    overflow: TextOverflow,
    maxLines: Int,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
    )
}

@Composable
fun MarmaladeBodyLarge(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MarmaladeTheme.semanticColors.core.foreground.base,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = MarmaladeStyledText(
    text, MarmaladeTypography.Body.Large, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun MarmaladeBodyMedium(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MarmaladeTheme.semanticColors.core.foreground.base,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = MarmaladeStyledText(
    text, MarmaladeTypography.Body.Medium, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun MarmaladeBodyMediumBold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MarmaladeTheme.semanticColors.core.foreground.base,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = MarmaladeStyledText(
    text, MarmaladeTypography.Body.Medium.bold(), modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun MarmaladeBodySmall(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MarmaladeTheme.semanticColors.core.foreground.base,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = MarmaladeStyledText(
    text, MarmaladeTypography.Body.Small, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun MarmaladeBodySmallBold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MarmaladeTheme.semanticColors.core.foreground.base,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = MarmaladeStyledText(
    text, MarmaladeTypography.Body.Small.bold(), modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun MarmaladeBodyXSmall(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MarmaladeTheme.semanticColors.core.foreground.base,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = MarmaladeStyledText(
    text, MarmaladeTypography.Body.XSmall, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun MarmaladeHeadMedium(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MarmaladeTheme.semanticColors.core.foreground.base,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = MarmaladeStyledText(
    text, MarmaladeTypography.Head.Medium, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun MarmaladeHeadLarge(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MarmaladeTheme.semanticColors.core.foreground.base,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = MarmaladeStyledText(
    text, MarmaladeTypography.Head.Large, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun MarmaladeHeadXLarge(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MarmaladeTheme.semanticColors.core.foreground.base,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = MarmaladeStyledText(
    text, MarmaladeTypography.Head.XLarge, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun MarmaladeSignalXSmall(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MarmaladeTheme.semanticColors.core.foreground.base,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = MarmaladeStyledText(
    text, MarmaladeTypography.Signal.XSmall, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun MarmaladeTitleSmall(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MarmaladeTheme.semanticColors.core.foreground.base,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = MarmaladeStyledText(
    text, MarmaladeTypography.Title.Small, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun MarmaladeTitleSmallBold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MarmaladeTheme.semanticColors.core.foreground.base,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = MarmaladeStyledText(
    text, MarmaladeTypography.Title.Small.strong(), modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun MarmaladeTitleMediumBold(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MarmaladeTheme.semanticColors.core.foreground.base,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = MarmaladeStyledText(
    text, MarmaladeTypography.Title.Medium.strong(), modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun MarmaladeTitleLarge(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MarmaladeTheme.semanticColors.core.foreground.base,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = MarmaladeStyledText(
    text, MarmaladeTypography.Title.Large, modifier, color, textAlign, textDecoration, overflow, maxLines
)

/**
 * Body small text whose spans can be clicked; [onClick] gets the offset of the character tapped.
 */
@Composable
fun MarmaladeBodySmall(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = MarmaladeTheme.semanticColors.core.foreground.base,
    textAlign: TextAlign? = null,
    onClick: (Int) -> Unit,
) {
    ClickableText(
        text = text,
        modifier = modifier,
        style = MarmaladeTypography.Body.Small.copy(
            color = color,
            textAlign = textAlign ?: TextAlign.Unspecified,
        ),
        onClick = onClick,
    )
}
