package com.callevik.android.marmalade.color

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.marmalade.typography.MarmaladeBodyMediumBold
import com.callevik.android.marmalade.typography.MarmaladeBodyXSmall
import com.callevik.android.marmalade.typography.MarmaladeTitleLarge
import com.callevik.android.theme.dimension.Radii
import com.callevik.android.theme.dimension.Spacing

/**
 * Draws one swatch card with its semantic name, primitive name and hex code, each under a small
 * caption.
 */
@Composable
fun ColorPreview(info: ColorInfo) {
    // The fixed 192dp width leaves room for the 160dp swatch plus the normal padding on each side;
    // raising the padding or swatch size can clip the swatch.
    Column(
        modifier = Modifier
            .width(192.dp)
            .wrapContentSize()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(Radii.large),
            )
            .padding(Spacing.normal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A swatch matching the surface color gets an outline so it stays visible
        val isDrawOutline = info.color.toArgb() == OldMarmaladeColors.Surface.default.toArgb()
        Box(
            modifier = Modifier
                .size(160.dp)
                .background(
                    color = info.color,
                    shape = RoundedCornerShape(Radii.medium),
                )
                .border(
                    width = 1.dp,
                    color = if (isDrawOutline) {
                        // The outline color only matters when the swatch equals the surface color.
                        // Other swatches still get a transparent 1dp border, so every card keeps
                        // the same size.
                        OldMarmaladeColors.Decorative.outline
                    } else {
                        Color.Transparent
                    },
                    shape = RoundedCornerShape(Radii.medium),
                ),
        )
        Spacer(modifier = Modifier.height(Spacing.small))
        MarmaladeBodyXSmall(text = "Semantic")
        MarmaladeBodyMediumBold(info.semantic)
        Spacer(modifier = Modifier.height(Spacing.small))
        MarmaladeBodyXSmall(text = "Primitive")
        MarmaladeBodyMediumBold(info.name)
        Spacer(modifier = Modifier.height(Spacing.small))
        MarmaladeBodyXSmall(text = "Hex Code")
        // Masks the signed ARGB int to an unsigned value before formatting, so a negative int
        // never prints with a sign. %06X sets only a minimum width, so opaque colors print all
        // eight digits with alpha first, e.g. opaque red gives #FFFF0000.
        val hex = String.format("#%06X", (0xFFFFFFFF and info.color.toArgb().toLong()))
        MarmaladeBodyMediumBold(hex)
    }
}

/**
 * Shows a titled palette with every color in one horizontal row.
 */
@Composable
fun PalettePreview(
    name: String,
    palette: List<ColorInfo>,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MarmaladeTitleLarge(name)
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(Spacing.normal),
            verticalAlignment = Alignment.Top,
        ) {
            // All swatches share one unscrolled row, so a long palette runs past the available
            // width instead of wrapping.
            palette.forEach { ColorPreview(it) }
        }
    }
}

/**
 * Shows a titled palette as a grid of rows, spaced vertically by the large spacing.
 */
@Composable
fun NeutralPaletteView(
    name: String,
    palette: List<ColorInfo>,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MarmaladeTitleLarge(name)
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(Spacing.large),
            horizontalAlignment = Alignment.Start,
        ) {
            // Lays neutral colors out four per row; a count not divisible by four leaves a shorter
            // last row, e.g. ten colors give rows of 4, 4 and 2. An empty palette draws only the
            // title.
            palette.chunked(4).forEach { colors ->
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(Spacing.normal),
                    verticalAlignment = Alignment.Top,
                ) {
                    colors.forEach { ColorPreview(it) }
                }
            }
        }
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun NeutralPalettePreview() {
    NeutralPaletteView("Neutral", Palettes.neutral)
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun TypographyPalette() {
    PalettePreview("Typography", Palettes.typography)
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun AccessiblePalettePreview() {
    PalettePreview("Accessible", Palettes.accessible)
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun PrimaryPalettePreview() {
    PalettePreview("Primary", Palettes.primary)
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun SecondaryPalettePreview() {
    PalettePreview("Secondary", Palettes.secondary)
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun ControlPalettePreview() {
    PalettePreview("Control", Palettes.control)
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun ProgressPalettePreview() {
    PalettePreview("Progress", Palettes.progress)
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun WarningPalettePreview() {
    PalettePreview("Warning", Palettes.warning)
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun DangerPalettePreview() {
    PalettePreview("Danger", Palettes.danger)
}
