/*
 * Renders the light and dark values of every SemanticColors token side by side as an indented tree
 * of color swatches. The build functions walk the two palettes in parallel and turn each group
 * into a ColorPreview tree. A Nested node holds a group heading and its children, and an Element
 * holds one token's light and dark colors; every child sits one level below its parent.
 * ProcessComponent then walks that tree depth-first, drawing a heading for each Nested node and a
 * swatch row for each Element, and indents both by the node's level. The trees are rebuilt each
 * time SemanticColorsComparison composes, and no state is kept between calls.
 */
package com.callevik.android.marmalade

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.callevik.android.marmalade.dimension.MarmaladeSpacing
import com.callevik.android.marmalade.typography.MarmaladeBodySmall
import com.callevik.android.marmalade.typography.MarmaladeHeadMedium

/**
 * Edge length in dp of each swatch and the height of the divider between a pair. It is kept as an
 * Int and turned into Dp at each use.
 */
private const val SQUARE_SIZE = 24

/**
 * Lays out three top-aligned columns in one row. The first column holds the core, inverse and
 * three complex-accent groups, the second holds the accents group and the third the static group.
 * Each column starts its trees at level 0, so their top headings are not indented.
 */
@Composable
fun SemanticColorsComparison() {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Every group below takes the matching member of both light and dark, so each row
            // pairs the same token from the two palettes.
            buildColorPreview(
                light,
                dark,
            ).forEach {
                it.ProcessComponent()
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Accents and Static are built outside buildColorPreview, so they render in their own
            // columns instead of under the first column's groups.
            buildAccentsPreview(
                light.accents,
                dark.accents,
                0
            ).ProcessComponent()
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            buildStaticPreview(
                light.static,
                dark.static,
                0
            ).ProcessComponent()
        }
    }
}

/**
 * Draws a ColorPreview tree depth-first. An Element becomes one swatch row, and a Nested node
 * becomes a heading followed by its children in list order. The builders in this file never go
 * deeper than level 3, so the recursion stays shallow.
 */
@Composable
private fun ColorPreview.ProcessComponent() {
    when (this) {
        is ColorPreview.Element -> ColorComponent(this)
        is ColorPreview.Nested -> {
            // The heading indent is XXSmall times the node's level. A level 0 group heading sits
            // flush, while a level 2 heading such as Fill under Core's Action is indented by two
            // steps.
            MarmaladeHeadMedium(
                text = name,
                modifier = Modifier.padding(
                    start = MarmaladeSpacing.XXSmall * level,
                ),
            )

            // Children carry level + 1 from their builder, so each step down the tree adds one
            // XXSmall of indent.
            list.forEach { it.ProcessComponent() }
        }
    }
}

/**
 * Draws one token as a label followed by the light swatch, a thin divider and the dark swatch.
 */
