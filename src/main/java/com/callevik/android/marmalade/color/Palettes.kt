/*
 * Builds a visual catalog of the color roles defined in OldMarmaladeColors. Palettes holds one
 * ColorInfo list per role group, and each entry pairs a color with display strings typed by hand
 * rather than derived from the color. ColorPreview draws a single swatch card with its labels and
 * a hex string computed from the color. PalettePreview lays a list out in one row, and
 * NeutralPaletteView wraps it into rows of four. The parameterless composables at the end each
 * bind one named list to one of those two layouts.
 */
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

object Palettes {
    /**
     * The labels are plain strings, so nothing ties them to the field beside them, and two entries
     * carry "N/A" as their semantic label. These eleven entries are split into rows by
     * NeutralPaletteView.
     */
    val neutral = listOf(
        ColorInfo(OldMarmaladeColors.Surface.Default, "Surface Default", "Base White"),
        ColorInfo(OldMarmaladeColors.Surface.Sunken, "Surface Sunken", "Neutral 100"),
        ColorInfo(OldMarmaladeColors.Decorative.Default, "Decorative Default", "Neutral 200"),
        ColorInfo(OldMarmaladeColors.Decorative.Outline, "Decorative Outline", "Neutral 300"),
        ColorInfo(OldMarmaladeColors.Decorative.Disabled, "Decorative Disabled", "Neutral 400"),
        ColorInfo(OldMarmaladeColors.Active.Default, "Active Default", "Neutral 500"),
        ColorInfo(OldMarmaladeColors.Active.Neutral600, "N/A", "Neutral 600"),
        ColorInfo(OldMarmaladeColors.Active.Icon, "Active Icon", "Neutral 700"),
        ColorInfo(OldMarmaladeColors.Active.Neutral800, "Typography Display", "Neutral 800"),
        ColorInfo(OldMarmaladeColors.Active.Neutral900, "N/A", "Neutral 900"),
        ColorInfo(OldMarmaladeColors.Active.Neutral1000, "Typography Header", "Neutral 1000")
    )

    /**
     * This list has only three entries, so PalettePreview renders it as a single short row.
     */
    val typography = listOf(
        ColorInfo(OldMarmaladeColors.Typography.Body, "Typography Body", "Neutral 700"),
        ColorInfo(OldMarmaladeColors.Typography.Display, "Typography Display", "Neutral 800"),
        ColorInfo(OldMarmaladeColors.Typography.Header, "Typography Header", "Neutral 1000")
    )

    /**
     * Each four-entry list follows the order Default, Hover, Active, Surface, and that order sets
     * the left-to-right order of the swatches.
     */
    val accessible = listOf(
        ColorInfo(OldMarmaladeColors.Accessible.Default, "Accessible Default", "Orange 600"),
        ColorInfo(OldMarmaladeColors.Accessible.Hover, "Accessible Hover", "Orange 700"),
        ColorInfo(OldMarmaladeColors.Accessible.Active, "Accessible Active", "Orange 800"),
        ColorInfo(OldMarmaladeColors.Accessible.Surface, "Accessible Surface","Orange 100")
    )

    val primary = listOf(
        ColorInfo(OldMarmaladeColors.Primary.Default, "Primary Default", "Orange 500"),
        ColorInfo(OldMarmaladeColors.Primary.Hover, "Primary Hover", "Orange 400"),
        ColorInfo(OldMarmaladeColors.Primary.Active, "Primary Active", "Orange 300"),
        ColorInfo(OldMarmaladeColors.Primary.Surface, "Primary Surface", "Orange 100")
    )

    val secondary = listOf(
        ColorInfo(
            OldMarmaladeColors.Secondary.Default,
            "Secondary Default",
            "Berry Preserves 800"
        ),
        ColorInfo(OldMarmaladeColors.Secondary.Hover, "Secondary Hover", "Berry Preserves 700"),
        ColorInfo(OldMarmaladeColors.Secondary.Active, "Secondary Active", "Berry Preserves 600"),
        ColorInfo(OldMarmaladeColors.Secondary.Surface, "Secondary Surface", "Berry Preserves 100")
    )

