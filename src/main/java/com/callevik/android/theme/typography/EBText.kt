package com.callevik.android.theme.typography

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.bodyText
import com.callevik.android.theme.color.titleText

/**
 * Supplies the [EBTypography] that EBTheme reads; outside EBTheme the default scale is used.
 */
val localCallevikTypography: ProvidableCompositionLocal<EBTypography> =
    staticCompositionLocalOf { EBTypography() }

/**
 * Text in one of the EBTypography styles. Headings default to the title colour, body and caption
 * text to the body colour.
 */
@Composable
private fun EBStyledText(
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
fun EBHeadingXLargeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = EBTheme.colors.titleText,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = EBStyledText(
    text, EBTheme.typography.headingXLarge, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun EBHeadingLargeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = EBTheme.colors.titleText,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = EBStyledText(
    text, EBTheme.typography.headingLarge, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun EBHeadingMediumText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = EBTheme.colors.titleText,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = EBStyledText(
    text, EBTheme.typography.headingMedium, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun EBHeadingSmallText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = EBTheme.colors.titleText,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = EBStyledText(
    text, EBTheme.typography.headingSmall, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun EBHeadingSmallBoldText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = EBTheme.colors.titleText,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = EBStyledText(
    text, EBTheme.typography.headingSmallBold, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun EBHeadingXSmallText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = EBTheme.colors.titleText,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = EBStyledText(
    text, EBTheme.typography.headingXSmall, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun EBBodyLargeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = EBTheme.colors.bodyText,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = EBStyledText(
    text, EBTheme.typography.bodyLarge, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun EBBodyLargeMediumText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = EBTheme.colors.bodyText,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = EBStyledText(
    text, EBTheme.typography.bodyLargeMedium, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun EBBodyMediumBoldText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = EBTheme.colors.bodyText,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = EBStyledText(
    text, EBTheme.typography.bodyMediumBold, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun EBBodyMediumText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = EBTheme.colors.bodyText,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = EBStyledText(
    text, EBTheme.typography.bodyMedium, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun EBBodySmallBoldText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = EBTheme.colors.bodyText,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = EBStyledText(
    text, EBTheme.typography.bodySmallBold, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun EBBodySmallText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = EBTheme.colors.bodyText,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = EBStyledText(
    text, EBTheme.typography.bodySmall, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun EBCaptionBoldText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = EBTheme.colors.bodyText,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = EBStyledText(
    text, EBTheme.typography.captionBold, modifier, color, textAlign, textDecoration, overflow, maxLines
)

@Composable
fun EBCaptionText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = EBTheme.colors.bodyText,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = EBStyledText(
    text, EBTheme.typography.caption, modifier, color, textAlign, textDecoration, overflow, maxLines
)

/**
 * Body text whose spans can be clicked; [onClick] gets the offset of the character tapped, so
 * callers can look up the annotation under it.
 */
@Composable
fun EBClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = EBTheme.colors.bodyText,
    textAlign: TextAlign? = null,
    onClick: (Int) -> Unit,
) {
    ClickableText(
        text = text,
        modifier = modifier,
        style = EBTheme.typography.bodyMedium.copy(
            color = color,
            textAlign = textAlign ?: TextAlign.Unspecified,
        ),
        onClick = onClick,
    )
}

@Composable
fun EBCaptionClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    onClick: (Int) -> Unit,
) {
    ClickableText(
        text = text,
        modifier = modifier,
        style = EBTheme.typography.caption.copy(
            color = EBTheme.colors.bodyText,
            textAlign = textAlign ?: TextAlign.Unspecified,
        ),
        onClick = onClick,
    )
}
