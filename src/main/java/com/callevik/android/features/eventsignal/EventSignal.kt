/*
 * Renders a colored status label from an EventSignalUiModel: the model's subtype (Critical,
 * Important, Standard or Success) picks the colors, and its SignalType picks padding, corner
 * radius, width and whether an icon is drawn. EventSignal calls getColors and getPaddings during
 * composition, builds one modifier chain from their results, and fills a Row whose content depends
 * on whether the type is Large or Compact. The helpers are marked @Composable, so they can only be
 * called from composition, as EventSignal does. The preview functions cover each of the eight
 * subtype and size combinations inside EBTheme.
 */
package com.callevik.android.features.eventsignal

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.callevik.android.features.eventsignal.models.EventSignalUiModel
import com.callevik.android.features.eventsignal.models.EventSignalUiModel.Critical
import com.callevik.android.features.eventsignal.models.EventSignalUiModel.Important
import com.callevik.android.features.eventsignal.models.EventSignalUiModel.Standard
import com.callevik.android.features.eventsignal.models.EventSignalUiModel.Success
import com.callevik.android.features.eventsignal.models.SignalType
import com.callevik.android.features.eventsignal.models.SignalType.Compact
import com.callevik.android.features.eventsignal.models.SignalType.Large
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.R as ThemeR
import com.callevik.android.theme.color.signalsCritical
import com.callevik.android.theme.color.signalsCriticalSecondary
import com.callevik.android.theme.color.signalsCriticalText
import com.callevik.android.theme.color.signalsImportant
import com.callevik.android.theme.color.signalsImportantSecondary
import com.callevik.android.theme.color.signalsImportantText
import com.callevik.android.theme.color.signalsStandard
import com.callevik.android.theme.color.signalsStandardSecondary
import com.callevik.android.theme.color.signalsStandardText
import com.callevik.android.theme.color.signalsSuccess
import com.callevik.android.theme.color.signalsSuccessSecondary
import com.callevik.android.theme.color.signalsSuccessText
import com.callevik.android.theme.color.transparent
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.android.theme.typography.EBCaptionBoldText

/**
 * Component to display Event Signals.
 *
 * Signals consist of a type (Success, Standard, Important, Critical) and a display size.
 *
 * ## Display size:
 *    - Large
 *      - Shows icon and title.
 *      - Fills the available width.
 *    - Compact
 *      - Shows title only.
 */
@Composable
fun EventSignal(
    modifier: Modifier = Modifier,
    eventSignalUiModel: EventSignalUiModel
) {
    // The type holds the display size, and when it is Large it also holds the icon resource that
    // the Row reads later through a smart cast.
    val type = eventSignalUiModel.type
    // The Triple is unpacked by position as background, border and content color, so reordering
    // values inside getColors would silently swap those roles.
    val (backgroundColor, borderColor, contentColor) = getColors(eventSignalUiModel)
    // The first value is used as horizontal padding and the second as vertical padding.
    val (horizontalPadding, verticalPadding) = getPaddings(type)
    // Large signals get the Spacing.small corner radius and Compact ones the tighter
    // Spacing.xSmall. The same value shapes both the background and the border so their outlines
    // match.
    val cornerRadius = if (type is Large) Spacing.small else Spacing.xSmall

    // The caller's modifier comes first, so its own size or padding applies outside the colored
    // box. Background and border are drawn before padding, so they cover the padded area while the
    // padding only insets the content. The width rule comes last.
    val rowModifier = modifier
        .background(
            color = backgroundColor,
            shape = RoundedCornerShape(CornerSize(cornerRadius))
        )
        .border(
            border = BorderStroke(
                width = Spacing.xxxSmall,
                color = borderColor
            ),
            shape = RoundedCornerShape(cornerRadius)
        )
        .padding(
            horizontal = horizontalPadding,
            vertical = verticalPadding
        )
        .maxWidthIfLarge(type)

    // Top alignment keeps the icon level with the first line of text when a Large title wraps onto
    // several lines.
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Large shows an icon, a gap and body-sized text. The else branch covers Compact and shows
        // caption-sized text only.
        when (type) {
            is Large -> {
                // The icon takes the title string as its contentDescription and is tinted with the
                // same content color as the text.
                Icon(
                    painter = painterResource(type.icon),
                    contentDescription = stringResource(eventSignalUiModel.title),
                    tint = contentColor
                )
                // This Spacer sets the Spacing.normal gap between the icon and the title.
                Spacer(Modifier.size(Spacing.normal))
                EBBodyMediumBoldText(
                    text = stringResource(eventSignalUiModel.title),
                    color = contentColor
                )
            }
            else -> {
                // Compact uses the smaller caption style with no icon, which matches its tighter
                // padding and radius.
                EBCaptionBoldText(
                    text = stringResource(eventSignalUiModel.title),
                    color = contentColor
                )
            }
        }
    }
}

/**
 * Large signals stretch to the full width offered by the parent. Compact returns the receiver
 * unchanged, so it wraps its text.
 */
private fun Modifier.maxWidthIfLarge(type: SignalType) = if (type is Large) {
    this.fillMaxWidth()
} else {
    this
}

/**
 * Returns the horizontal and vertical padding. For example, Compact gives (Spacing.small,
 * Spacing.xSmall) and Large gives (Spacing.normal, Spacing.small). Compact is matched by equality
 * and Large with is. The expression has no else branch, so any added SignalType subtype must be
 * given a branch here.
 */