@Composable
private fun ColorComponent(preview: ColorPreview.Element) {
    // The start padding moves the whole row by XXSmall per level. An Element is one level deeper
    // than its group, so the row sits one indent step inside its heading.
    Row(
        modifier = Modifier.padding(
            start = MarmaladeSpacing.XXSmall * preview.level,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label width shrinks by the same amount as the row's start padding, so padding plus
        // label always totals 140dp and the swatches line up at every depth. For example, at level
        // 3 the row is padded 3 × XXSmall and the label is 140dp − 3 × XXSmall wide. The deepest
        // level built here is 3, so 140dp must stay larger than 3 × XXSmall for the label width to
        // stay positive.
        MarmaladeBodySmall(
            text = preview.name,
            modifier = Modifier.width(140.dp - MarmaladeSpacing.XXSmall * preview.level),
        )

        // Modifier order matters here. The first background fills the whole square with white, and
        // the padding then insets everything after it, so the border and the light token color are
        // drawn inside a white frame. The border color comes from the theme currently in effect,
        // not from either palette being compared.
        Box(
            modifier = Modifier
                .size(SQUARE_SIZE.dp)
                .background(Color.White)
                .padding(MarmaladeSpacing.XXXSmall)
                .border(1.dp, MarmaladeTheme.semanticColors.core.action.base)
                .background(preview.light)
        )
        // Sized as a bar 1dp wide and one swatch tall, placed to separate the light swatch from
        // the dark one.
        Divider(modifier = Modifier.size(1.dp, SQUARE_SIZE.dp))

        // Uses the same layering as the light swatch but with a black frame, so the dark token is
        // seen against a dark surround.
        Box(
            modifier = Modifier
                .size(SQUARE_SIZE.dp)
                .background(Color.Black)
                .padding(MarmaladeSpacing.XXXSmall)
                .border(1.dp, MarmaladeTheme.semanticColors.core.action.base)
                .background(preview.dark)
        )
    }
}

/**
 * Builds the first column's trees in display order: Core, Inverse, then the Opportunity, Danger
 * and Success complex accents, each rooted at level 0.
 */
private fun buildColorPreview(
    light: SemanticColors,
    dark: SemanticColors,
): List<ColorPreview> {
    return listOf(
        buildCorePreview(
            light.core,
            dark.core,
            0
        ),
        buildInversePreview(
            light.inverse,
            dark.inverse,
            0
        ),
        buildComplexAccentPreview(
            "Opportunity",
            light.opportunity,
            dark.opportunity,
            0
        ),
        buildComplexAccentPreview(
            "Danger",
            light.danger,
            dark.danger,
            0
        ),
        buildComplexAccentPreview(
            "Success",
            light.success,
            dark.success,
            0
        ),
    )
}

/**
 * Core's tree holds five sub-groups in the listed order. Each builder gets level + 1, and each of
 * them nests its own children one level deeper again; for example, Core is at level 0, Foreground
 * at 1 and its Base swatch at 2.
 */
private fun buildCorePreview(
    lightCore: Core,
    darkCore: Core,
    level: Int,
): ColorPreview.Nested {
    val newLevel = level + 1

    val list = listOf<ColorPreview>(
        buildForegroundPreview(
            "Foreground",
            lightCore.foreground,
            darkCore.foreground,
            newLevel
        ),
        buildActionPreview(
            "Action",
            lightCore.action,
            darkCore.action,
            newLevel
        ),
        buildBackgroundPreview(
            "Background",
            lightCore.background,
            darkCore.background,
            newLevel
        ),
        buildScrimPreview(
            "Scrim",
            lightCore.scrim,
            darkCore.scrim,
            newLevel
        ),
        buildBorderPreview(
            "Border",
            lightCore.border,
            darkCore.border,
            newLevel
        )
    )

    // The Nested node keeps the caller's level, not newLevel. Its heading therefore lines up with
    // its siblings while its children indent one step further, and every builder below follows the
    // same rule.
    return ColorPreview.Nested(
        "Core",
        list,
        level
    )
}

/**
 * Inverse reuses the foreground and action builders. Its background is an InverseBackground with
 * base and transparent tokens, so it goes through buildInverseBackgroundPreview instead of
 * buildBackgroundPreview.
 */
private fun buildInversePreview(
    lightInverse: Inverse,
    darkInverse: Inverse,
    level: Int,
): ColorPreview.Nested {
    val newLevel = level + 1

    val list = listOf<ColorPreview>(
        buildForegroundPreview("Foreground", lightInverse.foreground, darkInverse.foreground, newLevel),
        buildActionPreview("Action", lightInverse.action, darkInverse.action, newLevel),
        buildInverseBackgroundPreview("Background", lightInverse.background, darkInverse.background, newLevel),
    )

    return ColorPreview.Nested(
        "Inverse",
        list,
        level
    )
}

/**
 * The caller supplies the heading, which lets one function serve Opportunity, Danger and Success.
 */
private fun buildComplexAccentPreview(
    name: String,
    lightAccent: ComplexAccent,
    darkAccent: ComplexAccent,
    level: Int,
): ColorPreview.Nested {
    val newLevel = level + 1

    // Foreground and Static are single swatches, and Contrast becomes a Low/High sub-group. The
    // accent objects themselves are passed where an Action is expected, so ComplexAccent must be
    // usable as an Action, and its base and fill tokens are read straight from the accent.
    val list = listOf<ColorPreview>(
        ColorPreview.Element(
            "Foreground",
            lightAccent.foreground,
            darkAccent.foreground,
            newLevel
        ),
        ColorPreview.Element(
            "Static",
            lightAccent.static,
            darkAccent.static,
            newLevel
        ),
        buildContrastPreview(
            "Contrast",
            lightAccent.contrast,
            darkAccent.contrast,
            newLevel
        ),
        buildActionPreview(
            "Action",
            lightAccent,
            darkAccent,
            newLevel
        )
    )

    return ColorPreview.Nested(
        name,
        list,
        level
    )
}

/**
 * Builds the second column: four Accent groups (Brand, Urgency, Warning, Context) under an Accents
 * heading. From the level 0 the caller passes, each accent heading is at level 1 and its swatches
 * at level 2, with the Background states at level 3.
 */
private fun buildAccentsPreview(
    lightAccents: Accents,
    darkAccents: Accents,
    level: Int,
): ColorPreview.Nested {
    val newLevel = level + 1

    val list = listOf<ColorPreview>(
        buildAccentPreview(
            "Brand",
            lightAccents.brand,
            darkAccents.brand,
            newLevel
        ),
        buildAccentPreview(
            "Urgency",
            lightAccents.urgency,
            darkAccents.urgency,
            newLevel
        ),
        buildAccentPreview(
            "Warning",
            lightAccents.warning,
            darkAccents.warning,
            newLevel
        ),
        buildAccentPreview(
            "Context",
            lightAccents.context,
            darkAccents.context,
            newLevel
        ),
    )

    return ColorPreview.Nested(
        "Accents",
        list,
        level
    )
}

/**
 * Each Accent shows four single tokens and a Background sub-group of base, hover and pressed
 * states.
 */
private fun buildAccentPreview(
    name: String,
    lightAccent: Accent,
    darkAccent: Accent,
    level: Int,
): ColorPreview.Nested {
    val newLevel = level + 1

    val list = listOf<ColorPreview>(
        ColorPreview.Element(
            "Foreground",
            lightAccent.foreground,
            darkAccent.foreground,
            newLevel
        ),
        ColorPreview.Element(
            "Static",
            lightAccent.static,
            darkAccent.static,
            newLevel
        ),
        ColorPreview.Element(
            "Focus",
            lightAccent.focus,
            darkAccent.focus,
            newLevel
        ),
        ColorPreview.Element(
            "Content",
            lightAccent.content,
            darkAccent.content,
            newLevel
        ),
        buildActionBackgroundPreview(
            "Background",
            lightAccent.background,
            darkAccent.background,
            newLevel
        )
    )

    return ColorPreview.Nested(
        name,
        list,
        level
    )
}

/**
 * Static is a flat group of five Elements with no sub-groups, so every swatch sits one level below
 * the Static heading.
 */
private fun buildStaticPreview(
    lightStatic: Static,
    darkStatic: Static,
    level: Int,
): ColorPreview.Nested {
    val newLevel = level + 1

    val list = listOf<ColorPreview>(
        ColorPreview.Element(
            "White",
            lightStatic.white,
            darkStatic.white,
            newLevel
        ),
        ColorPreview.Element(
            "Light",
            lightStatic.light,
            darkStatic.light,
            newLevel
        ),
        ColorPreview.Element(
            "Base",
            lightStatic.base,
            darkStatic.base,
            newLevel
        ),
        ColorPreview.Element(
            "Dark",
            lightStatic.dark,
            darkStatic.dark,
            newLevel
        ),
        ColorPreview.Element(
            "Black",
            lightStatic.black,
            darkStatic.black,
            newLevel
        )
    )

    return ColorPreview.Nested(
        "Static",
        list,
        level
    )
}

/**
 * Background has three plain surface tokens and a Contrast sub-group. Under Core, that puts
 * Contrast's Low and High swatches at level 3, two levels below the Background heading.
 */
private fun buildBackgroundPreview(
    name: String,
    lightBackground: Background,
    darkBackground: Background,
    level: Int,
): ColorPreview.Nested {
    val newLevel = level + 1

    val list = listOf<ColorPreview>(
        ColorPreview.Element(
            "Base",
            lightBackground.base,
            darkBackground.base,
            newLevel
        ),
        ColorPreview.Element(
            "Raised",
            lightBackground.raised,
            darkBackground.raised,
            newLevel
        ),
        ColorPreview.Element(
            "Sunken",
            lightBackground.sunken,
            darkBackground.sunken,
            newLevel
        ),
        buildContrastPreview(
            "Contrast",
            lightBackground.contrast,
            darkBackground.contrast,
            newLevel
        )
    )

    return ColorPreview.Nested(
        name,
        list,
        level
    )
}

/**
 * Shared by the complex accents and by Background. The caller's name becomes the heading, and
 * every call in this file passes "Contrast".
 */
private fun buildContrastPreview(
    name: String,
    lightContrast: Contrast,
    darkContrast: Contrast,
    level: Int,
): ColorPreview.Nested {
    val newLevel = level + 1

    val list = listOf<ColorPreview>(
        ColorPreview.Element(
            "Low",
            lightContrast.low,
            darkContrast.low,
            newLevel
        ),
        ColorPreview.Element(
            "High",
            lightContrast.high,
            darkContrast.high,
            newLevel
        ),
    )

    return ColorPreview.Nested(
        name,
        list,
        level
    )
}

/**
 * Used by Core, Inverse and the complex accents. Base is a single swatch, while Fill expands
 * through buildPressingStatusPreview into hover and pressed swatches only, unlike
 * ActionBackground, which also has a base.
 */
private fun buildActionPreview(
    name: String,
    lightAction: Action,
    darkAction: Action,
    level: Int,
): ColorPreview.Nested {
    val newLevel = level + 1

    val list = listOf<ColorPreview>(
        ColorPreview.Element(
            "Base",
            lightAction.base,
            darkAction.base,
            newLevel
        ),
        buildPressingStatusPreview(
            "Fill",
            lightAction.fill,
            darkAction.fill,
            newLevel
        ),
    )

    return ColorPreview.Nested(
        name,
        list,
        level
    )
}

/**
 * Holds three interaction states and is called only for an Accent's background.
 */
private fun buildActionBackgroundPreview(
    name: String,
    lightBackground: ActionBackground,
    darkBackground: ActionBackground,
    level: Int,
): ColorPreview.Nested {
    val newLevel = level + 1

    val list = listOf<ColorPreview>(
        ColorPreview.Element(
            "Base",
            lightBackground.base,
            darkBackground.base,
            newLevel
        ),
        ColorPreview.Element(
            "Hover",
            lightBackground.hover,
            darkBackground.hover,
            newLevel
        ),
        ColorPreview.Element(
            "Pressed",
            lightBackground.pressed,
            darkBackground.pressed,
            newLevel
        ),
    )

    return ColorPreview.Nested(
        name,
        list,
        level
    )
}

/**
 * A two-entry group with no base token, reached only through the Fill entry of buildActionPreview.
 */
private fun buildPressingStatusPreview(
    name: String,
    lightStatus: PressingStatus,
    darkStatus: PressingStatus,
    level: Int,
): ColorPreview.Nested {
    val newLevel = level + 1

    val list = listOf<ColorPreview>(
        ColorPreview.Element(
            "Hover",
            lightStatus.hover,
            darkStatus.hover,
            newLevel
        ),
        ColorPreview.Element(
            "Pressed",
            lightStatus.pressed,
            darkStatus.pressed,
            newLevel
        ),
    )

    return ColorPreview.Nested(
        name,
        list,
        level
    )
}

/**
 * Three scrim tokens shown in the order Base, Light, Heavy, used only for Core.
 */
private fun buildScrimPreview(
    name: String,
    lightScrim: Scrim,
    darkScrim: Scrim,
    level: Int,
): ColorPreview.Nested {
    val newLevel = level + 1

    val list = listOf<ColorPreview>(
        ColorPreview.Element(
            "Base",
            lightScrim.base,
            darkScrim.base,
            newLevel
        ),
        ColorPreview.Element(
            "Light",
            lightScrim.light,
            darkScrim.light,
            newLevel
        ),
        ColorPreview.Element(
            "Heavy",
            lightScrim.heavy,
            darkScrim.heavy,
            newLevel
        ),
    )

    return ColorPreview.Nested(
        name,
        list,
        level
    )
}

/**
 * Shared by Core and Inverse, so both show Base, Secondary and Tertiary in the same order.
 */
private fun buildForegroundPreview(
    name: String,
    lightForeground: Foreground,
    darkForeground: Foreground,
    level: Int,
): ColorPreview.Nested {
    val newLevel = level + 1

    val list = listOf<ColorPreview>(
        ColorPreview.Element(
            "Base",
            lightForeground.base,
            darkForeground.base,
            newLevel
        ),
        ColorPreview.Element(
            "Secondary",
            lightForeground.secondary,
            darkForeground.secondary,
            newLevel
        ),
        ColorPreview.Element(
            "Tertiary",
            lightForeground.tertiary,
            darkForeground.tertiary,
            newLevel
        ),
    )

    return ColorPreview.Nested(
        name,
        list,
        level
    )
}

/**
 * Two tokens, base and transparent, used only for Inverse's background.
 */
private fun buildInverseBackgroundPreview(
    name: String,
    lightBackground: InverseBackground,
    darkBackground: InverseBackground,
    level: Int,
): ColorPreview.Nested {
    val newLevel = level + 1

    val list = listOf<ColorPreview>(
        ColorPreview.Element(
            "Base",
            lightBackground.base,
            darkBackground.base,
            newLevel
        ),
        ColorPreview.Element(
            "Transparent",
            lightBackground.transparent,
            darkBackground.transparent,
            newLevel
        ),
    )

    return ColorPreview.Nested(
        name,
        list,
        level
    )
}

/**
 * Border is the last entry in Core's list, so its base and strong swatches are drawn last in the
 * Core group.
 */
private fun buildBorderPreview(
    name: String,
    lightBorder: Border,
    darkBorder: Border,
    level: Int,
): ColorPreview.Nested {
    val newLevel = level + 1

    val list = listOf<ColorPreview>(
        ColorPreview.Element(
            "Base",
            lightBorder.base,
            darkBorder.base,
            newLevel
        ),
        ColorPreview.Element(
            "Strong",
            lightBorder.strong,
            darkBorder.strong,
            newLevel
        ),
    )

    return ColorPreview.Nested(
        name,
        list,
        level
    )
}