    val control = listOf(
        ColorInfo(OldMarmaladeColors.Control.Default, "Control Default", "Blueberry Jam 500"),
        ColorInfo(OldMarmaladeColors.Control.Hover, "Control Hover", "Blueberry Jam 600"),
        ColorInfo(OldMarmaladeColors.Control.Active, "Control Active", "Blueberry Jam 700"),
        ColorInfo(OldMarmaladeColors.Control.Surface, "Control Surface", "Blueberry Jam 100")
    )

    val progress = listOf(
        ColorInfo(OldMarmaladeColors.Progress.Default, "Progress Default", "Mint Jelly 500"),
        ColorInfo(OldMarmaladeColors.Progress.Hover, "Progress Hover", "Mint Jelly 400"),
        ColorInfo(OldMarmaladeColors.Progress.Active, "Progress Active", "Mint Jelly 300"),
        ColorInfo(OldMarmaladeColors.Progress.Surface, "Progress Surface", "Mint Jelly 100")
    )

    val warning = listOf(
        ColorInfo(OldMarmaladeColors.Warning.Default, "Warning Default", "Lemon Curd 500"),
        ColorInfo(OldMarmaladeColors.Warning.Hover, "Warning Hover", "Lemon Curd 400"),
        ColorInfo(OldMarmaladeColors.Warning.Active, "Warning Active", "Lemon Curd 300"),
        ColorInfo(OldMarmaladeColors.Warning.Surface, "Warning Surface", "Lemon Curd 100")
    )

    val danger = listOf(
        ColorInfo(OldMarmaladeColors.Danger.Default, "Danger Default", "Strawberry Jam 500"),
        ColorInfo(OldMarmaladeColors.Danger.Hover, "Danger Hover", "Strawberry Jam 600"),
        ColorInfo(OldMarmaladeColors.Danger.Active, "Danger Active", "Strawberry Jam 700"),
        ColorInfo(OldMarmaladeColors.Danger.Surface, "Danger Surface", "Strawberry Jam 100")
    )
}

/**
 * Renders one fixed-width card. The swatch, the three label pairs and the Spacer gaps stack from
 * top to bottom in the order they are called.
 */
@Composable
fun ColorPreview(info: ColorInfo) {
    // The background is applied before the padding, so the white rounded card covers the padded
    // area and the content sits inside it. width(192.dp) fixes the card width, and the 160dp
    // swatch shares that width with Spacing.normal padding on both sides.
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
        val isDrawOutline = info.color.toArgb() == OldMarmaladeColors.Surface.Default.toArgb()
        // The border is always attached at 1dp width and only its color switches, so the modifier
        // chain is the same for every swatch. The outline check compares packed ARGB Ints, so a
        // color with the same RGB but a different alpha gets no outline.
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
                        OldMarmaladeColors.Decorative.Outline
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
        // toArgb gives a signed Int. toLong sign-extends it, and the Long mask 0xFFFFFFFF keeps
        // only the low 32 bits, so the number formats as unsigned. %06X pads to at least six
        // digits but keeps the alpha byte, so an opaque color prints eight digits: 0xFFF05537
        // becomes #FFF05537.
        val hex = String.format("#%06X", (0xFFFFFFFF and info.color.toArgb().toLong()))
        MarmaladeBodyMediumBold(hex)
    }
}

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
            // Every entry goes into one Row with no wrapping or scrolling, so the row grows with
            // the list. Four cards take 4 × 192dp plus three gaps of Spacing.normal.
            palette.forEach { ColorPreview(it) }
        }
    }
}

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
            // chunked(4) splits the list into rows of at most four. The 11 neutral entries give
            // rows of 4, 4 and 3, and an empty list draws only the title.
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
    // Only the neutral list goes through the wrapping grid view; the functions below all use the
    // single-row PalettePreview.
    NeutralPaletteView("Neutral", Palettes.neutral)
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun TypographyPalette() {
    // Each function from here on passes a fixed title and one Palettes list, and takes no
    // parameters or state.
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
    // Danger is the last group. Its list keeps the Default, Hover, Active, Surface order, so its
    // row ends with the Surface swatch.
    PalettePreview("Danger", Palettes.danger)
}
