/*
 * Draws a legend that pairs charging-indicator patterns with captions: four rows with a set share
 * of dots filled, then a row with a spark image for the flashing state. ChargingStatusLegendM2
 * works out each row's filled count from totalDots and passes it through createLegendRow into
 * LegendRowM2. LegendRowM2 places the indicator at the start and the caption at the end. DotsRowM2
 * and BlinkingSparkM2 build the indicators from DotM2 circles. Row backgrounds alternate between
 * the theme's surface and background colours, so neighbouring rows read as stripes.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBCaptionText
import com.callevik.features.stripe_reader_m2.ui.presentation.theme.StripeM2Variables
import com.callevik.features.stripereaderm2.ui.R

/**
 * Fractions of totalDots filled for the partial rows; toInt truncates the product, so with 4 dots
 * they give 2, 3 and 1.
 */
private const val FIFTY_PERCENT_LEVEL = 0.5f
private const val SEVENTY_FIVE_PERCENT_LEVEL = 0.75f
private const val TWENTY_FIVE_PERCENT_LEVEL = 0.25f

/**
 * Every dot row is scaled from totalDots, but the spark row keeps its own fixed layout; dotSpacing
 * can default to a dimension resource because a composable's default arguments are evaluated
 * during composition.
 */
@Composable
fun ChargingStatusLegendM2(
    modifier: Modifier = Modifier,
    totalDots: Int = 4,
    dotColor: Color = StripeM2Variables.ChargingLegendDotColor,
    faintAlpha: Float = StripeM2Variables.ChargingLegendFaintAlpha,
    dotSpacing: Dp = dimensionResource(R.dimen.charging_legend_dot_spacing),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        createLegendRow(
            labelRes = R.string.charging_legend_full_charge,
            filledDots = totalDots,
            totalDots = totalDots,
            dotColor = dotColor,
            faintAlpha = faintAlpha,
            dotSpacing = dotSpacing,
            backgroundColor = EBTheme.colors.surface,
        )
        // With 4 dots this is 3 filled; with 3 dots, 2.25 truncates to 2.
        createLegendRow(
            labelRes = R.string.charging_legend_75_percent,
            filledDots = (totalDots * SEVENTY_FIVE_PERCENT_LEVEL).toInt(),
            totalDots = totalDots,
            dotColor = dotColor,
            faintAlpha = faintAlpha,
            dotSpacing = dotSpacing,
            backgroundColor = EBTheme.colors.background,
        )
        createLegendRow(
            labelRes = R.string.charging_legend_50_percent,
            filledDots = (totalDots * FIFTY_PERCENT_LEVEL).toInt(),
            totalDots = totalDots,
            dotColor = dotColor,
            faintAlpha = faintAlpha,
            dotSpacing = dotSpacing,
            backgroundColor = EBTheme.colors.surface,
        )
        // coerceAtLeast keeps the lowest row from looking empty: with 3 dots, 0.75 truncates to 0
        // and is raised to 1.
        createLegendRow(
            labelRes = R.string.charging_legend_25_percent,
            filledDots = (totalDots * TWENTY_FIVE_PERCENT_LEVEL).toInt().coerceAtLeast(1),
            totalDots = totalDots,
            dotColor = dotColor,
            faintAlpha = faintAlpha,
            dotSpacing = dotSpacing,
            backgroundColor = EBTheme.colors.background,
        )

        // This row uses a fixed indicator instead of DotsRowM2, so it does not follow totalDots.
        LegendRowM2(
            label = stringResource(id = R.string.charging_legend_flashing_charging),
            indicator = {
                BlinkingSparkM2(
                    dotColor = dotColor,
                    faintAlpha = faintAlpha,
                    dotSpacing = dotSpacing,
                )
            },
            color = EBTheme.colors.surface,
        )
    }
}

/**
 * Resolves the label and wraps DotsRowM2 as the indicator slot of LegendRowM2; a null
 * backgroundColor makes LegendRowM2 use the theme background.
 */
@Composable
private fun createLegendRow(
    labelRes: Int,
    filledDots: Int,
    totalDots: Int,
    dotColor: Color,
    faintAlpha: Float,
    dotSpacing: Dp,
    backgroundColor: Color?,
) {
    LegendRowM2(
        label = stringResource(id = labelRes),
        indicator = {
            DotsRowM2(
                filled = filledDots,
                total = totalDots,
                dotColor = dotColor,
                faintAlpha = faintAlpha,
                dotSpacing = dotSpacing,
            )
        },
        color = backgroundColor,
    )
}

@Composable
private fun LegendRowM2(
    label: String,
    indicator: @Composable () -> Unit,
    color: Color? = null,
) {
    // Full-width row of fixed height; SpaceBetween pushes the indicator to the start and the
    // caption to the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.charging_legend_row_height))
            .background(color ?: EBTheme.colors.background),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        indicator()
        // Keeps a minimum gap between indicator and caption when the row is too narrow for
        // SpaceBetween to separate them.
        Spacer(modifier = Modifier.width(Spacing.normal))
        EBCaptionText(
            text = label,
            modifier = Modifier.padding(end = Spacing.xSmall),
        )
    }
}

@Composable
private fun DotsRowM2(
    filled: Int,
    total: Int,
    dotColor: Color,
    faintAlpha: Float,
    dotSpacing: Dp,
) {
    Row(
        modifier = Modifier.padding(start = Spacing.xSmall),
        horizontalArrangement = Arrangement.spacedBy(dotSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Dots whose index is below filled are solid and the rest faint, so 3 of 4 gives indices 0
        // to 2 solid and index 3 faint; filled above total lights every dot, and zero or below
        // lights none.
        repeat(total) { index ->
            DotM2(
                size = dimensionResource(R.dimen.charging_legend_dot_size),
                color = if (index >= filled) {
                    dotColor.copy(alpha = faintAlpha)
                } else {
                    dotColor
                },
            )
        }
    }
}

@Composable
private fun BlinkingSparkM2(
    dotColor: Color,
    faintAlpha: Float,
    dotSpacing: Dp,
) {
    Row(
        modifier = Modifier.padding(start = Spacing.xSmall),
        horizontalArrangement = Arrangement.spacedBy(dotSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One full dot, then the spark, then two faint dots
        DotM2(size = dimensionResource(R.dimen.charging_legend_dot_size), color = dotColor)

        // A box the size of a dot gives the spark the same slot width as a dot, so this row lines
        // up with the dot rows above.
        Box(
            modifier = Modifier.size(dimensionResource(R.dimen.charging_legend_dot_size)),
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_flash),
                contentDescription = stringResource(R.string.charging_legend_spark_description),
                contentScale = ContentScale.Fit,
            )
        }

        DotM2(
            size = dimensionResource(R.dimen.charging_legend_dot_size),
            color = dotColor.copy(alpha = faintAlpha),
        )

        DotM2(
            size = dimensionResource(R.dimen.charging_legend_dot_size),
            color = dotColor.copy(alpha = faintAlpha),
        )
    }
}

/**
 * Clipping to CircleShape before the background is drawn makes the colour fill a circle instead of
 * the square box.
 */
@Composable
private fun DotM2(
    size: Dp,
    color: Color,
) {
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(color),
    )
}