@Composable
private fun getPaddings(type: SignalType): Pair<Dp, Dp> {
    return when (type) {
        Compact -> Pair(Spacing.small, Spacing.xSmall)
        is Large -> Pair(Spacing.normal, Spacing.small)
    }
}

/**
 * Chooses colors in two steps, first by model subtype and then by size. For example, Important
 * with Compact gives a signalsImportantSecondary fill, a signalsImportant border and
 * signalsImportantText. Important with Large changes to a solid signalsImportant fill with a
 * transparent border.
 */
@Composable
private fun getColors(eventSignalUiModel: EventSignalUiModel): Triple<Color, Color, Color> {
    return when (eventSignalUiModel) {
        is Critical ->
            when (eventSignalUiModel.type) {
                Compact -> {
                    Triple(
                        EBTheme.colors.signalsCriticalSecondary,
                        EBTheme.colors.signalsCritical,
                        EBTheme.colors.signalsStandardText
                    )
                }

                is Large -> {
                    // For the Large Critical style, a transparent border means only the filled
                    // background shows, although the border stroke is still applied.
                    Triple(
                        EBTheme.colors.signalsCritical,
                        EBTheme.colors.transparent,
                        EBTheme.colors.signalsCriticalText
                    )
                }
            }

        is Important ->
            when (eventSignalUiModel.type) {
                Compact -> {
                    Triple(
                        EBTheme.colors.signalsImportantSecondary,
                        EBTheme.colors.signalsImportant,
                        EBTheme.colors.signalsImportantText
                    )
                }

                is Large -> {
                    Triple(
                        EBTheme.colors.signalsImportant,
                        EBTheme.colors.transparent,
                        EBTheme.colors.signalsImportantText
                    )
                }
            }

        is Standard -> {
            // Standard does not look at the type, so both sizes share one triple and differ only
            // in padding, radius and content.
            Triple(
                EBTheme.colors.signalsStandard,
                EBTheme.colors.signalsStandardSecondary,
                EBTheme.colors.signalsStandardText
            )
        }

        is Success ->
            when (eventSignalUiModel.type) {
                // Both Success sizes return the same triple here, so for Success only the layout
                // differs between Compact and Large.
                Compact -> {
                    Triple(
                        EBTheme.colors.signalsSuccess,
                        EBTheme.colors.signalsSuccessSecondary,
                        EBTheme.colors.signalsSuccessText
                    )
                }

                is Large -> {
                    Triple(
                        EBTheme.colors.signalsSuccess,
                        EBTheme.colors.signalsSuccessSecondary,
                        EBTheme.colors.signalsSuccessText
                    )
                }
            }
    }
}

/**
 * Each preview wraps the component in EBTheme so the theme colors read by getColors resolve.
 * Compact previews pass only a title and leave the type to the model's default.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewEventSignalCriticalCompact() {
    EBTheme(false) {
        EventSignal(
            eventSignalUiModel = EventSignalUiModel.Critical(title = R.string.event_signal_cancelled)
        )
    }
}

/**
 * Passing an explicit Large type with a drawable runs the icon branch and the full-width layout.
 */
@Composable
private fun PreviewEventSignalCriticalLarge() {
    EBTheme(false) {
        EventSignal(
            eventSignalUiModel = EventSignalUiModel.Critical(
                title = R.string.event_signal_cancelled,
                type = SignalType.Large(icon = ThemeR.drawable.ic_calendar_off),
            )
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewEventSignalImportantCompact() {
    EBTheme(false) {
        EventSignal(
            eventSignalUiModel = EventSignalUiModel.Important(title = R.string.event_signal_cancelled)
        )
    }
}

/**
 * This preview shows the Important fill with the transparent-border Large style.
 */
@Composable
private fun PreviewEventSignalImportantLarge() {
    EBTheme(false) {
        EventSignal(
            eventSignalUiModel = EventSignalUiModel.Important(
                title = R.string.event_signal_cancelled,
                type = SignalType.Large(icon = ThemeR.drawable.ic_calendar_status),
            )
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewEventSignalStandardCompact() {
    EBTheme(false) {
        EventSignal(
            eventSignalUiModel = EventSignalUiModel.Standard(title = R.string.event_signal_cancelled)
        )
    }
}

/**
 * This preview covers the Standard colors, which are the same for both sizes, so it differs from
 * the Compact preview only in layout and icon.
 */
@Composable
private fun PreviewEventSignalStandardLarge() {
    EBTheme(false) {
        EventSignal(
            eventSignalUiModel = EventSignalUiModel.Standard(
                title = R.string.event_signal_cancelled,
                type = SignalType.Large(icon = ThemeR.drawable.ic_clock),
            )
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewEventSignalSuccessCompact() {
    EBTheme(false) {
        EventSignal(
            eventSignalUiModel = EventSignalUiModel.Success(title = R.string.event_signal_cancelled)
        )
    }
}

/**
 * This preview shows the Large Success layout, whose colors match the Compact Success preview.
 */
@Composable
private fun PreviewEventSignalSuccessLarge() {
    EBTheme(false) {
        EventSignal(
            eventSignalUiModel = EventSignalUiModel.Success(
                title = R.string.event_signal_cancelled,
                type = SignalType.Large(icon = ThemeR.drawable.ic_cash_off),
            )
        )
    }
}
