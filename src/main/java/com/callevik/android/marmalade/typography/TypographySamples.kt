package com.callevik.android.marmalade.typography

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.marmalade.MarmaladeTheme

/**
 * Preview samples for Typography.kt: one line of text per style, labelled with the style's name.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
internal fun TypographySamples() = Samples(
    "Title XXLarge" to MarmaladeTypography.Title.XXLarge,
    "Title XLarge" to MarmaladeTypography.Title.XLarge,
    "Title Large" to MarmaladeTypography.Title.Large,
    "Title Medium" to MarmaladeTypography.Title.Medium,
    "Title Small" to MarmaladeTypography.Title.Small,
    "Display XSmall" to MarmaladeTypography.Display.XSmall,
)

@ExcludeFromJacocoGeneratedReport
@Composable
internal fun HeaderSamples() = Samples(
    "Head XLarge" to MarmaladeTypography.Head.XLarge,
    "Head Large" to MarmaladeTypography.Head.Large,
    "Head Medium" to MarmaladeTypography.Head.Medium,
)

@ExcludeFromJacocoGeneratedReport
@Composable
internal fun BodySamples() = Samples(
    "Body XLarge" to MarmaladeTypography.Body.XLarge,
    "Body Large" to MarmaladeTypography.Body.Large,
    "Body Medium" to MarmaladeTypography.Body.Medium,
    "Body Small" to MarmaladeTypography.Body.Small,
    "Body XSmall" to MarmaladeTypography.Body.XSmall,
    "Signal Medium" to MarmaladeTypography.Signal.Medium,
    "Signal Small" to MarmaladeTypography.Signal.Small,
    "Signal XSmall" to MarmaladeTypography.Signal.XSmall,
)

@ExcludeFromJacocoGeneratedReport
@Composable
internal fun ActionSamples() = Samples(
    "Action XLarge" to MarmaladeTypography.Action.XLarge,
    "Action Large" to MarmaladeTypography.Action.Large,
    "Action Medium" to MarmaladeTypography.Action.Medium,
    "Action Small" to MarmaladeTypography.Action.Small,
    "Action XSmall" to MarmaladeTypography.Action.XSmall,
)

@Composable
private fun Samples(vararg samples: Pair<String, TextStyle>) {
    Column {
        samples.forEach { (name, style) ->
            Text(
                text = name,
                style = style,
                color = MarmaladeTheme.semanticColors.core.foreground.base,
            )
        }
    }
}
